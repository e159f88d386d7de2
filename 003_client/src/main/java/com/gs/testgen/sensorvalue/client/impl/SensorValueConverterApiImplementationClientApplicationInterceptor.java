/*
 * OkHttp interceptor whose intercept passes the chain's request on unchanged and returns whatever
 * proceed gives back. The settings passed to the constructor are kept in a final field.
 */
package com.gs.testgen.sensorvalue.client.impl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Application interceptor; it hands the request on unchanged.
 */
class SensorValueConverterApiImplementationClientApplicationInterceptor extends SensorValueConverterApiImplementationClientInterceptor implements Interceptor {

	private final SensorValueConverterApiImplementationClientApplicationInterceptorSettings settings;

	public SensorValueConverterApiImplementationClientApplicationInterceptor(SensorValueConverterApiImplementationClientApplicationInterceptorSettings settings) {
		this.settings = settings;
	}

	public Response intercept(Interceptor.Chain chain) throws IOException {
		// An IOException from proceed is not caught here and reaches the caller of the call.
		return chain.proceed(chain.request());
	}
}
