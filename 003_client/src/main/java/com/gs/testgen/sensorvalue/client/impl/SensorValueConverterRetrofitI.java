/*
 * Declares one POST endpoint, relative to the base URL, that sends a SemanticValuesBean and
 * returns a list of RawValuesBean.
 */
package com.gs.testgen.sensorvalue.client.impl;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service of the sensor value converter.
 */
public interface SensorValueConverterRetrofitI {

	/**
	 * Both JSON and XML are listed; the network interceptor may replace Accept with the configured
	 * value.
	 */
	@POST("sensorvalueconverter/convertfromsemantictorawvalue")
	@Headers( {"Accept: application/xml","Accept: application/json","Content-Type: application/xml","Content-Type: application/json"} )
	Call<List<com.gs.testgen.sensorvalue.RawValuesBean>> convertFromSemanticToRawValue(@Body com.gs.testgen.sensorvalue.SemanticValuesBean SemanticValues);

}
