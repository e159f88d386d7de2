/*
 * Runs the full generation chain on the sample model: the file is read, converted into the testgen
 * model, converted into the Python model, and written as Python sources into a temporary folder. A
 * local HTTP service is started once for the whole class on a free port, and its URL is published
 * as a system property before any test runs. Each test takes the sample model, applies one change
 * to its JSON and writes it to model.json in that test's folder. It then checks the converted
 * model, the warnings, the exceptions or the generated lines.
 */
package com.gs.gapp.testgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.python.PythonClass;
import com.gs.gapp.metamodel.python.PythonFunction;
import com.gs.gapp.testgen.converter.agnostic.ModelerToTestgenConverterProvider;
import com.gs.gapp.testgen.converter.python.TestgenToPythonConverterProvider;
import com.gs.gapp.testgen.generation.python.GenerationGroupTestgenPythonProvider;
import com.gs.gapp.testgen.metamodel.agnostic.TestBed;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Configuration;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HardwareAdapter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.I2CInterface;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Measurement;
import com.gs.gapp.testgen.metamodel.agnostic.driver.RegisterUsage;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.gapp.testgen.metamodel.agnostic.driver.TestDriver;
import com.gs.gapp.testgen.metamodel.agnostic.test.GroupBuildingBlock;
import com.gs.gapp.testgen.metamodel.agnostic.test.SensorValue;
import com.gs.gapp.testgen.metamodel.agnostic.test.TestCase;
import com.gs.gapp.testgen.metamodel.python.HardwareAdapterModule;
import com.gs.testgen.sensorvalue.standin.SensorValueServiceStandIn;
import com.gs.vd.modeler.dsl.descriptor.testgen.MeasurementDescriptor.OptionDescriptor.Newdatasignal;
import com.gs.vd.modeler.function.ModelFileReader;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.jenerateit.generationgroup.Generator;
import org.jenerateit.modelconverter.ModelConverterException;
import org.jenerateit.modelconverter.ModelConverterOptions;
import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterException;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The whole chain as the host runs it: the sample model file, the two converters and the
 * generation group, with the service stand-in on a free port.
 */
class TestgenChainTest {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * Shared by all tests; started before the first and stopped after the last.
	 */
	private static HttpServer service;

	/**
	 * JUnit gives each test its own empty folder, so the model.json and generated sources of one
	 * test never meet another's.
	 */
	@TempDir
	Path folder;

	@BeforeAll
	static void startService() throws Exception {
		// Port 0 lets the system pick a free port, and the actual port is read back from the
		// server address.
		service = SensorValueServiceStandIn.start(0, new File("../examples/mapping.json"));
		// Published as a system property so code in the same JVM can reach the service at its
		// chosen port.
		System.setProperty("com.vd.testgen.semantic.service.url", "http://localhost:" + service.getAddress().getPort());
	}

	@AfterAll
	static void stopService() {
		service.stop(0);
	}

	/** The sample model with a change, as a file. */
	private File model(Consumer<ObjectNode> change) throws Exception {
		// The sample model is reread on every call, so a change made in one call never carries
		// into the next. The result always goes to the same model.json, overwriting any earlier
		// one.
		ObjectNode model = (ObjectNode) MAPPER.readTree(new File("../examples/model.json"));
		change.accept(model);
		File file = folder.resolve("model.json").toFile();
		MAPPER.writeValue(file, model);
		return file;
	}

	/**
	 * Finds an element of the "elements" array by its id; a missing id throws
	 * IllegalArgumentException carrying the id, which fails the test early.
	 */
	private static ObjectNode element(ObjectNode model, String id) {
		for (var element : model.get("elements")) {
			if (id.equals(element.get("id").asText())) {
				return (ObjectNode) element;
			}
		}
		throw new IllegalArgumentException(id);
	}

	/**
	 * Asks a new provider for a converter on every call; a test that reads the converter's
	 * warnings afterwards keeps the instance itself.
	 */
	private static AbstractConverter testgenConverter() {
		return (AbstractConverter) new ModelerToTestgenConverterProvider().getModelConverter();
	}

	private static AbstractConverter pythonConverter() {
		return (AbstractConverter) new TestgenToPythonConverterProvider().getModelConverter();
	}

	private static Set<Object> toTestgen(File model, AbstractConverter converter) throws Exception {
		return converter.convert(ModelFileReader.read(model), new ModelConverterOptions());
	}

	/**
	 * Runs all three stages in order: modeler model to testgen model, testgen model to Python
	 * model, then the generation group writes the targets under the test folder and returns them.
	 */
	private List<TargetI<?>> generate(File model) throws Exception {
		Set<Object> testgen = toTestgen(model, testgenConverter());
		Set<Object> python = pythonConverter().convert(testgen, new ModelConverterOptions());
		return Generator.generate(new GenerationGroupTestgenPythonProvider().getGenerationGroupConfig(), python, folder.toFile());
	}

	/**
	 * Keeps only the elements of the given type, in the order the set yields them.
	 */
	private static <T> List<T> of(Set<Object> elements, Class<T> type) {
		return elements.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	@Test
	void sampleModelConvertsToTheTestgenModel() throws Exception {
		Set<Object> result = toTestgen(model(m -> { }), testgenConverter());

		// The sample has one test bed; its first driver, adapter and sensor are followed down
		// through the links.
		TestBed testBed = of(result, TestBed.class).get(0);
		TestDriver driver = testBed.getTestDrivers().iterator().next();
		HardwareAdapter adapter = driver.getHardwareAdapters().iterator().next();
		Sensor sensor = adapter.getSensors().iterator().next();
		assertEquals(List.of("acme/testgen/lab1", "api1", "/dev/ttyUSB1", "/dev/ttyUSB0", 8),
				List.of(testBed.getTopicPrefix(), driver.getApiId(), driver.getAggregators().iterator().next().getTtyInterface(),
						adapter.getPort(), sensor.getRegisterSize()));
		I2CInterface i2c = (I2CInterface) sensor.getSerialInterface();
		// The I2C address 72 shows up in the generated code as 0x48 in a later test.
		assertEquals(List.of(I2CInterface.MODE.FAST, 72, 400000, true, false),
				List.of(i2c.getMode(), i2c.getAddress(), i2c.getBitrate(), i2c.isAutoIncrementedReads(), i2c.isClockStretching()));
		assertEquals(7, sensor.getRegisters().size());

		// The register usages are read in iteration order, which the test expects to be two
		// configurations followed by two measurements.
		Iterator<RegisterUsage> usages = sensor.getRegisterUsages().iterator();
		Configuration control = (Configuration) usages.next();
		Configuration dataReady = (Configuration) usages.next();
		Measurement temperature = (Measurement) usages.next();
		Measurement pressure = (Measurement) usages.next();
		assertEquals(List.of("CTRL1", "CTRL2", "WHO_AM_I"), control.getUsedRegisters().stream().map(r -> r.getName()).collect(Collectors.toList()));
		assertEquals(4660, control.getValue());
		// The temperature measurement's flag configuration must be the very object read as the
		// second usage, not an equal copy.
		assertSame(dataReady, temperature.getFlagConfiguration());
		assertEquals(List.of(3, 1, Newdatasignal.Enumerated.FLAG, Newdatasignal.Enumerated.INTERRUPT, 10),
				List.of(dataReady.getOffset(), dataReady.getOffsetLength(), temperature.getNewDataSignal(), pressure.getNewDataSignal(),
						temperature.getUpdateInterval()));
		assertEquals(Set.of(Newdatasignal.Enumerated.FLAG, Newdatasignal.Enumerated.INTERRUPT),
				sensor.getMeasurement().stream().map(Measurement::getNewDataSignal).collect(Collectors.toSet()));
		assertEquals(Set.of(temperature), sensor.getHumanReadableMeasurements().iterator().next().getMeasurements());

		TestCase testCase = testBed.getTestCases().iterator().next();
		Iterator<SensorValue> values = testCase.getSensorValues().iterator();
		SensorValue pressureValues = values.next();
		SensorValue temperatureValues = values.next();
		assertSame(pressure, pressureValues.getMeasurement());
		GroupBuildingBlock group = (GroupBuildingBlock) pressureValues.getBuildingBlocks().iterator().next();
		// The group repeats twice over Hold, Ramp and Wave, which is why the pressure data later
		// shows one cycle twice.
		assertEquals(List.of(2, List.of("Hold", "Ramp", "Wave")), List.of(group.getRepeat(),
				group.getBuildingBlocks().stream().map(b -> b.getName()).collect(Collectors.toList())));
		assertEquals("degC", temperatureValues.getHumanReadableMeasurement().getUnit());
	}

	@Test
	void invalidModelsAreRefusedOrWarnedAbout() throws Exception {
		// Adds a registerusage link to the temperature values element beside its other links; the
		// converter must refuse this and name the element in the message.
		File both = model(m -> ((ObjectNode) element(m, "temperaturevalues").get("links")).putArray("registerusage").add("temperature"));
		ModelConverterException refused = assertThrows(ModelConverterException.class,
				() -> toTestgen(both, testgenConverter()));
		assertTrue(refused.getMessage().contains("Temperature values"), refused.getMessage());

		// An unknown I2C mode reaches the enumerated lookup, whose message carries the unknown
		// text "turbo".
		File unknownMode = model(m -> ((ObjectNode) element(m, "i2c").get("options")).put("mode", "turbo"));
		IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
				() -> toTestgen(unknownMode, testgenConverter()));
		assertTrue(unknown.getMessage().contains("turbo"), unknown.getMessage());

		// Without its test bed, the test case is left out of the result, and this converter
		// instance records warning 1003 instead of failing.
		AbstractConverter converter = testgenConverter();
		Set<Object> result = toTestgen(model(m -> ((ObjectNode) element(m, "testcase").get("links")).remove("testbed")), converter);
		assertEquals(List.of(), of(result, TestCase.class));
		assertEquals(List.of("1003: The test bed is not set for Warm up"), converter.getWarnings());
	}

	@Test
	void testgenModelConvertsToOneModulePerHardwareAdapter() throws Exception {
		Set<Object> testgen = toTestgen(model(m -> { }), testgenConverter());
		Set<Object> python = pythonConverter().convert(testgen, new ModelConverterOptions());

		HardwareAdapterModule module = of(python, HardwareAdapterModule.class).get(0);
		assertEquals(1, python.size());
		assertEquals("lab1/api1/Adapter1", module.getRelativePath());
		PythonClass testDriver = module.getClasses().get(0);
		assertEquals("TestDriver", testDriver.getName());
		assertEquals(List.of("__init__", "start", "configure", "schedule", "revoke_schedule", "start_test", "send_error"),
				testDriver.getMethods().stream().map(PythonFunction::getName).collect(Collectors.toList()));
		assertEquals(List.of("parse_schedule_message", "parse_revoke_schedule_message", "main"),
				module.getFunctions().stream().map(PythonFunction::getName).collect(Collectors.toList()));
	}

	@Test
	void generatedTestDriverHoldsTheModelsValues() throws Exception {
		List<TargetI<?>> targets = generate(model(m -> { }));

		assertEquals("src/lab1/api1/Adapter1/main.py", targets.get(0).getTargetPath());
		Path main = folder.resolve("src/lab1/api1/Adapter1/main.py");
		// Lines are trimmed so that indentation in the generated code does not matter, and
		// containsAll below ignores their order.
		List<String> lines = Files.readAllLines(main).stream().map(String::trim).collect(Collectors.toList());
		assertTrue(lines.containsAll(List.of("mode=I2C_MODE_FAST,", "address=I2CAddress(0x48),", "register_count=43,",
				"TempSensor.add_register(StaticRegister(32, 52, 1))", "TempSensor.add_register(StaticRegister(33, 18, 1))",
				"TempSensor.add_register(EchoRegister(15))", "flag = Flag(0x27, 3)", "data_reg_Temperature_1.add_flag(flag)",
				"Pressure.has_interrupt = True")), String.join("\n", lines));
		// Nine samples per cycle, repeated because the group's repeat count is 2.
		String cycle = "100 100 100 133 167 150 200 150 100";
		assertEquals(cycle + " " + cycle, data(lines, "data_reg_Pressure_0"));
		assertEquals("88 88 88", data(lines, "data_reg_Temperature_0"));
		assertEquals("1 1 1", data(lines, "data_reg_Temperature_1"));
		// The unchanged sample must generate without warnings; the last test shows the warning
		// that a negative value causes.
		assertEquals(List.of(), targets.get(0).getWarnings());

		// Byte-compiles the generated file with the python3 found on the path; exit code 0 means
		// the file is valid Python syntax.
		Process compile = new ProcessBuilder("python3", "-m", "py_compile", main.toString()).inheritIO().start();
		assertEquals(0, compile.waitFor());
	}

	/**
	 * Collects the contents of every "<register>.add_data([...])" line and joins them with spaces.
	 * The prefix is the register name plus the 11 characters of ".add_data([", and the last two
	 * characters "])" are cut off. For "data_reg_Temperature_1.add_data([1])", the substring runs
	 * from index 33 and yields "1".
	 */
	private static String data(List<String> lines, String register) {
		return lines.stream().filter(l -> l.startsWith(register + ".add_data(["))
				.map(l -> l.substring(register.length() + 11, l.length() - 2)).collect(Collectors.joining(" "));
	}

	@Test
	void negativeSamplesWarnAndSensorsWithoutRegistersFail() throws Exception {
		// Setting the hold block's value to -5 makes generation record warning 1004 on the first
		// target instead of failing.
		List<TargetI<?>> targets = generate(model(m -> ((ObjectNode) element(m, "hold").get("options")).put("value", -5)));
		assertEquals(List.of("1004: In the testcase block unknown a negative value is calculated"), targets.get(0).getWarnings());

		// Keeps only the sensor's serial interface link, dropping its register links, and removes
		// the test case's sensor values link.
		File noRegisters = model(m -> {
			((ObjectNode) element(m, "sensor").get("links")).retain("serialinterface");
			((ObjectNode) element(m, "testcase").get("links")).remove("sensorvalues");
		});
		// Generation then fails with a WriterException whose message names the sensor.
		WriterException failed = assertThrows(WriterException.class, () -> generate(noRegisters));
		assertEquals("no registers for sensor: TempSensor", failed.getMessage());
	}
}
