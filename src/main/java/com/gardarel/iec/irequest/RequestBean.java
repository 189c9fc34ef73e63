package com.gardarel.iec.irequest;

import com.google.gson.JsonArray;

/**
 * PHP's request data: the module's method to call and its arguments.
 */
public class RequestBean {

	String method;

	/**
	 * When absent, RequestI passes no arguments.
	 */
	JsonArray params;
}
