/*
 * Client side of setRequest: writes module and then data, the order _RequestDisp reads them in,
 * sends the request, waits for the reply, then reads its one string result.
 */
package com.gardarel.iec.irequest;

/**
 * Remote delegate: sends setRequest to the server and reads its reply.
 */
public final class _RequestDelM extends Ice._ObjectDelM implements _RequestDel
{
    public String setRequest(String module, String data, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        IceInternal.OutgoingAsync __og = new IceInternal.OutgoingAsync(__proxy, "setRequest", null);
        __og.__prepare("setRequest", Ice.OperationMode.Normal, __ctx, false);
        IceInternal.BasicStream __os = __og.__os();
        __os.writeString(module);
        __os.writeString(data);
        __os.endWriteEncaps();
        __og.__send(true);
        // False means the reply holds a user exception; setRequest declares none, so it is
        // rethrown as UnknownUserException carrying that exception's name.
        if(!__og.__wait())
        {
            try
            {
                __og.__throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __og.__is();
        __is.startReadEncaps();
        String __ret = __is.readString();
        __is.endReadEncaps();
        return __ret;
    }
}
