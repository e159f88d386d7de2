/*
 * Another Register subtype with no extra fields; it joins the sensor's registers when built.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

public class EchoRegister extends Register {

	private static final long serialVersionUID = 2577670446870304258L;

	public EchoRegister(String name, Sensor owner) {
		super(name, owner);

	}
}
