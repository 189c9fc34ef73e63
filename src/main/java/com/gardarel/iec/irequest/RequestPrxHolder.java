/*
 * Mutable wrapper holding one RequestPrx in its public value field.
 */
package com.gardarel.iec.irequest;

final public class RequestPrxHolder
{
    public RequestPrxHolder()
    {
    }

    public RequestPrxHolder(RequestPrx value)
    {
        this.value = value;
    }

    public RequestPrx value;
}
