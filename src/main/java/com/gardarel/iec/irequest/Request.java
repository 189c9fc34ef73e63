package com.gardarel.iec.irequest;

/**
 * 接口，请求接口，接受php过来的各种请求
 **/
public interface Request extends Ice.Object, _RequestOperations,_RequestOperationsNC
{
}
