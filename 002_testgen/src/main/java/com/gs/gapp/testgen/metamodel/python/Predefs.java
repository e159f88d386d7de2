/*
 * Fixed references to Python classes in the test driver library, each paired with the module name
 * and library path it lives in.
 */
package com.gs.gapp.testgen.metamodel.python;

import com.gs.gapp.metamodel.python.PythonClass;
import com.gs.gapp.metamodel.python.PythonModule;

public enum Predefs {
	/**
	 * Every constant builds its own PythonModule object, so constants naming the same module, such
	 * as the four mqtt_types ones, do not share an instance.
	 */
	HardwareAdapter(new PythonClass("HardwareAdapter", new PythonModule("hardwareadapter", "testgen/test_driver_lib"))),
	Messager(new PythonClass("Messager", new PythonModule("messager", "testgen/test_driver_lib"))),
	TestDriverState(new PythonClass("TestDriverState", new PythonModule("messager", "testgen/test_driver_lib/test_driver_state"))),
	ERROR(new PythonClass("Error", new PythonModule("mqtt_types", "testgen/test_driver_lib"))),
	MESSAGE_TYPES(new PythonClass("MessageTypes", new PythonModule("mqtt_types", "testgen/test_driver_lib"))),
	EXECUTION_SCHEDULE(new PythonClass("ExecutionSchedule", new PythonModule("mqtt_types", "testgen/test_driver_lib"))),
	EXECUTION_REVOKE_SCHEDULE(new PythonClass("ExecutionRevokeSchedule", new PythonModule("mqtt_types", "testgen/test_driver_lib")));
	
	private PythonClass pythonClass;
	
	private Predefs(PythonClass pythonClass) {
		this.pythonClass = pythonClass;
	}
	
	/**
	 * Returns the same instance on every call, since each enum constant and its class are built
	 * once.
	 */
	public PythonClass getPythonClass() {
		return this.pythonClass;
	}

}
