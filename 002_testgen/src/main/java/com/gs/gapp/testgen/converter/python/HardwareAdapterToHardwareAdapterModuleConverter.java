/*
 * Builds a Python module named main for a hardware adapter, placed under a path made from the test
 * bed id, the test driver API id and the adapter's technical name. Creation sets only the name and
 * path. onConvert then adds a test driver class with its constructor attributes, two defaulted
 * attributes and one method per TestDriverClassMethod.METHODS constant. After that it adds one
 * module function per HardwareAdapterModuleFunction.FUNCTIONS constant. The Python element creator
 * is fetched once in the constructor and used to build the driver class constructor.
 */
package com.gs.gapp.testgen.converter.python;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.python.PythonAttribute;
import com.gs.gapp.metamodel.python.PythonFunctionParameter;
import com.gs.gapp.metamodel.python.PythonModelElementCreator;
import com.gs.gapp.metamodel.python.PythonParameterizedType;
import com.gs.gapp.metamodel.python.PythonTypeHint;
import com.gs.gapp.metamodel.python.predef.Builtins;
import com.gs.gapp.testgen.TestgenMessages;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HardwareAdapter;
import com.gs.gapp.testgen.metamodel.python.HardwareAdapterModule;
import com.gs.gapp.testgen.metamodel.python.HardwareAdapterModuleFunction;
import com.gs.gapp.testgen.metamodel.python.Predefs;
import com.gs.gapp.testgen.metamodel.python.TestDriverClass;
import com.gs.gapp.testgen.metamodel.python.TestDriverClassMethod;

import org.jenerateit.modelconverter.ModelConverterException;

public class HardwareAdapterToHardwareAdapterModuleConverter<S extends HardwareAdapter, T extends HardwareAdapterModule> extends AbstractTestgenToPythonConverter<S, T> {

	private PythonModelElementCreator creator;

	public HardwareAdapterToHardwareAdapterModuleConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
		// getModelElementCreator casts the model converter, so constructing this converter fails
		// unless its model converter is a TestgenToPythonConverter.
		this.creator = getModelElementCreator();
	}

	@Override
	protected T onCreateModelElement(S hardwareAdapter, ModelElementI previousResultingModelElement) {
		// Every adapter module has the same name, and only the relative path tells them apart. For
		// example, test bed id tb1, API id api2 and technical name adapterA give the path
		// tb1/api2/adapterA.
		T result = (T) new HardwareAdapterModule("main");
		result.setRelativePath(hardwareAdapter.getTestDriver().getTestBed().getTestBedId() +"/"+ hardwareAdapter.getTestDriver().getApiId() + "/" + hardwareAdapter.getTechnicalName());
		return result;
	}

	@Override
	protected void onConvert(S originalModelElement, T module) {
		super.onConvert(originalModelElement, module);
		
		// The driver class is built before the module functions, so it comes first within the
		// module.
		createTestDriver(module);
		
		createFunctions(module);
	}
	
	private void createTestDriver(T module) {
		// The class and every attribute, parameter and method below are tied to their owner only
		// through the owner argument of their constructors. No separate add calls follow.
		TestDriverClass testDriverClass = new TestDriverClass(module);
		
		PythonAttribute testBed = new PythonAttribute("testbed", testDriverClass);
		testBed.setTypeHint(new PythonTypeHint("testbed", Builtins.STR.getPythonClass()));
		
		PythonAttribute testDriverApiId = new PythonAttribute("tda_id", testDriverClass);
		testDriverApiId.setTypeHint(new PythonTypeHint("tda_id", Builtins.STR.getPythonClass()));
		
		PythonAttribute testDriverId = new PythonAttribute("td_id", testDriverClass);
		testDriverId.setTypeHint(new PythonTypeHint("td_id", Builtins.STR.getPythonClass()));
		
		PythonAttribute testId = new PythonAttribute("test_id", testDriverClass);
		testId.setTypeHint(new PythonTypeHint("test_id", Builtins.STR.getPythonClass()));
		
		PythonAttribute hardwareadapter = new PythonAttribute("hardwareadapter", testDriverClass);
		hardwareadapter.setTypeHint(new PythonTypeHint("hardwareadapter", Predefs.HardwareAdapter.getPythonClass()));
		
		PythonAttribute messager = new PythonAttribute("messager", testDriverClass);
		messager.setTypeHint(new PythonTypeHint("messager", Predefs.Messager.getPythonClass()));
		
		
		// Only these six attributes go to the creator's constructor builder. timestamp and
		// configuration_complete, created afterwards, are left out and get default values instead.
		this.creator.createConstructor(testDriverClass, testBed, testDriverApiId, testDriverId, testId, hardwareadapter, messager);
		
		PythonAttribute timestamp = new PythonAttribute("timestamp", testDriverClass);
		timestamp.setTypeHint(new PythonTypeHint("timestamp", Builtins.FLOAT.getPythonClass()));
		// Default values are Python source text, here the literals None and False, not Java
		// values.
		timestamp.setDefaultValue("None");
		
		PythonAttribute configurationComplete = new PythonAttribute("configuration_complete", testDriverClass);
		configurationComplete.setTypeHint(new PythonTypeHint("configuration_complete", Builtins.BOOL.getPythonClass()));
		configurationComplete.setDefaultValue("False");
		
		// A method is created for every constant. Methods other than the three handled below get
		// no parameters.
		for (TestDriverClassMethod.METHODS method : TestDriverClassMethod.METHODS.values()) {
			TestDriverClassMethod pythonMethod = new TestDriverClassMethod(method.getName(), testDriverClass);
			
			switch (method) {
			
			case SCHEDULE:
				
				PythonFunctionParameter messageSchedule = new PythonFunctionParameter("message", pythonMethod, PythonFunctionParameter.ParameterType.FUNCTION);
				// The message hint is a tuple of the message types and the execution schedule.
				// REVOKE_SCHEDULE differs only in its second element.
				messageSchedule.setTypeHint(new PythonTypeHint("message", new PythonParameterizedType("tuple", Builtins.TUPLE.getPythonClass(), Predefs.MESSAGE_TYPES.getPythonClass(), Predefs.EXECUTION_SCHEDULE.getPythonClass())));
				break;
		
			case REVOKE_SCHEDULE:
				
				PythonFunctionParameter message = new PythonFunctionParameter("message", pythonMethod, PythonFunctionParameter.ParameterType.FUNCTION);
				message.setTypeHint(new PythonTypeHint("message", new PythonParameterizedType("tuple", Builtins.TUPLE.getPythonClass(), Predefs.MESSAGE_TYPES.getPythonClass(), Predefs.EXECUTION_REVOKE_SCHEDULE.getPythonClass())));
				break;
				
			case SEND_ERROR:
				
				PythonFunctionParameter error = new PythonFunctionParameter("error", pythonMethod, PythonFunctionParameter.ParameterType.FUNCTION);
				error.setTypeHint(new PythonTypeHint("error", Predefs.ERROR.getPythonClass()));
				break;
				
			default:
				break;
				
			}
		}
	}
	
	private void createFunctions(T module) {
		for (HardwareAdapterModuleFunction.FUNCTIONS function : HardwareAdapterModuleFunction.FUNCTIONS.values()) {
			HardwareAdapterModuleFunction moduleFunction = new HardwareAdapterModuleFunction(function.getName(), module);
			
			switch (function) {

			// Both parse functions share the same signature: a bytes message parameter and a tuple
			// return hint.
			case PARSE_REVOKE_SCHEDULE_MESSAGE:
			case PARSE_SCHEDULE_MESSAGE:
				moduleFunction.setTypeHint(new PythonTypeHint("ret", Builtins.TUPLE.getPythonClass()));
				PythonFunctionParameter message = new PythonFunctionParameter("message", moduleFunction, PythonFunctionParameter.ParameterType.FUNCTION);
				message.setTypeHint(new PythonTypeHint("message", Builtins.BYTES.getPythonClass()));
				break;
				
			case MAIN:
				// These parameters are created without the FUNCTION parameter type that the other
				// parameters in this file pass.
				PythonFunctionParameter testId = new PythonFunctionParameter("test_id", moduleFunction);
				testId.setTypeHint(new PythonTypeHint("test_id", Builtins.STR.getPythonClass()));
				
				PythonFunctionParameter testDriverApiId = new PythonFunctionParameter("test_driver_api_id", moduleFunction);
				testDriverApiId.setTypeHint(new PythonTypeHint("test_driver_api_id", Builtins.STR.getPythonClass()));
				
				break;
				
			default:
				// Any FUNCTIONS constant not handled above stops the whole conversion with an
				// unknown-element error that names the constant and the module.
				ModelValidatorI.Message error = TestgenMessages.ERROR_UNKNOWN_ELEMENT.getMessageBuilder().parameters(function.name(), module.getName()).modelElement(module).build();
				throw new ModelConverterException(error.getMessage());
			}
		}
	}
}
