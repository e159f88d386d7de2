/*
 * Base for sensor registers with an int address; each constructor call adds the new register to
 * its sensor's registers, so the sensor must be non-null.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractOwnedTestgenModelElement;

public abstract class Register extends AbstractOwnedTestgenModelElement<Sensor> {

	private static final long serialVersionUID = 3605266321010256260L;

	private int address;

	public Register(String name, Sensor sensor) {
		super(name, sensor);

		sensor.addRegister(this);
	}

	public Sensor getSensor() {
		return getOwner();
	}

	public int getAddress() {
		return address;
	}

	public void setAddress(int address) {
		this.address = address;
	}
}
