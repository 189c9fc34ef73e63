/*
 * Typed completion callback for an asynchronous setRequest: it ends the call through the proxy and
 * passes the string to response, or passes an Ice local exception to exception instead.
 */
package com.gardarel.iec.irequest;

public abstract class Callback_Request_setRequest extends Ice.TwowayCallback
{
    public abstract void response(String __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        RequestPrx __proxy = (RequestPrx) __result.getProxy();
        String __ret = null;
        try
        {
            __ret = __proxy.end_setRequest(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
