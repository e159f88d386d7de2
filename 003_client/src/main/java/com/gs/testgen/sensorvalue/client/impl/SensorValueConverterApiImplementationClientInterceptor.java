package com.gs.testgen.sensorvalue.client.impl;

import okhttp3.Request;

/**
 * Base of the client's interceptors.
 */
abstract class SensorValueConverterApiImplementationClientInterceptor {

	/**
	 * True when the Accept headers of the request name both JSON and XML, as the Retrofit
	 * interface's headers make them.
	 */
	protected boolean isRequestIncludingJsonAndXmlAcceptHeader(Request request) {
		String accept = String.join(",", request.headers("Accept"));
		return accept.contains("application/json") && accept.contains("application/xml");
	}
}
