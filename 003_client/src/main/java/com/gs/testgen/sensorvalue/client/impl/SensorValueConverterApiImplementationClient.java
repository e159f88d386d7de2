/*
 * Builds an HTTP client for the sensor value conversion service and offers a blocking call and a
 * callback call for the same endpoint. The constructor feeds interceptor settings, an Accept
 * header, timeouts, caller customizations and extra interceptors into one OkHttpClient. It then
 * builds Retrofit with the configured base URL and the converter factories, and creates the
 * service proxy. Both conversion methods take a fresh Call from that proxy. The blocking one turns
 * non-2xx responses and IO failures into runtime exceptions; the callback one passes them to the
 * callback's onFailure.
 */
package com.gs.testgen.sensorvalue.client.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gs.testgen.sensorvalue.NoSemanticMeasurementFoundException;
import com.gs.testgen.sensorvalue.SemanticValueOutsideValidRangeException;
import com.gs.testgen.sensorvalue.TooManyRawMeasurementsException;
import com.gs.testgen.sensorvalue.client.SensorValueConverterApiImplementationClientI;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class SensorValueConverterApiImplementationClient implements SensorValueConverterApiImplementationClientI {

	/**
	 * Source of media type, timeouts, URL, interceptors and builder customization; read only in
	 * the constructor and in getConverterFactories.
	 */
	private final SensorValueConverterApiImplementationClientConfiguration configuration;

	private OkHttpClient okHttpClient;

	private Retrofit retrofit;
	private SensorValueConverterRetrofitI serviceSensorValueConverter;
	
	/**
	 * Constructor for SensorValueConverterApiImplementationClient.
	 *
	 * @param configuration the configuration for the API client
	 */
	public SensorValueConverterApiImplementationClient(SensorValueConverterApiImplementationClientConfiguration configuration) {
	
		this.configuration = configuration;

		// The explicit check gives a named message instead of a bare NullPointerException from the
		// first getter call below.
		if(configuration == null)
		{
			throw new NullPointerException("parameter 'configuration' must not be null");
		}

		// Each settings object gets this client while it is still being built; the settings
		// classes shown here only store the reference.
		SensorValueConverterApiImplementationClientApplicationInterceptorSettings applicationInterceptorSettings = new SensorValueConverterApiImplementationClientApplicationInterceptorSettings(this); 
		SensorValueConverterApiImplementationClientNetworkInterceptorSettings networkInterceptorSettings = new SensorValueConverterApiImplementationClientNetworkInterceptorSettings(this);
		SensorValueConverterApiImplementationClientLoggingInterceptorSettings loggingInterceptorSettings = new SensorValueConverterApiImplementationClientLoggingInterceptorSettings(this);
		// The getter returns the settings' own map, so putting Accept into it below changes what
		// the network interceptor later writes onto requests.
		LinkedHashMap<String,List<String>> httpHeaders = networkInterceptorSettings.getHttpHeaders();
		ArrayList<String> acceptHeaders = new ArrayList<String>();
	
		// A null media type falls back to JSON, so the Accept list becomes ["application/json"]; a
		// configured value is used as given.
		if (configuration.getMediaType() == null) {
			acceptHeaders.add( "application/json" );
		} else {
			acceptHeaders.add( configuration.getMediaType() );
		}
		
		httpHeaders.put("Accept", acceptHeaders);

		// Network interceptors run in the order they are added, so the header interceptor changes
		// the request before the logging interceptor sees it. Timeouts are read as milliseconds
		// via intValue, so each getter must return a non-null number; 5000 means five seconds.
		OkHttpClient.Builder builder =  new OkHttpClient.Builder()
			.addInterceptor(new SensorValueConverterApiImplementationClientApplicationInterceptor(applicationInterceptorSettings))
			.addNetworkInterceptor(new SensorValueConverterApiImplementationClientNetworkInterceptor(networkInterceptorSettings))
			.addNetworkInterceptor(new SensorValueConverterApiImplementationClientLoggingInterceptor(loggingInterceptorSettings))
			.connectTimeout(configuration.getTimeoutConnect().intValue(), TimeUnit.MILLISECONDS)
			.writeTimeout(configuration.getTimeoutWrite().intValue(), TimeUnit.MILLISECONDS)
			.readTimeout(configuration.getTimeoutRead().intValue(), TimeUnit.MILLISECONDS);

		// Runs after the defaults are set, so a customizer can override the timeouts or add its
		// own interceptors.
		configuration.customizeOkHttpClientBuilder(builder);
		
		// Added after the built-in application interceptor, so these run after it on each call.
		configuration.getInterceptors().forEach(i -> builder.addInterceptor(i));

		this.okHttpClient = builder.build();

        // Retrofit requires the base URL's path to end with '/'; the relative endpoint path of the
        // service interface is resolved against it.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder(); 
		retrofitBuilder.baseUrl(configuration
			.getUrl()
			.toString());

		// Retrofit asks converter factories in the order they were added, so the date string
		// converters are offered before Jackson.
		this.getConverterFactories().forEach(f -> retrofitBuilder.addConverterFactory(f));
		
		retrofitBuilder.client(this.okHttpClient);
		
		this.retrofit = retrofitBuilder.build();
		// The proxy is created once; each method call below gets its own single-use Call from it.
		this.serviceSensorValueConverter = this.retrofit.create(SensorValueConverterRetrofitI.class);
	}

	/**
	 * Convert from semantic to raw value
	 *
	 * @param SemanticValues bean definition (required) (required)
	 * @return List{@code <}RawValues{@code >}
	 * @throws SemanticValueOutsideValidRangeException
	 * @throws NoSemanticMeasurementFoundException
	 * @throws TooManyRawMeasurementsException
	 */
	public List<com.gs.testgen.sensorvalue.RawValuesBean> convertFromSemanticToRawValue(com.gs.testgen.sensorvalue.SemanticValuesBean SemanticValues) throws com.gs.testgen.sensorvalue.SemanticValueOutsideValidRangeException, com.gs.testgen.sensorvalue.NoSemanticMeasurementFoundException, com.gs.testgen.sensorvalue.TooManyRawMeasurementsException {
		Call<List<com.gs.testgen.sensorvalue.RawValuesBean>> call = this.serviceSensorValueConverter.convertFromSemanticToRawValue(SemanticValues);

		Response<List<com.gs.testgen.sensorvalue.RawValuesBean>> response = null;
		String responseErrorBody = null;

		try {
			// Blocks the calling thread until the response arrives or a timeout ends the call.
			response = call.execute();
		
			if (response.isSuccessful()) {

				// A 2xx response without a body, such as 204, yields null rather than an empty
				// list.
				if(response.body() == null)
				{
					return null;
				}
				else 
				{
					return response.body();
				}

			} else {
				// Reading the error body can throw IOException; that case reaches the IOException
				// handler with a non-null response.
				responseErrorBody = response.errorBody() != null?response.errorBody().string(): null;

				UnsuccessfulResponseException e = new UnsuccessfulResponseException("The request did not succeed. The response's status is " + response.code() + ". Raw body of the error response:" + responseErrorBody, response.code(), response.message(), responseErrorBody);
				throw e;
			}
		} catch (ConnectException e) {
			throw new RuntimeException(e.getMessage(), e);
		} catch (SocketTimeoutException e) {
			throw new RuntimeException("connection took to long, timeout", e);
		} catch (IOException e) {
			// A non-null response means execute returned, so the failure came from reading the
			// error body; otherwise it came from inside execute, for example while parsing a 2xx
			// body, and the status is reported as -1.
			if (response != null) {
				throw new DataProcessingException("Request has been sent, response has been received, but something went wrong while processing the response", e, response.code(), response.message(), responseErrorBody);
			}
			else 
			{
				throw new DataProcessingException("Request has been sent, but either there wasn't a response received or something went wrong while processing the response that has a status of 2XX", e, -1, null, null);
			}
		}

	}

	/**
	 * Convert from semantic to raw value
	 *
	 * @param SemanticValues bean definition (required)
	 * @param callback event handler  (required)
	 */
	public void convertFromSemanticToRawValueWithCallback(com.gs.testgen.sensorvalue.SemanticValuesBean SemanticValues, SensorValueConverterApiImplementationClientI.ConvertFromSemanticToRawValueCallback callback) {

		Call<List<com.gs.testgen.sensorvalue.RawValuesBean>> call = this.serviceSensorValueConverter.convertFromSemanticToRawValue(SemanticValues);

		// enqueue returns at once; the anonymous callback below runs later, once the call ends.
		call.enqueue(new Callback<List<com.gs.testgen.sensorvalue.RawValuesBean>>() {
			public void onResponse(Call<List<com.gs.testgen.sensorvalue.RawValuesBean>> call, Response<List<com.gs.testgen.sensorvalue.RawValuesBean>> response) {
				String responseErrorBody = null;

				try {
					if (response.isSuccessful()) {
						if(response.body() == null)
						{
							callback.onSuccess(null);
						}
						else 
						{
							callback.onSuccess(response.body());
						}
					} else {
						// A non-2xx status is not thrown here; it goes to the callback's onFailure
						// as an UnsuccessfulResponseException.
						responseErrorBody = response.errorBody() != null?response.errorBody().string(): null;

						UnsuccessfulResponseException e = new UnsuccessfulResponseException("The request did not succeed. The response's status is " + response.code() + ". Raw body of the error response:" + responseErrorBody, response.code(), response.message(), responseErrorBody);

						callback.onFailure(e);
					}
				} catch (IOException ioe) {
					// For a 500 response the message becomes "http status code: 500 " plus the
					// status message, ": " and the original message, with the IOException kept as
					// the cause.
					callback.onFailure(new IOException(((response != null?"http status code: " + response.code() + " " + response.message() + ": ": "") + ioe.getMessage()), ioe));
				}
			}
			// Transport failures arrive here and are passed on to the callback unchanged.
			public void onFailure(Call<List<com.gs.testgen.sensorvalue.RawValuesBean>> call, Throwable t) {
				callback.onFailure(t);
			}
		});

	}

	/**
	 * A new mapper is built on each call; the pattern applies to java.util.Date values in JSON
	 * bodies.
	 */
	private ObjectMapper getJacksonObjectMapper() {
		ObjectMapper result = new ObjectMapper();

		result.setDateFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));

		return result;
	}

	/**
	 * A null or "application/json" media type adds Jackson, "application/xml" throws and stops the
	 * constructor, and any other value adds no JSON converter.
	 */
	private Set<Converter.Factory> getConverterFactories() {
		Set<Converter.Factory> factories = new LinkedHashSet<Converter.Factory>();

		factories.add(SensorValueConverterApiImplementationClientConverterFactory.create());

		Converter.Factory primitiveConverterFactory = this.getPrimitiveConverterFactory();

		if (primitiveConverterFactory != null) {
			factories.add(primitiveConverterFactory);
		}

		
		if (this.configuration.getMediaType() == null || "application/json".equals( this.configuration.getMediaType() ) ) {
			factories.add(JacksonConverterFactory.create(this.getJacksonObjectMapper()));
		} 
		else if ("application/xml".equals( this.configuration.getMediaType() ) )
		{
			throw new RuntimeException("only json is used");						
		}

		return factories;
	}

	/**
	 * Returns null, so the null check in getConverterFactories skips it.
	 */
	private Converter.Factory getPrimitiveConverterFactory() {
		return null;
	}
	
}
