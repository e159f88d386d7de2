/*
 * Tests for the API client against a MockWebServer. Each test queues canned responses, calls the
 * client or a bare OkHttp client, and checks what comes back or is thrown. Where the outgoing
 * request matters, it also checks the request the server recorded. The tests cover decoding of a
 * 200 answer, a non-2xx status, a Content-Type that matches no Accept value, Accept values set by
 * the network interceptor, an XML media type refused at build time, and the callback path.
 */
package com.gs.testgen.sensorvalue.client.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.gs.testgen.sensorvalue.NoSemanticMeasurementFoundException;
import com.gs.testgen.sensorvalue.RawValuesBean;
import com.gs.testgen.sensorvalue.SemanticValueOutsideValidRangeException;
import com.gs.testgen.sensorvalue.SemanticValuesBean;
import com.gs.testgen.sensorvalue.TooManyRawMeasurementsException;
import com.gs.testgen.sensorvalue.client.SensorValueConverterApiImplementationClientI.ConvertFromSemanticToRawValueCallback;
import com.gs.testgen.sensorvalue.client.SensorValueConverterApiImplementationClientI.UnsuccessfulResponseException;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SensorValueConverterApiImplementationClientTest {

	/**
	 * One RawValuesBean: semantic value 21.5, approximated to 21.5, maps to the single raw value
	 * 344 of measurement 16. The tests check 344 and 21.5.
	 */
	private static final String GOOD_ANSWER = "[{\"SemanticValue\":21.5,\"ApproximatedSemanticValue\":21.5,"
			+ "\"RawValues\":[{\"PkOfMeasurement\":16,\"Value\":344}]}]";

	private MockWebServer server;

	/**
	 * A fresh server for each test keeps queued responses and recorded requests from leaking into
	 * the next test.
	 */
	@BeforeEach
	void startServer() throws Exception {
		server = new MockWebServer();
		server.start();
	}

	@AfterEach
	void stopServer() throws Exception {
		server.shutdown();
	}

	/**
	 * The base URL ends in a slash. The path checked below is therefore /api/semantic/v1/ followed
	 * by the operation's relative path. All three timeouts are 2000 ms.
	 */
	private SensorValueConverterApiImplementationClient client(String mediaType) {
		return new SensorValueConverterApiImplementationClient(new SensorValueConverterApiImplementationClientConfiguration(
				server.url("/api/semantic/v1/").url(), 2000, 2000, 2000, mediaType));
	}

	private static SemanticValuesBean request() {
		SemanticValuesBean bean = new SemanticValuesBean();
		bean.setPkOfSemanticMeasurement(18);
		bean.addValues(21.5);
		return bean;
	}

	/**
	 * Content-Type is set explicitly because the client compares it with the Accept values, as the
	 * test at 253 shows.
	 */
	private static MockResponse json(int status, String body) {
		return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json").setBody(body);
	}

	@Test
	void goodAnswerComesBackAsBeansAndTheRequestAcceptsOnlyTheConfiguredType() throws Exception {
		server.enqueue(json(200, GOOD_ANSWER));

		List<RawValuesBean> result = client("application/json").convertFromSemanticToRawValue(request());

		assertEquals(344, result.get(0).getRawValues().get(0).getValue());
		RecordedRequest recorded = server.takeRequest();
		assertEquals("/api/semantic/v1/sensorvalueconverter/convertfromsemantictorawvalue", recorded.getPath());
		// The request reaches the server with Accept holding only the configured type, not both
		// JSON and XML.
		assertEquals(List.of("application/json"), recorded.getHeaders().values("Accept"));
		assertTrue(recorded.getBody().readUtf8().contains("\"PkOfSemanticMeasurement\":18"));
	}

	@Test
	void nonSuccessfulStatusThrowsWithStatusAndRawBody() {
		server.enqueue(json(422, "{\"error\":\"SemanticValueOutsideValidRange\"}"));

		// A 422 answer reaches the blocking caller as an UnsuccessfulResponseException that
		// carries the status and the body exactly as sent.
		UnsuccessfulResponseException e = assertThrows(UnsuccessfulResponseException.class,
				() -> client("application/json").convertFromSemanticToRawValue(request()));

		assertEquals(422, e.getHttpStatus());
		assertEquals("{\"error\":\"SemanticValueOutsideValidRange\"}", e.getRawResponseBody());
	}

	@Test
	void contentTypeThatMatchesNoAcceptValueIsRefused() {
		server.enqueue(new MockResponse().setHeader("Content-Type", "text/plain").setBody("hello"));

		// With a null media type the expected Accept value is application/json. A text/plain
		// answer matches nothing, so the exception reports both types and the raw body.
		UnsuccessfulResponseException e = assertThrows(UnsuccessfulResponseException.class,
				() -> client(null).convertFromSemanticToRawValue(request()));

		assertEquals("application/json", e.getAcceptMediaTypes());
		assertEquals("text/plain", e.getContentTypeOfResponse());
		assertEquals("hello", e.getRawResponseBody());
	}

	@Test
	void severalConfiguredAcceptValuesAreComparedOneByOne() throws Exception {
		server.enqueue(new MockResponse().setHeader("Content-Type", "text/plain").setBody("hello"));
		// The header map replaces the request's own Accept values. The two values the request was
		// built with are not sent. The server records the configured pair joined by a comma
		// instead.
		SensorValueConverterApiImplementationClientNetworkInterceptorSettings settings = new SensorValueConverterApiImplementationClientNetworkInterceptorSettings(null);
		settings.getHttpHeaders().put("Accept", List.of("application/json", "text/plain"));
		OkHttpClient http = new OkHttpClient.Builder()
				.addNetworkInterceptor(new SensorValueConverterApiImplementationClientNetworkInterceptor(settings)).build();
		Request request = new Request.Builder().url(server.url("/"))
				.addHeader("Accept", "application/xml").addHeader("Accept", "application/json").build();

		// text/plain matches the second configured value, so the body is readable.
		// Try-with-resources closes the response.
		try (Response response = http.newCall(request).execute()) {
			assertEquals("hello", response.body().string());
		}
		assertEquals("application/json,text/plain", server.takeRequest().getHeader("Accept"));
	}

	@Test
	void xmlMediaTypeIsRefusedWhenTheClientIsBuilt() {
		// No response is queued, because the refusal happens while the client is constructed,
		// before any request.
		assertThrows(RuntimeException.class, () -> client("application/xml"));
	}

	@Test
	void callbackGetsTheBeansOrTheFailure() throws Exception {
		// The responses are served in queue order: the first call gets 200 and the second gets
		// 404.
		server.enqueue(json(200, GOOD_ANSWER));
		server.enqueue(json(404, "{\"error\":\"NoSemanticMeasurementFound\"}"));
		SensorValueConverterApiImplementationClient client = client("application/json");

		assertEquals(21.5, ((List<?>) call(client)).stream().map(v -> ((RawValuesBean) v).getSemanticValue()).findFirst().get());
		// The 404 comes back as an UnsuccessfulResponseException with status 404.
		UnsuccessfulResponseException e = (UnsuccessfulResponseException) call(client);
		assertEquals(404, e.getHttpStatus());
	}

	/**
	 * Turns the asynchronous callback into a blocking result. Every callback completes the same
	 * future with its argument, so the caller tells outcomes apart by type. get waits at most 10
	 * seconds and throws TimeoutException if no callback fires.
	 */
	private static Object call(SensorValueConverterApiImplementationClient client) throws Exception {
		CompletableFuture<Object> outcome = new CompletableFuture<>();
		client.convertFromSemanticToRawValueWithCallback(request(), new ConvertFromSemanticToRawValueCallback() {
			public void onSuccess(List<RawValuesBean> body) {
				outcome.complete(body);
			}
			public void onBusinessExceptionSemanticValueOutsideValidRange(SemanticValueOutsideValidRangeException e) {
				outcome.complete(e);
			}
			public void onBusinessExceptionNoSemanticMeasurementFound(NoSemanticMeasurementFoundException e) {
				outcome.complete(e);
			}
			public void onBusinessExceptionTooManyRawMeasurements(TooManyRawMeasurementsException e) {
				outcome.complete(e);
			}
			public void onFailure(Throwable t) {
				outcome.complete(t);
			}
		});
		return outcome.get(10, TimeUnit.SECONDS);
	}
}
