/*
 * Fixed English failure messages: two for database SQL or stored-procedure execution, and four for
 * bad requests from the PHP side.
 */
package com.gardarel.iec.global;

public class RetMsg
{
    public final static String DAO_DB_SQLFAILURE                     = "sql exec failure";
    public final static String DAO_DB_PROCEDUREFAILURE               = "procedure exec failure";
    /**
     * RECIPROCAL_ messages cover parameter errors, bean-binding errors and unknown methods or
     * modules.
     */
    public final static String RECIPROCAL_PARERROR                   = "php pass parameters error";
    public final static String RECIPROCAL_PARBEANINTOERROR           = "php pass parameters error to java bean into error";
    public final static String RECIPROCAL_REQMETHODNOTEXISTS         = "php request method not exists";
    public final static String RECIPROCAL_REQMODULENOTEXISTS         = "php request module not exists";
}
