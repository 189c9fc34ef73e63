package com.gardarel.iec.irequest;

/**
 * 接口，请求接口，接受php过来的各种请求
 **/
public interface RequestPrx extends Ice.ObjectPrx
{
    /**
     * 请求
     * @param module 模块
     * @param data 数据
     * @return 请求返回
     * 
     **/
    public String setRequest(String module, String data);

    /**
     * 请求
     * @param module 模块
     * @param data 数据
     * @return 请求返回
     * 
     **/
    public String setRequest(String module, String data, java.util.Map<String, String> __ctx);

    /**
     * 请求
     * @param module 模块
     * @param data 数据
     * @return 异步调用结果
     * 
     **/
    public Ice.AsyncResult begin_setRequest(String module, String data);

    /**
     * 请求
     * @param module 模块
     * @param data 数据
     * @return 异步调用结果
     * 
     **/
    public Ice.AsyncResult begin_setRequest(String module, String data, java.util.Map<String, String> __ctx);

    /**
     * 请求
     * @param module 模块
     * @param data 数据
     * @return 异步调用结果
     * 
     **/
    public Ice.AsyncResult begin_setRequest(String module, String data, Ice.Callback __cb);

    /**
     * 请求
     * @param module 模块
     * @param data 数据
     * @return 异步调用结果
     * 
     **/
    public Ice.AsyncResult begin_setRequest(String module, String data, java.util.Map<String, String> __ctx, Ice.Callback __cb);

    /**
     * 请求
     * @param module 模块
     * @param data 数据
     * @return 异步调用结果
     * 
     **/
    public Ice.AsyncResult begin_setRequest(String module, String data, Callback_Request_setRequest __cb);

    /**
     * 请求
     * @param module 模块
     * @param data 数据
     * @return 异步调用结果
     * 
     **/
    public Ice.AsyncResult begin_setRequest(String module, String data, java.util.Map<String, String> __ctx, Callback_Request_setRequest __cb);

    /**
     * 请求
     * @param __result 异步调用结果
     * @return 请求返回
     * 
     **/
    public String end_setRequest(Ice.AsyncResult __result);
}
