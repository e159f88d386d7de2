/*
 * Base for Configuration and Measurement: a sensor-owned element naming the registers it draws
 * from, plus an offset and offset length. Its constructor adds it to the sensor's usages.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractOwnedTestgenModelElement;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class RegisterUsage extends AbstractOwnedTestgenModelElement<Sensor> {

	private static final long serialVersionUID = -1687670515099621616L;

	/**
	 * Insertion-ordered; adding the same register twice keeps one entry.
	 */
	private Set<Register> usedRegisters = new LinkedHashSet<Register>();

	/**
	 * Both default to 0 and are stored as given.
	 */
	private int offset;
	private int offsetLength;

	public RegisterUsage(String name, Sensor sensor) {
		super(name, sensor);

		sensor.addRegisterUsage(this);
	}

	public Sensor getSensor() {
		return getOwner();
	}

	public void addUsedRegister(Register register) {
		this.usedRegisters.add(register);
	}

	public Set<Register> getUsedRegisters() {
		return usedRegisters;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getOffsetLength() {
		return offsetLength;
	}

	public void setOffsetLength(int offsetLength) {
		this.offsetLength = offsetLength;
	}

}
