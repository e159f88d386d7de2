/*
 * Holds the headers the network interceptor puts on each request and the flag that turns the
 * response content type check on or off.
 */
package com.gs.testgen.sensorvalue.client.impl;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Represents the settings that can be set for the network interceptor.
 */
class SensorValueConverterApiImplementationClientNetworkInterceptorSettings {

	private final SensorValueConverterApiImplementationClient restClient;
	/**
	 * The getter returns this map itself, so the client constructor adds Accept by changing it;
	 * setHttpHeaders replaces the whole map.
	 */
	private LinkedHashMap<String,List<String>> httpHeaders = new LinkedHashMap<>();
	/**
	 * On by default, so a successful response whose content type matches no accepted type raises
	 * UnsuccessfulResponseException.
	 */
	private boolean requestResponseComparisonEnabled = true;

	public SensorValueConverterApiImplementationClientNetworkInterceptorSettings(SensorValueConverterApiImplementationClient restClient) {
		this.restClient = restClient;
	}

	public void setHttpHeaders(LinkedHashMap<String,List<String>> httpHeaders) {
		this.httpHeaders = httpHeaders;
	}
	public LinkedHashMap<String,List<String>> getHttpHeaders() {
		return this.httpHeaders;
	}

	public void setRequestResponseComparisonEnabled(boolean requestResponseComparisonEnabled) {
		this.requestResponseComparisonEnabled = requestResponseComparisonEnabled;
	}
	public boolean isRequestResponseComparisonEnabled() {
		return this.requestResponseComparisonEnabled;
	}
}
