package com.gardarel.iec.utils;

import java.util.HashMap;
import java.util.Map;

public class RecErrorInfo {

	public static String rePHPParamError() {
		return reError("php pass parameters error");
	}
	
	public static String rePHPParamBeanIntoError() {
		return reError("php pass parameters error to java bean into error");
	}
	
	public static String rePHPReqMethodError() {
		return reError("php request method not exists");
	}
	
	public static String rePHPReqModuleError() {
		return reError("php request module not exists");
	}

	/**
	 * Every error reply has the same shape, code 1 plus the message under "desc", serialized to a
	 * JSON string such as {"code":1,"desc":"php request module not exists"}.
	 */
	private static String reError(String retMsg) {
		String reJson = "";
		Map<String, Object> mapError = new HashMap<String, Object>();
		mapError.put("code", 1);
		mapError.put("desc", retMsg);
		reJson = GsonUtils.toJson(mapError);
		// Clearing happens after serialization, so the returned string keeps both entries.
		mapError.clear();
		return reJson;
	}
}
