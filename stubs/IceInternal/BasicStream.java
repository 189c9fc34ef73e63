// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package IceInternal;

public class BasicStream
{
    private com.zeroc.Ice.OutputStream _os;
    private com.zeroc.Ice.InputStream _is;

    public BasicStream(com.zeroc.Ice.OutputStream os)
    {
        _os = os;
    }

    public BasicStream(com.zeroc.Ice.InputStream is)
    {
        _is = is;
    }

    public void writeString(String v)
    {
        _os.writeString(v);
    }

    public void writeBool(boolean v)
    {
        _os.writeBool(v);
    }

    public void writeProxy(Ice.ObjectPrx v)
    {
        _os.writeProxy(v == null ? null : ((Ice.ObjectPrxHelperBase)v).__proxy());
    }

    public void endWriteEncaps()
    {
        _os.endEncapsulation();
    }

    /** The bytes written, to be sent. */
    public byte[] __finished()
    {
        return _os.finished();
    }

    public void startReadEncaps()
    {
        _is.startEncapsulation();
    }

    public String readString()
    {
        return _is.readString();
    }

    public Ice.ObjectPrx readProxy()
    {
        return Ice.ObjectPrxHelperBase.__wrap(_is.readProxy());
    }

    public void endReadEncaps()
    {
        _is.endEncapsulation();
    }
}
