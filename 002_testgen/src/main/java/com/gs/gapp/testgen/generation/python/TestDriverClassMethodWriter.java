/*
 * Generates the Python bodies of a test driver class's methods for a hardware adapter, picking the
 * body from the method's name. Most names emit a fixed snippet; configure builds code from the
 * model: an I2C interface configuration, a register configuration sized from the highest register
 * address, static and echo registers packed from configuration values, and measurement data
 * registers filled with simulated samples. Samples come from walking each sensor value's tree of
 * building blocks, sampling linear, sine and constant functions once per update interval and
 * carrying leftover time across block boundaries. Human-readable values are converted to raw
 * values by a remote semantic service, while the others are rounded directly. The raw values are
 * then split into register-sized pieces and written as add_data calls, before the sensor
 * configuration is sent and a completion message is published.
 */
package com.gs.gapp.testgen.generation.python;

import com.gs.gapp.generation.python.target.PythonMethodWriter;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.testgen.TestgenMessages;
import com.gs.gapp.testgen.metamodel.agnostic.AbstractTestgenModelElement;
import com.gs.gapp.testgen.metamodel.agnostic.TestBed;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Configuration;
import com.gs.gapp.testgen.metamodel.agnostic.driver.DataRegister;
import com.gs.gapp.testgen.metamodel.agnostic.driver.EchoRegister;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HardwareAdapter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.I2CInterface;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Measurement;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Register;
import com.gs.gapp.testgen.metamodel.agnostic.driver.SPIInterface;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.gapp.testgen.metamodel.agnostic.driver.SerialInterface;
import com.gs.gapp.testgen.metamodel.agnostic.driver.StaticRegister;
import com.gs.gapp.testgen.metamodel.agnostic.test.BuildingBlock;
import com.gs.gapp.testgen.metamodel.agnostic.test.DataBuildingBlock;
import com.gs.gapp.testgen.metamodel.agnostic.test.GroupBuildingBlock;
import com.gs.gapp.testgen.metamodel.agnostic.test.LinearFuncBuildingBlock;
import com.gs.gapp.testgen.metamodel.agnostic.test.SensorValue;
import com.gs.gapp.testgen.metamodel.agnostic.test.SinusFuncBuildingBlock;
import com.gs.gapp.testgen.metamodel.agnostic.test.StaticBuildingBlock;
import com.gs.gapp.testgen.metamodel.agnostic.test.TestCase;
import com.gs.gapp.testgen.metamodel.python.TestDriverClassMethod;
import com.gs.testgen.sensorvalue.RawValueBean;
import com.gs.testgen.sensorvalue.RawValuesBean;
import com.gs.testgen.sensorvalue.SemanticValuesBean;
import com.gs.testgen.sensorvalue.client.SensorValueConverterApiImplementationClientI;
import com.gs.testgen.sensorvalue.client.impl.SensorValueConverterApiImplementationClient;
import com.gs.testgen.sensorvalue.client.impl.SensorValueConverterApiImplementationClientConfiguration;
import com.gs.vd.modeler.dsl.descriptor.testgen.MeasurementDescriptor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.jenerateit.annotation.ModelElement;
import org.jenerateit.target.TargetSection;
import org.jenerateit.util.StringTools;
import org.jenerateit.writer.WriterException;

public class TestDriverClassMethodWriter extends PythonMethodWriter implements TestGenI {
	
	/**
	 * Base address of the semantic conversion service, read from a system property so it can be
	 * changed without rebuilding, with a default when the property is unset.
	 */
	private static final String SEMANTIC_SERVICE_URL = System.getProperty(
			"com.vd.testgen.semantic.service.url",
			"http://testgen-semantic-service.example:8080");

	/**
	 * The method being generated; its name decides which body wPropertyAccess writes.
	 */
	@ModelElement
	private TestDriverClassMethod method;

	private HardwareAdapter getHardwareAdapter() {
		// The hardware adapter is the model element the owning module was created from, and it is
		// the entry point to sensors, test driver and test bed.
		return this.method.getOwningModule().getOriginatingElement(HardwareAdapter.class);
	}
	
	private TestBed getTestBed() {
		return getHardwareAdapter().getTestDriver().getTestBed();
	}
	
	/**
	 * Passes each line of the named snippet to wNL, so the snippet is written line by line at the
	 * current indentation.
	 */
	public void wSnippet(String name) {
		TestGenI.super.wSnippet(name, l -> wNL(l));
	}

	@Override
	protected boolean wPropertyAccess(TargetSection ts) {
		// Names that map to no known method yield an empty Optional and the method returns false,
		// meaning nothing was written for it.
		Optional<TestDriverClassMethod.METHODS> func = TestDriverClassMethod.METHODS.fromName(this.method.getName());
		if (func.isPresent()) {
			switch (func.get()) {

			case START:
				return wStart(ts);

			case CONFIGURE:
				return wConfigure(ts);
				
			case SCHEDULE:
				return wSchedule(ts);
				
			case REVOKE_SCHEDULE:
				return wRevokeSchedule(ts);
				
			case START_TEST:
				return wStartTest(ts);
				
			case SEND_ERROR:
				return wSendError(ts);

			default:
				// Reached only for an enum constant that has no case here, so adding a constant to
				// METHODS without a writer fails generation with an unknown-element error.
				ModelValidatorI.Message error = TestgenMessages.ERROR_UNKNOWN_ELEMENT.getMessageBuilder()
						.parameters(func.get().name(), method.getModule()).modelElement(method).build();
				throw new WriterException(error.getMessage());
			}
		} else {
			return false;
		}
	}

	private boolean wStart(TargetSection ts) {
		wSnippet("start.py");
		return true;
	}

	private boolean wConfigure(TargetSection ts) {

		// With no sensors there is nothing to configure, and false is returned without writing any
		// code.
		if (getHardwareAdapter().getSensors().isEmpty()) {
			return false;
		}

		// Only the first sensor the iterator yields is configured; every later filter compares
		// measurements against this instance by identity.
		Sensor sensor = getHardwareAdapter().getSensors().iterator().next();
		SerialInterface serialInterface = sensor.getSerialInterface();

		if (serialInterface instanceof I2CInterface) {

			I2CInterface i2cInterface = (I2CInterface) serialInterface;

			wNL("conf: I2CConfiguration = I2CConfiguration(");
			// The indent is undone by the matching outdent(43) below, so the closing parenthesis
			// returns to the original level.
			indent(43);

			String mode = new StringBuilder("I2C_MODE_").append(i2cInterface.getMode().name()).toString();
			wNL("mode=", mode, ",");
			wNL("bus_speed=", Integer.toString(i2cInterface.getBitrate()), ",");
			// Java prints booleans as "true"/"false"; capitalising the first letter gives the
			// Python literals True/False.
			wNL("auto_incremented_reads=", StringTools.firstUpperCase(Boolean.toString(i2cInterface.isAutoIncrementedReads())), ",");
			// The address is written as a Python hex literal, for example address 72 becomes
			// I2CAddress(0x48).
			wNL("address=I2CAddress(0x", Integer.toHexString(i2cInterface.getAddress()), "),");
			wNL("clock_stretching=", StringTools.firstUpperCase(Boolean.toString(i2cInterface.isClockStretching())));

			outdent(43);
			wNL(")");

		} else if (serialInterface instanceof SPIInterface) {

			SPIInterface spiInterface = (SPIInterface) serialInterface;

		}

		wNL("register_configuration: SensorRegisterConfiguration = SensorRegisterConfiguration(");

		// The register count is the highest register address plus one, so addresses 0 through 15
		// give register_count=16 even if some addresses in between are unused; a sensor without
		// registers is an error.
		Optional<Integer> registerCount = sensor.getRegisters().stream().map(r -> r.getAddress()).max(Integer::compare);

		if (registerCount.isPresent()) {
			// wINL indents for the keyword arguments and wONL outdents again before the closing
			// parenthesis.
			wINL("register_count=", Integer.toString(registerCount.get() + 1), ",");
			wNL("register_size=", Integer.toString(sensor.getRegisterSize()));
			wONL(")");
		} else {
			throw new WriterException("no registers for sensor: " + sensor.getName());
		}

		wNL(sensor.getTechnicalName(), " = Sensor()");
		wNL(sensor.getTechnicalName(), ".configure_communication_interface(conf)");
		wNL(sensor.getTechnicalName(), ".configure_registers(register_configuration)");

		for (Configuration configuration : sensor.getConfiguration()) {
			int currentConfigurationValue = configuration.getValue();

			// The byte position counts every used register, including echo and data registers, so
			// a static register takes the byte matching its place in the used-register list.
			int i=0;
			for (Register register : configuration.getUsedRegisters()) {
				if (register instanceof StaticRegister) {

					StaticRegister staticRegister = (StaticRegister) register;
					// Takes byte i of the configuration value and masks it to the register size in
					// bits; with value 0x1234, size 8 and two static registers, the first gets
					// 0x34 and the second 0x12.
					int value = (currentConfigurationValue >> (i * 8)) & ((1 << staticRegister.getSensor().getRegisterSize()) - 1);

					wNL(String.format("%s.add_register(StaticRegister(%d, %d, %d))", sensor.getTechnicalName(),
							staticRegister.getAddress(), value, sensor.getRegisterSizeInBytes()));

				} else if (register instanceof EchoRegister) {

					EchoRegister echoRegister = (EchoRegister) register;

					wNL(String.format("%s.add_register(EchoRegister(%d))", sensor.getTechnicalName(),
							echoRegister.getAddress()));

				} else if (register instanceof DataRegister) {

					DataRegister dataRegister = (DataRegister) register;

				}
				i += 1;
			}

		}

		Set<TestCase> testCases = getTestBed().getTestCases();
		if (testCases.isEmpty()) {
			throw new WriterException("no testcase found");
		}

		// TODO: for each testcase a new interrupt and new measurements have to be created
		//		 => at the moment only one testcase for a testbed will work!
		TestCase testCase = testCases.iterator().next();

		// One entry per sensor value of this sensor, collected first and written together after
		// all samples are converted.
		List<SignalWriteContainer> writeContainers = new ArrayList<>();

		for (SensorValue sensorValue : testCase.getSensorValues()) {
			
			// Zero marks the interval as not yet set; the first measurement sets it and every
			// later one must match it.
			int updateInterval = 0;
			boolean humanReadable;
			if (sensorValue.getHumanReadableMeasurement() != null) {

				Set<Measurement> measurements = sensorValue.getHumanReadableMeasurement().getMeasurements();
				
				// A human-readable measurement spanning another sensor is skipped whole, so the
				// loop below sees only measurements of this sensor.
				Optional<Measurement> optionalTest = measurements.stream().filter(m -> m.getSensor() != sensor).findAny();
				if (optionalTest.isPresent()) {
					continue;
				}
				
				humanReadable = true;

				for (Measurement measurement : measurements) {

					if (updateInterval == 0) {
						updateInterval = measurement.getUpdateInterval();
					} else {
						if (updateInterval != measurement.getUpdateInterval()) {

							throw new WriterException("the update interval of the measurements are not the same " +
									measurements.stream().map(com.gs.gapp.metamodel.basic.ModelElement::getName).collect(Collectors.joining()));
						}
					}
				}

			} else if (sensorValue.getMeasurement() != null) {
				
				if (sensorValue.getMeasurement().getSensor() != sensor) {
					continue;
				}
				
				updateInterval = sensorValue.getMeasurement().getUpdateInterval();
				humanReadable = false;
			} else {
				throw new WriterException("no measurement is set: " + sensorValue.getName());
			}
			
			// Fills a fresh container with the samples and comments of this sensor value's
			// building blocks, using the shared interval and choosing semantic or raw block
			// parameters by humanReadable.
			SignalContainer container = calcBuildingBlock(sensorValue, new SignalContainer(updateInterval, humanReadable));
			
			if (humanReadable) {

				URL url;
				try {
					url = new URL(SEMANTIC_SERVICE_URL + "/api/semantic/v1/");
				} catch (MalformedURLException e) {
					throw new WriterException(e);
				}
				// A new client is built per human-readable sensor value, with the three 5000
				// arguments passed unchanged to the client configuration; a malformed base URL or
				// any conversion failure becomes a WriterException.
				SensorValueConverterApiImplementationClientConfiguration config = new SensorValueConverterApiImplementationClientConfiguration(url, 5000, 5000, 5000, "application/json");
				SensorValueConverterApiImplementationClientI client = new SensorValueConverterApiImplementationClient(config);
				
				SemanticValuesBean semanticValuesBean = new SemanticValuesBean();
				semanticValuesBean.setPkOfSemanticMeasurement(sensorValue.getHumanReadableMeasurement().getPk());
				// Every measurement passed the sensor filter above, so taking the first one's
				// sensor gives the configured sensor.
				semanticValuesBean.setPkOfSensor(sensorValue.getHumanReadableMeasurement().getMeasurements().iterator().next().getSensor().getPk());
				semanticValuesBean.setPkOfTestcase(testCase.getPk());
				semanticValuesBean.setPkOfTestbed(getTestBed().getPk());
				
				// Sends the computed samples in their order; the service answers with raw values
				// per measurement.
				container.values.forEach(semanticValuesBean::addValues);
				
				List<RawValuesBean> values;
				try {
					values = client.convertFromSemanticToRawValue(semanticValuesBean);
				} catch (Exception e) {
					throw new WriterException(e);
				}

				Map<Measurement, List<Long>> measurementValueMap = new HashMap<>();
				for (RawValuesBean value : values) {
					for (RawValueBean rawValue : value.getRawValues()) {
						// Each raw value is matched back to its measurement by primary key, and a
						// key not in this human-readable measurement stops generation.
						Measurement measurement = sensorValue.getHumanReadableMeasurement().getMeasurements().stream()
								.filter(m -> m.getPk().equals(rawValue.getPkOfMeasurement())).findAny().orElseThrow(
										() -> new WriterException("did not find the semantic measurement"));
						// Values are appended in response order, so each measurement's list keeps
						// the sample order the service returns.
						measurementValueMap.computeIfAbsent(measurement, k -> new ArrayList<>()).add(rawValue.getValue());
					}
				}
				
				writeContainers.add(new SignalWriteContainer(measurementValueMap, container.comments));

			} else {

				// Raw measurements need integers; Math.round maps 2.5 to 3 and -2.5 to -2.
				List<Long> values = container.values.stream().map(v -> Math.round(v)).collect(Collectors.toList());
				Map<Measurement, List<Long>> measurementValueMap = new HashMap<>();
				measurementValueMap.put(sensorValue.getMeasurement(), values);
				
				writeContainers.add(new SignalWriteContainer(measurementValueMap, container.comments));
			}
		}
		
		// Data registers and measurements must be added to the sensor before its configuration is
		// sent on the next line.
		wSignalWriteContainers(writeContainers);

		wNL(String.format("%s.send_configuration_to(self._hardwareadapter)", sensor.getTechnicalName()));

		// The emitted code marks configuration as complete and publishes the encoded message on a
		// topic built from the test bed, API id and driver id.
		wNL("setup_complete_msg = SetupConfigComplete()");
		wNL("setup_complete_msg.test_id = self._test_id");
		wNL("setup_complete_msg.test_driver_api_id = self._tda_id");
		wNL("setup_complete_msg.test_driver_id = self._td_id");
		wNL("setup_complete_msg.test_driver_time = datetime.now(timezone.utc)");
		wNL("self._configuration_complete = True");
		wNL("self._messager.publish(f'{self._testbed}/setup/config_complete/{self._tda_id}/{self._td_id}', setup_complete_msg.encode())");
		
		return true;
	}

	/**
	 * Mutable accumulator for one sensor value, passed through calcBuildingBlock and calcFunc; the
	 * offset and counters carry state from one block to the next.
	 */
	private static final class SignalContainer {
		int updateInterval;
		boolean humanReadable;
		/**
		 * Advanced by one interval per sample and shown only in the debug comments.
		 */
		long timeOfLastSignal = 0;
		/**
		 * Time left between the last sample and the end of the previous block, used to place the
		 * next block's first sample.
		 */
		long signalOffset = 0;
		int signalCounter = 0;
		List<Double> values = new ArrayList<>();
		/**
		 * Comments are keyed by the number of samples present when they were added, so each list
		 * is written just before the sample with that index.
		 */
		Map<Integer, List<String>> comments = new HashMap<>();

		public SignalContainer(int updateInterval, boolean humanReadable) {
			this.updateInterval = updateInterval;
			this.humanReadable = humanReadable;
		}

		public void addValue(double value) {
			this.values.add(Double.valueOf(value));
		}

		public void addComment(String comment) {
			int i = this.values.size();
			this.comments.computeIfAbsent(i, k -> new ArrayList<>()).add(comment);
		}
	}

	/**
	 * Walks the building block tree depth first, appending samples in order; sensor values and
	 * groups recurse into their children, while leaf blocks sample their function through
	 * calcFunc.
	 */
	private SignalContainer calcBuildingBlock(AbstractTestgenModelElement buildingBlock, SignalContainer container) {
		
		if (buildingBlock instanceof SensorValue) {

			SensorValue sensorValue = (SensorValue) buildingBlock;

			for (BuildingBlock block : sensorValue.getBuildingBlocks()) {

				calcBuildingBlock(block, container);
			}

			return container;
		}
		
		if (buildingBlock instanceof GroupBuildingBlock) {

			GroupBuildingBlock groupBuildingBlock = (GroupBuildingBlock) buildingBlock;

			container.addComment(new StringBuilder("group building block: ")
					.append(groupBuildingBlock.getName())
					.append("    repeat: ")
					.append(Integer.toString(groupBuildingBlock.getRepeat()))
					.toString());

			// A repeat of zero writes only the header comment and no samples; a repeat of 3 runs
			// the children three times with the offset carried between runs.
			for (int n = 0; n < groupBuildingBlock.getRepeat(); n++) {

				container.addComment(new StringBuilder("- ")
						.append(groupBuildingBlock.getName())
						.append(": n = ")
						.append(n)
						.toString());
				
				for (BuildingBlock block : groupBuildingBlock.getBuildingBlocks()) {

					calcBuildingBlock(block, container);
				}
			}

			return container;
		}

		if (buildingBlock instanceof DataBuildingBlock) {

			DataBuildingBlock dataBuildingBlock = (DataBuildingBlock) buildingBlock;

			container.addComment(new StringBuilder("data building block: ")
					.append(dataBuildingBlock.getName())
					.toString());

			container.addComment("- not implemented");
			// TODO: implement!

		} else 	if (buildingBlock instanceof LinearFuncBuildingBlock) {
			
			LinearFuncBuildingBlock linearFuncBuildingBlock = (LinearFuncBuildingBlock) buildingBlock;
			// Human-readable sensor values use the semantic start and end, which the service
			// converts later; otherwise the raw values are sampled directly.
			double startValue = container.humanReadable ? linearFuncBuildingBlock.getSemanticStartValue() : linearFuncBuildingBlock.getStartValue();
			double endValue = container.humanReadable ? linearFuncBuildingBlock.getSemanticEndValue() : linearFuncBuildingBlock.getEndValue();
			double duration = linearFuncBuildingBlock.getDuration();

			container.addComment(new StringBuilder("linear functional building block: ")
					.append(linearFuncBuildingBlock.getName())
					.append("    start_value: ")
					.append(startValue)
					.append(", end_value: ")
					.append(endValue)
					.append(", duration: ")
					.append(duration)
					.toString());

			// Straight line from startValue at x=0 toward endValue at x=duration; with 0 to 100
			// over 50 and interval 10, samples are 0, 20, 40, 60, 80, since x=duration itself is
			// never sampled.
			calcFunc(linearFuncBuildingBlock, container, duration,
					x -> (((endValue - startValue) / duration) * x) + startValue);

		} else 	if (buildingBlock instanceof SinusFuncBuildingBlock) {
			
			SinusFuncBuildingBlock sinusFuncBuildingBlock = (SinusFuncBuildingBlock) buildingBlock;
			double duration = sinusFuncBuildingBlock.getDuration();
			double amplitude = container.humanReadable ? sinusFuncBuildingBlock.getSemanticAmplitude() : sinusFuncBuildingBlock.getAmplitude();
			double offset = container.humanReadable ? sinusFuncBuildingBlock.getSemanticOffset() : sinusFuncBuildingBlock.getOffset();
			double periode = sinusFuncBuildingBlock.getPeriode();
			double shift = sinusFuncBuildingBlock.getShift();

			container.addComment(new StringBuilder("sinus functional building block: ")
					.append(sinusFuncBuildingBlock.getName())
					.append("    amplitude: ")
					.append(amplitude)
					.append(", duration: ")
					.append(duration)
					.append(", offset: ")
					.append(offset)
					.append(", periode: ")
					.append(periode)
					.append(", shift: ")
					.append(shift)
					.toString());

			// Computes amplitude*sin(2π/periode*x + shift) + offset, because subtracting c=-shift
			// adds shift; with amplitude 10, offset 5, periode 40 and shift 0, x=10 gives 15.
			calcFunc(sinusFuncBuildingBlock, container, duration, 
					x -> {
						double a = (2.0d * Math.PI) / periode;
						double c = -shift;

						return (amplitude * Math.sin((a * x) - c)) + offset;
					});
			
		} else 	if (buildingBlock instanceof StaticBuildingBlock) {

			StaticBuildingBlock staticBuildingBlock = (StaticBuildingBlock) buildingBlock;
			double value = container.humanReadable ? staticBuildingBlock.getSemanticValue() : staticBuildingBlock.getValue();
			double duration = staticBuildingBlock.getDuration();

			container.addComment(new StringBuilder("static building block: ")
					.append(staticBuildingBlock.getName())
					.append("    value: ")
					.append(value)
					.append(", duration: ")
					.append(duration)
					.toString());

			// Constant value for every sample that falls inside the block's duration.
			calcFunc(staticBuildingBlock, container, duration, x -> value);

		} else {
			// Every building block kind must be handled above; any other subclass stops
			// generation.
			throw new WriterException("BUG: unknown type " + buildingBlock.getClass().getName());
		}
		
		// Leaf blocks fall through to here, returning the same container they appended to.
		return container;
	}

	private void calcFunc(BuildingBlock buildingBlock,
			SignalContainer container, double duration, Function<Double, Double> func) {
		
		// The remainder of the previous block carries over so that samples stay updateInterval
		// apart across block boundaries. With interval 10 and a first block of duration 25,
		// samples fall at x=0,10,20 and signalOffset becomes 5, so the next block starts at x=5. A
		// remainder below 1 truncates to 0 and the next block then starts at 0. A block no longer
		// than the start time takes no sample and adds its duration to the remainder.
		double startTime = container.signalOffset == 0 ? 0 : container.updateInterval - container.signalOffset;
		// A zero duration also lands here, so the loop takes no sample and the linear lambda's
		// division by duration is never evaluated.
		if (startTime >= duration) {
			container.signalOffset += (int) duration;
		}

		// x is relative to the block start, and samples run up to but not including duration.
		for (double x = startTime; x < duration; x += container.updateInterval) {

			double y = func.apply(x);

			container.addComment(new StringBuilder("    x=").append(x).append(", y=").append(y).toString());
			container.addValue(y);

			// These two counters are only reported in the debug comment written after the block's
			// last sample.
			container.timeOfLastSignal += container.updateInterval;
			container.signalCounter += 1;

			// Only the last sample of the block sets the remainder; the cast drops the fraction,
			// so duration 25.5 with last x 20 leaves 5.
			if (x + container.updateInterval >= duration) {
				container.signalOffset = (int) (duration - x);
				container.addComment(new StringBuilder("    signalOffset=").append(container.signalOffset)
						.append(", timeOfLastSignal=").append(container.timeOfLastSignal)
						.append(", signalCounter=").append(container.signalCounter)
						.toString());
			}
		}
	}
	
	/**
	 * Immutable pairing of raw values per measurement with the sample-indexed comments of one
	 * sensor value.
	 */
	private static final class SignalWriteContainer {
		final Map<Measurement, List<Long>> values;
		final Map<Integer, List<String>> comments;

		public SignalWriteContainer(Map<Measurement, List<Long>> values, Map<Integer, List<String>> comments) {
			this.values = values;
			this.comments = comments;
		}
	}

	private void wSignalWriteContainers(List<SignalWriteContainer> writeContainers) {
		
		for (SignalWriteContainer writeContainer : writeContainers) {

			// A sensor value with no converted values writes nothing at all.
			if (writeContainer.values.isEmpty()) {
				continue;
			}

			for (Measurement measurement : writeContainer.values.keySet()) {

				int updateInterval = measurement.getUpdateInterval();

				// One Python Measurement per measurement, plus one DataRegister variable per used
				// register named data_reg_<technical name>_<index>, filled in the loops below.
				wNL(measurement.getTechnicalName(), " = Measurement(", Integer.toString(updateInterval), ")");

				if (measurement.getUsedRegisters().isEmpty()) {
					throw new WriterException("no address found for " + measurement.getName());
				}

				int i=0;
				for (Register register : measurement.getUsedRegisters()) {

					wNL(String.format("data_reg_%s_%d: DataRegister = DataRegister(0x%02X, None, %d)  # %s",
							measurement.getTechnicalName(), i, register.getAddress(),
							measurement.getSensor().getRegisterSizeInBytes(), register.getName()));
					
					i += 1;
				}
				
			}

			// The sample count is taken from the first measurement's list; every other list needs
			// at least that many entries, or get(i) throws IndexOutOfBoundsException.
			for (int i = 0; i < writeContainer.values.values().iterator().next().size(); i++) {
				
				List<String> comments = writeContainer.comments.get(Integer.valueOf(i));
				if (comments != null) {
					comments.forEach(c -> wComment(c));
				}

				for (Map.Entry<Measurement, List<Long>> entry : writeContainer.values.entrySet()) {
					Measurement measurement = entry.getKey();
					Long value = entry.getValue().get(i);

					// A negative value adds a warning, and the contains check keeps an identical
					// message from being added twice for the same measurement.
					if (value < 0) {
						String warning = TestgenMessages.WARNING_TESTCASE_BLOCK_NEGATIVE.getMessageBuilder().modelElement(measurement)
						.parameters("unknown").build().getMessage();
						
						if (!this.getTransformationTarget().getWarnings().contains(warning)) {
							this.getTransformationTarget().addWarning(warning);
						}
					}

					int v;
					// With an offset, the value is cut to offsetLength bits and shifted into
					// place; offset 4, length 4 and value 0x1F give 0xF0, while without an offset
					// the value is used unmasked.
					if (measurement.getOffset() > 0) {

						int offset = measurement.getOffset();

						int length = measurement.getOffsetLength();
						int bitmask = (1 << length) - 1;

						v = (value.intValue() & bitmask);
						v = v << offset;
					} else {
						v = value.intValue();
					}
					
					int j = 0;
					for (Register register : measurement.getUsedRegisters()) {

						// Splits the packed value into bytes, lowest first, each masked to the
						// register size in bits; 0x0ABC over two 8-bit registers gives 0xBC then
						// 0x0A.
						int registerValue = (v >> (j * 8)) & ((1 << register.getSensor().getRegisterSize()) - 1);
						
						wNL(String.format("data_reg_%s_%d.add_data([%d])", measurement.getTechnicalName(),
								j, registerValue));
						j += 1;
					}
				}
			}

			for (Measurement measurement : writeContainer.values.keySet()) {

				// A flag goes on the last data register, and its address comes from the flag
				// configuration's first used register, or 0 when it has none.
				if (measurement.getNewDataSignal() == MeasurementDescriptor.OptionDescriptor.Newdatasignal.Enumerated.FLAG) {
					Configuration flagConfiguration = measurement.getFlagConfiguration();

					int flagAddress = 0;
					if (flagConfiguration.getUsedRegisters() != null && flagConfiguration.getUsedRegisters().size() > 0) {
						flagAddress = flagConfiguration.getUsedRegisters().iterator().next().getAddress();
					}
					wNL(String.format("flag = Flag(0x%02X, %d)", flagAddress, flagConfiguration.getOffset()));
					wNL(String.format("data_reg_%s_%d.add_flag(flag)", measurement.getTechnicalName(),
							measurement.getUsedRegisters().size() - 1));
				}

				// Attaches the data registers in the same order as their indices, which matches
				// the byte order used for add_data.
				int i = 0;
				for (Register register : measurement.getUsedRegisters()) {
					wNL(String.format("%s.add_data_register(data_reg_%s_%d)", measurement.getTechnicalName(),
							measurement.getTechnicalName(), i));
					i += 1;
				}

				if (measurement.getNewDataSignal() == MeasurementDescriptor.OptionDescriptor.Newdatasignal.Enumerated.INTERRUPT) {
					wNL(measurement.getTechnicalName(), ".has_interrupt = True");
				}

				// Adding the measurement to its sensor comes last, after its registers, flag and
				// interrupt setting are complete.
				wNL(String.format("%s.add_measurement(%s)", measurement.getSensor().getTechnicalName(),
						measurement.getTechnicalName()));
			}
		}
	}
	
	/**
	 * The remaining methods each emit their fixed Python snippet and always report that code was
	 * written.
	 */
	private boolean wSchedule(TargetSection ts) {
		wSnippet("schedule.py");
		return true;
	}

	private boolean wRevokeSchedule(TargetSection ts) {
		this.wSnippet("revoke_schedule.py");
		return true;
	}
	
	private boolean wStartTest(TargetSection ts) {
		this.wSnippet("start_test.py");
		return true;
	}
	
	private boolean wSendError(TargetSection ts) {
		this.wSnippet("send_error.py");
		return true;
	}
}
