/*
 * Holds the log level, BASIC unless changed, and writes log messages; the client reference is only
 * stored.
 */
package com.gs.testgen.sensorvalue.client.impl;

/**
 * Represents the settings that can be set for the logging interceptor.
 */
class SensorValueConverterApiImplementationClientLoggingInterceptorSettings {
	
	private final SensorValueConverterApiImplementationClient restClient;

	private Level level = Level.BASIC;

	public SensorValueConverterApiImplementationClientLoggingInterceptorSettings(SensorValueConverterApiImplementationClient restClient) {
		this.restClient = restClient;
	}

	public Level getLogLevel() {
		return level;
	}
	public void setLogLevel(Level level) {
		this.level = level;
	}

	/**
	 * Prints each message as a line to standard output without checking the level.
	 */
	public void log(String message) {
		System.out.println(message);
	}
	
	public enum Level {
		NONE,
		BASIC,
		HEADERS
	}
}
