// Stand-in for the Ice 3.4 type of this name: only the members that this project calls, each handing its
// work on to Ice 3.7.10 (com.zeroc.Ice).
package Ice;

public class ObjectPrxHelperBase implements ObjectPrx
{
    protected static final java.util.Map<String, String> _emptyContext = new java.util.HashMap<String, String>();

    private com.zeroc.Ice.ObjectPrx __proxy;

    /** A proxy of this type for the Ice 3.7 one; null stays null. */
    public static ObjectPrx __wrap(com.zeroc.Ice.ObjectPrx proxy)
    {
        if(proxy == null)
        {
            return null;
        }
        ObjectPrxHelperBase h = new ObjectPrxHelperBase();
        h.__proxy = proxy;
        return h;
    }

    /** The Ice 3.7 proxy that does the work. */
    public final com.zeroc.Ice.ObjectPrx __proxy()
    {
        return __proxy;
    }

    public final boolean ice_isA(String id)
    {
        return ice_isA(id, com.zeroc.Ice.ObjectPrx.noExplicitContext);
    }

    public final boolean ice_isA(String id, java.util.Map<String, String> ctx)
    {
        try
        {
            return __proxy.ice_isA(id, ctx);
        }
        catch(com.zeroc.Ice.LocalException ex)
        {
            throw LocalException.__wrap(ex);
        }
    }

    public final ObjectPrx ice_facet(String facet)
    {
        return __wrap(__proxy.ice_facet(facet));
    }

    public final void __copyFrom(ObjectPrx from)
    {
        __proxy = ((ObjectPrxHelperBase)from).__proxy;
    }

    protected final void __checkTwowayOnly(String name)
    {
        if(!__proxy.ice_isTwoway())
        {
            // Throws a plain LocalException wrapping the 3.7 error, where Ice 3.4 throws
            // Ice.TwowayOnlyException.
            throw new LocalException(new com.zeroc.Ice.TwowayOnlyException(name));
        }
    }

    protected final void __checkAsyncTwowayOnly(String name)
    {
        __checkTwowayOnly(name);
    }

    protected final _ObjectDel __getDelegate(boolean ajax)
    {
        _ObjectDelM del = __createDelegateM();
        del.__setup(this);
        return del;
    }

    protected _ObjectDelM __createDelegateM()
    {
        return new _ObjectDelM();
    }

    /**
     * Ice 3.7 has already made the retries that its settings allow, so no failure is retried here.
     */
    protected final int __handleException(_ObjectDel del, LocalException ex, Object interval, int cnt)
    {
        throw ex;
    }

    protected final void __handleExceptionWrapper(_ObjectDel del, IceInternal.LocalExceptionWrapper ex)
    {
        throw new LocalException(ex);
    }
}
