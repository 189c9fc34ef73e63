/*
 * Serves setRequest by looking the module up among its DAOs, parsing data into a RequestBean, then
 * using reflection to call the first public DAO method of that name that returns String and whose
 * parameters the JSON params fit. Unknown modules, bad JSON, unknown methods, params that fit no
 * overload and failing calls each come back as error reply strings rather than exceptions.
 */
package com.gardarel.iec.irequest;

import com.gardarel.iec.base.BaseDao;
import com.gardarel.iec.base.CommonDAO;
import com.gardarel.iec.utils.GsonUtils;
import com.gardarel.iec.utils.RecErrorInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonParseException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers PHP: calls the method that data names on the module's DAO, with data's params.
 */
public class RequestI extends _RequestDisp {

	/**
	 * Maps a module name to its DAO; it is filled once in the constructor and only read
	 * afterwards.
	 */
	private Map<String, BaseDao> modules = new HashMap<String, BaseDao>();

	public RequestI()
	{
		modules.put("common", new CommonDAO());
	}

	public String setRequest(String module, String data, Ice.Current __current)
	{
		BaseDao dao = modules.get(module);
		if(dao == null)
		{
			return RecErrorInfo.rePHPReqModuleError();
		}
		RequestBean bean = null;
		try
		{
			bean = GsonUtils.getJson(data, RequestBean.class);
		}
		catch(JsonParseException e)
		{
			return RecErrorInfo.rePHPParamBeanIntoError();
		}
		if(bean == null || bean.method == null)
		{
			return RecErrorInfo.rePHPParamError();
		}
		// A missing params list counts as empty, so a method with no parameters still matches.
		JsonArray params = bean.params == null ? new JsonArray() : bean.params;
		boolean named = false;
		for(Method method : dao.getClass().getMethods())
		{
			if(!method.getName().equals(bean.method) || method.getReturnType() != String.class)
			{
				continue;
			}
			// Records that the name exists, so if no overload then fits, the reply is a parameter
			// error rather than an unknown method.
			named = true;
			Object[] args = toArgs(method.getParameterTypes(), params);
			if(args == null)
			{
				continue;
			}
			try
			{
				return (String) method.invoke(dao, args);
			}
			catch(Exception e)
			{
				// Method names starting with execProcedure get the procedure failure reply, and
				// every other name gets the SQL one.
				return method.getName().startsWith("execProcedure") ? dao.RetFailureToProce(e) : dao.RetFailureToSql(e);
			}
		}
		return named ? RecErrorInfo.rePHPParamError() : RecErrorInfo.rePHPReqMethodError();
	}

	/**
	 * The JSON values as the parameter types; null when their count differs or a value does not fit.
	 */
	private Object[] toArgs(Class<?>[] types, JsonArray params)
	{
		if(types.length != params.size())
		{
			return null;
		}
		Object[] args = new Object[types.length];
		for(int i = 0; i < types.length; i++)
		{
			try
			{
				args[i] = GsonUtils.getJson(params.get(i).toString(), types[i]);
			}
			catch(JsonParseException e)
			{
				return null;
			}
			if(args[i] == null && types[i].isPrimitive())
			{
				return null;
			}
		}
		return args;
	}
}
