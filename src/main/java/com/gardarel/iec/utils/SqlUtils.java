/*
 * Holds a process-wide key-to-string table in a ConcurrentHashMap; setting a key replaces its
 * value, and null keys or values throw.
 */
package com.gardarel.iec.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SqlUtils {
	
	private static Map<String, String> sqlMap = null;
	
	static {
		sqlMap = new ConcurrentHashMap<String, String>();
	}
	
	@Deprecated
	public static void setSqlValue(String key, String value) {
		sqlMap.put(key, value);
	}
	
	@Deprecated
	public static String getSqlValue(String key) {
		return sqlMap.get(key);
	}

}
