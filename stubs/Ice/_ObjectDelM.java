// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package Ice;

public class _ObjectDelM implements _ObjectDel
{
    /** The proxy whose calls this delegate sends. */
    protected ObjectPrx __proxy;

    final void __setup(ObjectPrx proxy)
    {
        __proxy = proxy;
    }
}
