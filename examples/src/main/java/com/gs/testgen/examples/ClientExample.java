/*
 * Calls the conversion service at the base URL in args[0] with one request holding three semantic
 * values. It prints the blocking result first, then sends the same request again through the
 * callback API. The main thread waits on a CompletableFuture until a callback has run and then
 * ends the JVM.
 */
package com.gs.testgen.examples;

import com.gs.testgen.sensorvalue.NoSemanticMeasurementFoundException;
import com.gs.testgen.sensorvalue.RawValuesBean;
import com.gs.testgen.sensorvalue.SemanticValueOutsideValidRangeException;
import com.gs.testgen.sensorvalue.SemanticValuesBean;
import com.gs.testgen.sensorvalue.TooManyRawMeasurementsException;
import com.gs.testgen.sensorvalue.client.SensorValueConverterApiImplementationClientI;
import com.gs.testgen.sensorvalue.client.impl.SensorValueConverterApiImplementationClient;
import com.gs.testgen.sensorvalue.client.impl.SensorValueConverterApiImplementationClientConfiguration;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Converts a few semantic values with the client, blocking and with a callback. The argument is
 * the service's base URL, e.g. http://localhost:8089/api/semantic/v1/
 */
public class ClientExample {

	public static void main(String[] args) throws Exception {
		// args[0] must be present and a valid URL, else the constructor call throws before any
		// request. Timeouts are 5000 ms each.
		SensorValueConverterApiImplementationClientI client = new SensorValueConverterApiImplementationClient(
				new SensorValueConverterApiImplementationClientConfiguration(new URL(args[0]), 5000, 5000, 5000, "application/json"));

		SemanticValuesBean request = new SemanticValuesBean();
		request.setPkOfTestbed(1);
		request.setPkOfTestcase(19);
		request.setPkOfSensor(5);
		request.setPkOfSemanticMeasurement(18);
		request.addValues(20.0);
		request.addValues(21.5);
		request.addValues(23.0);

		System.out.println("blocking:");
		// Any failure here throws out of main, so the callback half never runs.
		print(client.convertFromSemanticToRawValue(request));

		CompletableFuture<Void> done = new CompletableFuture<>();
		client.convertFromSemanticToRawValueWithCallback(request, new SensorValueConverterApiImplementationClientI.ConvertFromSemanticToRawValueCallback() {
			public void onSuccess(List<RawValuesBean> body) {
				System.out.println("callback:");
				print(body);
				done.complete(null);
			}
			public void onBusinessExceptionSemanticValueOutsideValidRange(SemanticValueOutsideValidRangeException e) {
				// Business exceptions and failures complete the future exceptionally. done.get
				// then throws an ExecutionException wrapping them, and main ends with that
				// exception.
				done.completeExceptionally(e);
			}
			public void onBusinessExceptionNoSemanticMeasurementFound(NoSemanticMeasurementFoundException e) {
				done.completeExceptionally(e);
			}
			public void onBusinessExceptionTooManyRawMeasurements(TooManyRawMeasurementsException e) {
				done.completeExceptionally(e);
			}
			public void onFailure(Throwable t) {
				done.completeExceptionally(t);
			}
		});
		// Blocks until a callback has run; without this wait main could exit before the answer
		// arrives.
		done.get();
		// Ends the process at once instead of waiting for the HTTP client's background threads to
		// finish.
		System.exit(0);
	}

	/**
	 * Prints one line per bean. For the bean 21.5 with raw value 344 of measurement 16, the line
	 * is "21.5 -> [16:344] (approximated 21.5)".
	 */
	private static void print(List<RawValuesBean> values) {
		values.forEach(v -> System.out.println("  " + v.getSemanticValue() + " -> "
				+ v.getRawValues().stream().map(r -> r.getPkOfMeasurement() + ":" + r.getValue()).toList()
				+ " (approximated " + v.getApproximatedSemanticValue() + ")"));
	}
}
