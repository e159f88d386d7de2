/*
 * Models a named test case that is owned by a test bed and holds its sensor values in insertion
 * order.
 */
package com.gs.gapp.testgen.metamodel.agnostic.test;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractOwnedTestgenModelElement;
import com.gs.gapp.testgen.metamodel.agnostic.TestBed;

import java.util.LinkedHashSet;
import java.util.Set;

public class TestCase extends AbstractOwnedTestgenModelElement<TestBed> {
	
	private static final long serialVersionUID = -6008952864204838076L;
	
	private Set<SensorValue> sensorValues = new LinkedHashSet<>();
	
	/**
	 * Registers itself with the owning bed during construction, so the bed lists the case without
	 * a separate call; a null bed means no registration happens.
	 */
	public TestCase(String name, TestBed testBed) {
		super(name, testBed);
		if (testBed != null) {
			testBed.addTestCase(this);
		} else {
			System.out.println("todo in TestCase<init>");
		}
	}
	
	public TestBed getTestBed() {
		return this.getOwner();
	}

	/**
	 * @param sensorValue the sensorValue to add
	 */
	public void addSensorValue(SensorValue sensorValue) {
		// The set ignores a value equal to one already held and keeps first-insertion order.
		this.sensorValues.add(sensorValue);
	}
	
	/**
	 * Returns the live set, so changes through it affect this case.
	 */
	public Set<SensorValue> getSensorValues() {
		return this.sensorValues;
	}

}
