package com.gardarel.iec.irequest;

/**
 * 接口，请求接口，接受php过来的各种请求
 **/
public interface _RequestOperations
{
    /**
     * 请求
     * @param module 模块
     * @param data 数据
     * @return 请求返回
     * 
     **/
    String setRequest(String module, String data, Ice.Current __current);
}
