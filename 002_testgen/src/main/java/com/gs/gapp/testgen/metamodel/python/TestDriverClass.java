/*
 * Python class always named TestDriver, placed inside the hardware adapter module given at
 * construction.
 */
package com.gs.gapp.testgen.metamodel.python;

import com.gs.gapp.metamodel.python.PythonClass;

public class TestDriverClass extends PythonClass {

	private static final long serialVersionUID = 3732076289867461176L;

	public TestDriverClass(HardwareAdapterModule owner) {
		super("TestDriver", owner);
	}

}
