/* STAND-IN for the sensor value converter service, which cannot be had here. */
package com.gs.testgen.sensorvalue.standin;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gs.testgen.sensorvalue.RawValueBean;
import com.gs.testgen.sensorvalue.RawValuesBean;
import com.gs.testgen.sensorvalue.SemanticValuesBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the sensor value converter service, which can't be had here. It answers the one
 * call the client makes, under any base path, on this machine's loopback address: each semantic
 * value becomes one raw value per mapped measurement by a linear mapping read from a JSON file.
 *
 * <pre>
 * java ... SensorValueServiceStandIn &lt;port&gt; &lt;mapping.json&gt;
 * </pre>
 */
public class SensorValueServiceStandIn {

	private static final String PATH = "/sensorvalueconverter/convertfromsemantictorawvalue";

	private static final ObjectMapper MAPPER = new ObjectMapper();

	/** The mapping file: the most values one request may carry and the semantic measurements by pk. */
	public static class Mapping {
		public int maxValuesPerRequest = Integer.MAX_VALUE;
		public Map<Long, SemanticMeasurement> semanticMeasurements;
	}

	/** A semantic measurement: its valid range and the raw measurements it maps to. */
	public static class SemanticMeasurement {
		public double min;
		public double max;
		public List<RawMeasurement> measurements;
	}

	/** raw = round((semantic - offset) / factor) */
	public static class RawMeasurement {
		public long pk;
		public double factor;
		public double offset;
	}

	public static HttpServer start(int port, File mappingFile) throws IOException {
		Mapping mapping = MAPPER.readValue(mappingFile, Mapping.class);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> handle(exchange, mapping));
		server.start();
		return server;
	}

	private static void handle(HttpExchange exchange, Mapping mapping) throws IOException {
		try {
			if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().endsWith(PATH)) {
				answer(exchange, 404, Map.of("error", "NotFound", "message", "no such resource"));
				return;
			}
			SemanticValuesBean request = MAPPER.readValue(exchange.getRequestBody(), SemanticValuesBean.class);
			SemanticMeasurement semantic = mapping.semanticMeasurements.get(request.getPkOfSemanticMeasurement());
			if (semantic == null) {
				answer(exchange, 404, Map.of("error", "NoSemanticMeasurementFound",
						"message", "no semantic measurement " + request.getPkOfSemanticMeasurement()));
				return;
			}
			if (request.getValues().size() > mapping.maxValuesPerRequest) {
				answer(exchange, 400, Map.of("error", "TooManyRawMeasurements",
						"message", request.getValues().size() + " values, at most " + mapping.maxValuesPerRequest));
				return;
			}
			List<RawValuesBean> result = new ArrayList<>();
			for (Double value : request.getValues()) {
				if (value < semantic.min || value > semantic.max) {
					answer(exchange, 422, Map.of("error", "SemanticValueOutsideValidRange",
							"message", value + " is outside [" + semantic.min + ", " + semantic.max + "]"));
					return;
				}
				RawValuesBean rawValues = new RawValuesBean();
				rawValues.setSemanticValue(value);
				for (RawMeasurement measurement : semantic.measurements) {
					RawValueBean raw = new RawValueBean();
					raw.setPkOfMeasurement(measurement.pk);
					raw.setValue(Math.round((value - measurement.offset) / measurement.factor));
					rawValues.addRawValues(raw);
				}
				RawMeasurement first = semantic.measurements.get(0);
				rawValues.setApproximatedSemanticValue(rawValues.getRawValues().get(0).getValue() * first.factor + first.offset);
				result.add(rawValues);
			}
			answer(exchange, 200, result);
		} catch (IOException | RuntimeException e) {
			answer(exchange, 400, Map.of("error", "BadRequest", "message", String.valueOf(e.getMessage())));
		}
	}

	private static void answer(HttpExchange exchange, int status, Object body) throws IOException {
		byte[] bytes = MAPPER.writeValueAsBytes(body);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("usage: SensorValueServiceStandIn <port> <mapping.json>");
			System.exit(2);
		}
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("sensor value service stand-in listening on http://localhost:" + server.getAddress().getPort() + "/api/semantic/v1/");
	}
}
