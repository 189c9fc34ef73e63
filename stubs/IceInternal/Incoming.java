// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package IceInternal;

/**
 * A request that the adapter received: its arguments to read, and the encapsulation of its results.
 */
public final class Incoming
{
    private final BasicStream _is;
    private final BasicStream _os;

    public Incoming(com.zeroc.Ice.Communicator communicator, byte[] inParams)
    {
        _is = new BasicStream(new com.zeroc.Ice.InputStream(communicator, inParams));
        com.zeroc.Ice.OutputStream os = new com.zeroc.Ice.OutputStream(communicator);
        os.startEncapsulation();
        _os = new BasicStream(os);
    }

    public BasicStream __is()
    {
        return _is;
    }

    public BasicStream __os()
    {
        return _os;
    }

    public byte[] __finished()
    {
        _os.endWriteEncaps();
        return _os.__finished();
    }
}
