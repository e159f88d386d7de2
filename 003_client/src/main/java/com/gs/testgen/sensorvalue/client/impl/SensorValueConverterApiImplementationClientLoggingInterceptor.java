/*
 * Logs one OkHttp exchange through the settings' log method. The level is read from the settings
 * on every call, so a change of level applies from the next request. The request line, and its
 * headers at HEADERS, are logged before proceed. The status line, and its headers at HEADERS, are
 * logged after it. When proceed throws, only the request side has been logged.
 */
package com.gs.testgen.sensorvalue.client.impl;

import com.gs.testgen.sensorvalue.client.impl.SensorValueConverterApiImplementationClientLoggingInterceptorSettings.Level;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs requests and responses through the settings: NONE logs nothing, BASIC the request line and
 * the response status, HEADERS also the headers.
 */
class SensorValueConverterApiImplementationClientLoggingInterceptor extends SensorValueConverterApiImplementationClientInterceptor implements Interceptor {

	private final SensorValueConverterApiImplementationClientLoggingInterceptorSettings settings;

	public SensorValueConverterApiImplementationClientLoggingInterceptor(SensorValueConverterApiImplementationClientLoggingInterceptorSettings settings) {
		this.settings = settings;
	}

	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();
		Level level = this.settings.getLogLevel();

		if (level == Level.NONE) {
			return chain.proceed(request);
		}

		this.settings.log("--> " + request.method() + " " + request.url());
		if (level == Level.HEADERS) {
			this.logHeaders(request.headers());
		}

		Response response = chain.proceed(request);

		// The URL comes from the request the response carries, which can differ from the one
		// logged above if later parts of the chain replaced the request.
		this.settings.log("<-- " + response.code() + " " + response.message() + " " + response.request().url());
		if (level == Level.HEADERS) {
			this.logHeaders(response.headers());
		}

		return response;
	}

	private void logHeaders(Headers headers) {
		// Each header line is logged separately, so two Accept headers give two log lines.
		for (int i = 0; i < headers.size(); i++) {
			this.settings.log(headers.name(i) + ": " + headers.value(i));
		}
	}
}
