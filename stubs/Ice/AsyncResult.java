// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package Ice;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

public class AsyncResult
{
    private final ObjectPrx _proxy;
    protected final String _operation;
    protected final com.zeroc.Ice.ObjectPrx _proxy37;
    /** Completes with the reply, or with the failure that ends the call. */
    protected final CompletableFuture<com.zeroc.Ice.Object.Ice_invokeResult> _future =
        new CompletableFuture<com.zeroc.Ice.Object.Ice_invokeResult>();

    protected AsyncResult(ObjectPrx proxy, String operation, final IceInternal.CallbackBase cb)
    {
        _proxy = proxy;
        _operation = operation;
        _proxy37 = ((ObjectPrxHelperBase)proxy).__proxy();
        if(cb != null)
        {
            _future.whenComplete((r, ex) -> cb.__completed(this));
        }
    }

    public ObjectPrx getProxy()
    {
        return _proxy;
    }

    public static void __check(AsyncResult r, ObjectPrx prx, String operation)
    {
        if(r == null || r._proxy != prx)
        {
            throw new IllegalArgumentException("the result does not come from this proxy");
        }
        if(!r._operation.equals(operation))
        {
            throw new IllegalArgumentException("the result does not come from " + operation);
        }
    }

    /** Waits for the reply: true when it holds the results, false when it holds a user exception. */
    public final boolean __wait()
    {
        try
        {
            return _future.join().returnValue;
        }
        catch(CompletionException ex)
        {
            throw LocalException.__wrap(ex);
        }
    }

    public final void __throwUserException() throws UserException
    {
        com.zeroc.Ice.InputStream is = __in();
        try
        {
            is.startEncapsulation();
            is.throwException();
        }
        catch(com.zeroc.Ice.UserException ex)
        {
            throw new UserException(ex.ice_id());
        }
        catch(com.zeroc.Ice.LocalException ex)
        {
            throw LocalException.__wrap(ex);
        }
    }

    public final IceInternal.BasicStream __is()
    {
        return new IceInternal.BasicStream(__in());
    }

    private com.zeroc.Ice.InputStream __in()
    {
        return new com.zeroc.Ice.InputStream(_proxy37.ice_getCommunicator(), _future.join().outParams);
    }
}
