/*
 * Client proxy for the remote ::IRequest::Request object, whose one operation, setRequest, sends a
 * module string and a data string and gets a string back. The synchronous overloads lead into a
 * private setRequest that retries through a delegate. The asynchronous overloads lead into a
 * private begin_setRequest that writes and sends both strings, and end_setRequest waits on that
 * result and reads the reply. checkedCast and uncheckedCast turn a generic Ice proxy into this
 * type, while __read and __write move it through an Ice stream.
 */
package com.gardarel.iec.irequest;

public final class RequestPrxHelper extends Ice.ObjectPrxHelperBase implements RequestPrx
{
    private final static long serialVersionUID = 1458296663120918649L;
	private static final String __setRequest_name = "setRequest";

    public String setRequest(String module, String data)
    {
        return setRequest(module, data, null, false);
    }

    public String setRequest(String module, String data, java.util.Map<String, String> __ctx)
    {
        return setRequest(module, data, __ctx, true);
    }

    /**
     * __explicitCtx is false for the overload without a context and true for the one with it, so
     * an explicitly passed null becomes _emptyContext while an omitted context stays null.
     */
    private String setRequest(String module, String data, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // __cnt carries the retry count from one failed attempt into the next __handleException
        // call; the loop ends only when a result is returned or an exception escapes a handler.
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                // This check runs on every attempt, so a proxy that is not twoway fails before any
                // delegate is fetched.
                __checkTwowayOnly(__setRequest_name);
                __delBase = __getDelegate(false);
                _RequestDel __del = (_RequestDel)__delBase;
                return __del.setRequest(module, data, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public Ice.AsyncResult begin_setRequest(String module, String data)
    {
        return begin_setRequest(module, data, null, false, null);
    }

    public Ice.AsyncResult begin_setRequest(String module, String data, java.util.Map<String, String> __ctx)
    {
        return begin_setRequest(module, data, __ctx, true, null);
    }

    public Ice.AsyncResult begin_setRequest(String module, String data, Ice.Callback __cb)
    {
        return begin_setRequest(module, data, null, false, __cb);
    }

    public Ice.AsyncResult begin_setRequest(String module, String data, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_setRequest(module, data, __ctx, true, __cb);
    }

    public Ice.AsyncResult begin_setRequest(String module, String data, Callback_Request_setRequest __cb)
    {
        return begin_setRequest(module, data, null, false, __cb);
    }

    public Ice.AsyncResult begin_setRequest(String module, String data, java.util.Map<String, String> __ctx, Callback_Request_setRequest __cb)
    {
        return begin_setRequest(module, data, __ctx, true, __cb);
    }

    /**
     * Both callback types arrive here as IceInternal.CallbackBase, and the same __explicitCtx rule
     * as in the synchronous path applies.
     */
    private Ice.AsyncResult begin_setRequest(String module, String data, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__setRequest_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __setRequest_name, __cb);
        try
        {
            __result.__prepare(__setRequest_name, Ice.OperationMode.Normal, __ctx, __explicitCtx);
            IceInternal.BasicStream __os = __result.__os();
            // module is written before data, matching the parameter order of setRequest.
            __os.writeString(module);
            __os.writeString(data);
            __os.endWriteEncaps();
            __result.__send(true);
        }
        catch(Ice.LocalException __ex)
        {
            // A local failure while preparing or sending is recorded on the returned result
            // instead of being thrown to the caller.
            __result.__exceptionAsync(__ex);
        }
        return __result;
    }

    public String end_setRequest(Ice.AsyncResult __result)
    {
        // Rejects a result that came from another proxy or another operation.
        Ice.AsyncResult.__check(__result, this, __setRequest_name);
        // A false result from __wait means the call ended in an exception; setRequest declares no
        // user exceptions, so any user exception is rethrown by name as UnknownUserException.
        if(!__result.__wait())
        {
            try
            {
                __result.__throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        String __ret;
        IceInternal.BasicStream __is = __result.__is();
        __is.startReadEncaps();
        __ret = __is.readString();
        __is.endReadEncaps();
        return __ret;
    }

    /**
     * If the argument already is a RequestPrx it is returned without contacting the server.
     * Otherwise ice_isA asks the object, and the proxy is wrapped in a new helper only on a yes; a
     * no or a null argument yields null.
     */
    public static RequestPrx checkedCast(Ice.ObjectPrx __obj)
    {
        RequestPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (RequestPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::IRequest::Request"))
                {
                    RequestPrxHelper __h = new RequestPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static RequestPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        RequestPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (RequestPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::IRequest::Request", __ctx))
                {
                    RequestPrxHelper __h = new RequestPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * The facet forms skip the local cast and always query the server; a facet that does not exist
     * yields null rather than an exception.
     */
    public static RequestPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        RequestPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::IRequest::Request"))
                {
                    RequestPrxHelper __h = new RequestPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    public static RequestPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        RequestPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::IRequest::Request", __ctx))
                {
                    RequestPrxHelper __h = new RequestPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * Never contacts the server: an object that is not already a RequestPrx is wrapped whatever
     * its real type.
     */
    public static RequestPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        RequestPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (RequestPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                RequestPrxHelper __h = new RequestPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Unlike the uncheckedCast above, this one always builds a new helper, even when the facet
     * proxy is already a RequestPrx.
     */
    public static RequestPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        RequestPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            RequestPrxHelper __h = new RequestPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    protected Ice._ObjectDelM __createDelegateM()
    {
        return new _RequestDelM();
    }

    protected Ice._ObjectDelD __createDelegateD()
    {
        return new _RequestDelD();
    }

    public static void __write(IceInternal.BasicStream __os, RequestPrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * A null proxy in the stream reads back as null; otherwise the proxy that was read is copied
     * into a new helper without a type check.
     */
    public static RequestPrx __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            RequestPrxHelper result = new RequestPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
