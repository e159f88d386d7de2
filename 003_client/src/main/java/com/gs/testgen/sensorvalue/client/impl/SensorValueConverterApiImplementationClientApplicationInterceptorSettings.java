/*
 * Holds the owning client for the application interceptor; no other setting is kept.
 */
package com.gs.testgen.sensorvalue.client.impl;

/**
 * Settings of the application interceptor.
 */
class SensorValueConverterApiImplementationClientApplicationInterceptorSettings {

	private final SensorValueConverterApiImplementationClient restClient;
	
	public SensorValueConverterApiImplementationClientApplicationInterceptorSettings(SensorValueConverterApiImplementationClient restClient) {
		this.restClient = restClient;
	}

}
