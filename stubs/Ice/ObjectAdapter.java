// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package Ice;

public final class ObjectAdapter
{
    private final com.zeroc.Ice.ObjectAdapter _adapter;

    ObjectAdapter(com.zeroc.Ice.ObjectAdapter adapter)
    {
        _adapter = adapter;
    }

    /**
     * Ice 3.7 receives every request for id, ice_isA and ice_ping included, as encoded bytes and
     * hands them to the servant's __dispatch.
     */
    public void add(final Object servant, com.zeroc.Ice.Identity id)
    {
        // Returns nothing, where Ice 3.4 returns the servant's proxy.
        _adapter.add((com.zeroc.Ice.Blobject)(inParams, current) ->
        {
            IceInternal.Incoming in = new IceInternal.Incoming(current.adapter.getCommunicator(), inParams);
            Current c = new Current();
            c.operation = current.operation;
            if(!servant.__dispatch(in, c))
            {
                throw new com.zeroc.Ice.OperationNotExistException(current.id, current.facet, current.operation);
            }
            return new com.zeroc.Ice.Object.Ice_invokeResult(true, in.__finished());
        }, id);
    }

    public void activate()
    {
        _adapter.activate();
    }
}
