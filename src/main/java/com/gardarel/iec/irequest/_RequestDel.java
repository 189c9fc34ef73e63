/*
 * Delegate contract that RequestPrxHelper.setRequest casts to and calls on every attempt.
 */
package com.gardarel.iec.irequest;

public interface _RequestDel extends Ice._ObjectDel
{
    String setRequest(String module, String data, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
