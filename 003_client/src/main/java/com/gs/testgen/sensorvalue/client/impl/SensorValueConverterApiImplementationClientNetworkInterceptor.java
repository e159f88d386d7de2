package com.gs.testgen.sensorvalue.client.impl;

import com.gs.testgen.sensorvalue.client.SensorValueConverterApiImplementationClientI.UnsuccessfulResponseException;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor that sets the configured HTTP headers on requests and, if enabled,
 * checks that the content type of a successful response matches the Accept header of the request.
 */
class SensorValueConverterApiImplementationClientNetworkInterceptor extends SensorValueConverterApiImplementationClientInterceptor implements Interceptor {

	private final SensorValueConverterApiImplementationClientNetworkInterceptorSettings settings;

	/**
	 * Constructor containing the settings for the instace of the {@link SensorValueConverterApiImplementationClientNetworkInterceptor}.
	 *
	 * @param settings is the setting object. 
	 */
	public SensorValueConverterApiImplementationClientNetworkInterceptor(SensorValueConverterApiImplementationClientNetworkInterceptorSettings settings) {
		this.settings = settings;
	}

	public SensorValueConverterApiImplementationClientNetworkInterceptorSettings getSettings() {
		
		return this.settings;
	}
	
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request request = chain.request();

		// Evaluated on the request as Retrofit built it, before the configured headers overwrite
		// anything.
		boolean jsonAndXmlInAcceptHeader = this.isRequestIncludingJsonAndXmlAcceptHeader(request);

		if (this.settings.getHttpHeaders().isEmpty() == false) {
			Request.Builder builder = request.newBuilder();
			
			for (String header : this.settings.getHttpHeaders().keySet()) {
				// The Accept header is only replaced when the request accepts both JSON and XML.
				if ("Accept".equalsIgnoreCase( header )) {
					if ( jsonAndXmlInAcceptHeader ) {
						// header() replaces every existing value of that name. Several configured
						// values are joined, e.g. ["application/json","text/plain"] becomes
						// "application/json,text/plain".
						builder.header( header, String.join(
							",",
							this.settings
								.getHttpHeaders()
								.get( header )
						));
					}
				} else { 
					builder.header( header, String.join(
						",",
						this.settings
							.getHttpHeaders()
							.get( header )
					));
				}
			}
			
			request = builder
					.method(request.method(), request.body())
					.build();
		}

		Response response = chain.proceed( request );
		
		// May throw UnsuccessfulResponseException from inside the chain after the response has
		// arrived.
		if (this.settings.isRequestResponseComparisonEnabled() == true) {
			this.compareRequestAndResponse(response);
		}
		
		return response;
	}

	
	/**
	 * @param response The response received from the host with the Accept header.
	 * The function checks if one of the accepted mediaTypes matches to the contentType that is in the response header. 
	 * If there is no match found, then an exception is thrown. 
	 * Meaning that the answer does not match the expected result. 
	 */
	public void compareRequestAndResponse(Response response) {
		// Non-2xx responses are left to the client, which reports them by status.
		if ( response.isSuccessful() == false ) { return; }

		Request request = response.request();

		List<String> acceptHeaders = request.headers("Accept");

		String contentType = response.header("Content-Type");
		MediaType mediaTypeOfContent = contentType == null ? null : MediaType.parse( contentType );
		
		// With no Accept header, or a missing or unparseable Content-Type, there is nothing to
		// compare and the response passes.
		if( acceptHeaders == null || acceptHeaders.isEmpty() || mediaTypeOfContent == null ) { 
			return ; 
		} else {
			Optional<MediaType> item = acceptHeaders
				.stream()
				.flatMap(acceptHeader -> Arrays.stream( acceptHeader.split(",") ))
				.map(acceptHeader -> MediaType.parse( acceptHeader.trim() ))
				.filter(acceptedMediaType ->  {
					return (
						"*/*".equals( acceptedMediaType.toString() ) 
						|| 
						(
							acceptedMediaType.type().equalsIgnoreCase(mediaTypeOfContent.type()) 
							&& 
							(
								"*".equals( acceptedMediaType.subtype() ) 
								|| 
								acceptedMediaType.subtype().equalsIgnoreCase(mediaTypeOfContent.subtype())
							)
						)
					);
				})
				.findFirst();

			if ( item.isPresent() == true) { return; }

			String responseBodyAsString = null;
			
			try{
				// Consumes the body for the exception message. A read failure leaves it null.
				responseBodyAsString = response.body() == null ? null : response.body().string();
			} catch (IOException e) { /* do not handle this */ }

			UnsuccessfulResponseException unsuccessfulResponseException = new UnsuccessfulResponseException("The service provided a content type for the response body that is not acceptable by the client.", response.code(), response.message(), responseBodyAsString);
			// acceptHeaders is non-empty at this point, so the joined value is always set.
			unsuccessfulResponseException.setAcceptMediaTypes(acceptHeaders == null || acceptHeaders.isEmpty() == true ? null : acceptHeaders.stream().collect(Collectors.joining(",")));
			unsuccessfulResponseException.setContentTypeOfResponse(contentType);

			throw unsuccessfulResponseException;
		}
	}
}
