/*
 * Concrete Python module that owns hardware adapter functions and the TestDriver class.
 */
package com.gs.gapp.testgen.metamodel.python;

public class HardwareAdapterModule extends AbstractTestgenModule {

	private static final long serialVersionUID = 5376302777535043156L;

	public HardwareAdapterModule(String name) {
		super(name);
	}

}
