/*
 * Converts between JSON text and Java objects through one Gson instance created once when the
 * class loads.
 */
package com.gardarel.iec.utils;

import com.google.gson.Gson;

public class GsonUtils {
	private static Gson gson = null;
	
	static {
		gson = new Gson();
	}
	
	public static <T> T getJson(String json, Class<T> classOfT) {
		return gson.fromJson(json, classOfT);
	}
	
	public static String toJson(Object obj) {
		return gson.toJson(obj);
	}
	
}
