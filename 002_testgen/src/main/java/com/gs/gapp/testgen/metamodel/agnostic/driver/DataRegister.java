/*
 * Register subtype adding nothing; construction adds it to the sensor's registers.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

public class DataRegister extends Register {

	private static final long serialVersionUID = 2811039155126218383L;

	public DataRegister(String name, Sensor owner) {
		super(name, owner);

	}
}
