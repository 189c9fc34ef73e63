/*
 * Server side of Request: __dispatch decodes the operation named in the Current, calls the
 * servant's setRequest and writes its string back, and also answers ice_isA and ice_ping.
 */
package com.gardarel.iec.irequest;

/**
 * 接口，请求接口，接受php过来的各种请求
 **/
public abstract class _RequestDisp implements Request
{
    /**
     * The type ids this servant claims; ice_isA answers true only for one of these.
     */
    public static final String[] __ids =
    {
        "::IRequest::Request",
        "::Ice::Object"
    };

    public final String setRequest(String module, String data)
    {
        return setRequest(module, data, null);
    }

    public boolean __dispatch(IceInternal.Incoming __inS, Ice.Current __current)
    {
        IceInternal.BasicStream __is = __inS.__is();
        IceInternal.BasicStream __os = __inS.__os();
        if("setRequest".equals(__current.operation))
        {
            __is.startReadEncaps();
            String module = __is.readString();
            String data = __is.readString();
            __is.endReadEncaps();
            __os.writeString(setRequest(module, data, __current));
            return true;
        }
        if("ice_isA".equals(__current.operation))
        {
            __is.startReadEncaps();
            String __id = __is.readString();
            __is.endReadEncaps();
            __os.writeBool(java.util.Arrays.asList(__ids).contains(__id));
            return true;
        }
        // ice_ping needs no reply data; any other operation returns false, which the adapter turns
        // into an operation-not-exist error.
        return "ice_ping".equals(__current.operation);
    }
}
