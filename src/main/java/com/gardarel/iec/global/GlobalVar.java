/*
 * Shared constants: map keys code, desc, data, others, total and count, plus two pairs of int
 * result codes in which 0 means success and 1 means failure.
 */
package com.gardarel.iec.global;

public class GlobalVar
{
    public final static String CODE                  = "code";
    public final static int    CODE_RET_SUCCESS      = 0;
    public final static int    CODE_RET_FAILURE      = 1;

    public final static String DESC                  = "desc";

    public final static String DATA                  = "data";

    public final static String OTHERS                = "others";

    /**
     * Same values as the CODE_RET pair.
     */
    public final static int    DATA_RET_SUCCESS      = 0;
    public final static int    DATA_RET_FAILURE      = 1;

    public final static String TOTAL                 = "total";
    
    public final static String COUNT                 = "count";

}
