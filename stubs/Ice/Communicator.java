// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package Ice;

public final class Communicator
{
    private final com.zeroc.Ice.Communicator _communicator;

    Communicator(com.zeroc.Ice.Communicator communicator)
    {
        _communicator = communicator;
    }

    public ObjectAdapter createObjectAdapter(String name)
    {
        return new ObjectAdapter(_communicator.createObjectAdapter(name));
    }

    public ObjectPrx propertyToProxy(String property)
    {
        return ObjectPrxHelperBase.__wrap(_communicator.propertyToProxy(property));
    }

    public ObjectPrx stringToProxy(String str)
    {
        return ObjectPrxHelperBase.__wrap(_communicator.stringToProxy(str));
    }

    public void waitForShutdown()
    {
        _communicator.waitForShutdown();
    }

    public void destroy()
    {
        _communicator.destroy();
    }
}
