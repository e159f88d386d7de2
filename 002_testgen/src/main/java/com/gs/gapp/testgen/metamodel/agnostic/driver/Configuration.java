/*
 * Register usage holding an int value; via RegisterUsage it joins the sensor's usages, where
 * Sensor.getConfiguration finds it.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

public class Configuration extends RegisterUsage {

	private static final long serialVersionUID = -8045460201050379306L;

	private int value;

	public Configuration(String name, Sensor belongsTo) {
		super(name, belongsTo);
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
