/*
 * Register subtype with no extra state; its Register constructor adds it to the sensor.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

public class StaticRegister extends Register {

	private static final long serialVersionUID = -4626519734167275566L;

	public StaticRegister(String name, Sensor owner) {
		super(name, owner);

	}

}
