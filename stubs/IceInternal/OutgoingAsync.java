// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package IceInternal;

public class OutgoingAsync extends Ice.AsyncResult
{
    private com.zeroc.Ice.OperationMode _mode;
    private java.util.Map<String, String> _ctx;
    private BasicStream _os;

    public OutgoingAsync(Ice.ObjectPrx proxy, String operation, CallbackBase cb)
    {
        super(proxy, operation, cb);
    }

    /**
     * Opens the encapsulation of the arguments. A null context is the proxy's own, unless the
     * caller passed it explicitly.
     */
    public void __prepare(String operation, Ice.OperationMode mode, java.util.Map<String, String> ctx, boolean explicitCtx)
    {
        _mode = com.zeroc.Ice.OperationMode.valueOf(mode.name());
        _ctx = ctx != null ? ctx : explicitCtx ? new java.util.HashMap<String, String>() : com.zeroc.Ice.ObjectPrx.noExplicitContext;
        com.zeroc.Ice.OutputStream os = new com.zeroc.Ice.OutputStream(_proxy37.ice_getCommunicator());
        os.startEncapsulation();
        _os = new BasicStream(os);
    }

    public BasicStream __os()
    {
        return _os;
    }

    /**
     * The synchronous flag is ignored here, and every request is sent through the Ice 3.7
     * ice_invokeAsync call.
     */
    public void __send(boolean synchronous)
    {
        try
        {
            _proxy37.ice_invokeAsync(_operation, _mode, _os.__finished(), _ctx).whenComplete((r, ex) ->
            {
                if(ex != null)
                {
                    _future.completeExceptionally(ex);
                }
                else
                {
                    _future.complete(r);
                }
            });
        }
        catch(com.zeroc.Ice.LocalException ex)
        {
            throw Ice.LocalException.__wrap(ex);
        }
    }

    public void __exceptionAsync(Ice.LocalException ex)
    {
        _future.completeExceptionally(ex);
    }
}
