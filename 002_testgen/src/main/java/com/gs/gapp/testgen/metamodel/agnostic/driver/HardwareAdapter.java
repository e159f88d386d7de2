/*
 * Driver-owned element holding a port string and the sensors attached to it; creating one adds it
 * to the driver's hardware adapters.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractOwnedTestgenModelElement;

import java.util.LinkedHashSet;
import java.util.Set;

public class HardwareAdapter extends
		AbstractOwnedTestgenModelElement<TestDriver> {

	private static final long serialVersionUID = -6008952864204838076L;

	private final Set<Sensor> sensors = new LinkedHashSet<Sensor>();

	private String port;

	public HardwareAdapter(String name, TestDriver testDriver) {
		super(name, testDriver);

		// A null testDriver throws NullPointerException here.
		testDriver.addHardwareAdapter(this);
	}

	public TestDriver getTestDriver() {
		return getOwner();
	}

	public Set<Sensor> getSensors() {
		return sensors;
	}

	/**
	 * Package-private: the Sensor constructor calls it, and getSensors returns this same live set.
	 */
	void addSensor(Sensor sensor) {
		this.sensors.add(sensor);
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}
}
