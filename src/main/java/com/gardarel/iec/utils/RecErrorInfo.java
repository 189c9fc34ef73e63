/*
 * Builds JSON failure replies: each public method picks one RetMsg text and passes it to reError,
 * which serializes a map holding the failure code and that text.
 */
package com.gardarel.iec.utils;

import com.gardarel.iec.global.GlobalVar;
import com.gardarel.iec.global.RetMsg;

import java.util.HashMap;
import java.util.Map;

public class RecErrorInfo {

	public static String rePHPParamError() {
		return reError(RetMsg.RECIPROCAL_PARERROR);
	}
	
	public static String rePHPParamBeanIntoError() {
		return reError(RetMsg.RECIPROCAL_PARBEANINTOERROR);
	}
	
	public static String rePHPReqMethodError() {
		return reError(RetMsg.RECIPROCAL_REQMETHODNOTEXISTS);
	}
	
	public static String rePHPReqModuleError() {
		return reError(RetMsg.RECIPROCAL_REQMODULENOTEXISTS);
	}

	/**
	 * Keys come from GlobalVar.CODE and GlobalVar.DESC; the map is cleared only after GsonUtils
	 * has already produced the returned string.
	 */
	private static String reError(String retMsg) {
		String reJson = "";
		Map<String, Object> mapError = new HashMap<String, Object>();
		mapError.put(GlobalVar.CODE, GlobalVar.CODE_RET_FAILURE);
		mapError.put(GlobalVar.DESC, retMsg);
		reJson = GsonUtils.toJson(mapError);
		mapError.clear();
		return reJson;
	}
}
