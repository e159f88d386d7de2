package com.gs.testgen.sensorvalue.client.impl;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Configuration of the API client: the service's base URL, the timeouts in milliseconds and the
 * media type of the bodies.
 */
public class SensorValueConverterApiImplementationClientConfiguration {

	private final URL url;

	private final Integer timeoutConnect;

	private final Integer timeoutWrite;

	private final Integer timeoutRead;

	private final String mediaType;

	/**
	 * Added by the client to its OkHttp client after its own interceptors.
	 */
	private final List<Interceptor> interceptors = new ArrayList<>();

	public SensorValueConverterApiImplementationClientConfiguration(URL url, int timeoutConnect, int timeoutWrite, int timeoutRead, String mediaType) {
		this.url = url;
		this.timeoutConnect = timeoutConnect;
		this.timeoutWrite = timeoutWrite;
		this.timeoutRead = timeoutRead;
		this.mediaType = mediaType;
	}

	public URL getUrl() {
		return url;
	}

	public Integer getTimeoutConnect() {
		return timeoutConnect;
	}

	public Integer getTimeoutWrite() {
		return timeoutWrite;
	}

	public Integer getTimeoutRead() {
		return timeoutRead;
	}

	public String getMediaType() {
		return mediaType;
	}

	/**
	 * Called by the client after it has set its defaults; changes nothing here.
	 */
	public void customizeOkHttpClientBuilder(OkHttpClient.Builder builder) {
	}

	public List<Interceptor> getInterceptors() {
		return interceptors;
	}
}
