package com.gs.gapp.testgen.metamodel.agnostic.test;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractOwnedTestgenModelElement;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HumanReadableMeasurement;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Measurement;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Belongs to a TestCase, but unlike TestCase this constructor never registers itself with its
 * owner, so addSensorValue must be called separately.
 */
public class SensorValue extends AbstractOwnedTestgenModelElement<TestCase> {

	private static final long serialVersionUID = -1547159706628524921L;
	
	/**
	 * the technical measurement (instead of the human-readable measurement)
	 */
	private Measurement measurement;
	
	/**
	 * the technical measurement mapped to a human-readable value
	 */
	private HumanReadableMeasurement humanReadableMeasurement;
	
	/**
	 * the building blocks that are used to generate the sensor values
	 */
	private Set<BuildingBlock> buildingBlocks = new LinkedHashSet<>();
	
	public SensorValue(String name, TestCase testCase) {
		super(name, testCase);
	}
	
	/**
	 * Measurement and human-readable measurement are each null until set, and nothing here keeps
	 * the two consistent.
	 */
	public void setMeasurement(Measurement measurement) {
		this.measurement = measurement;
	}
	
	public Measurement getMeasurement() {
		return this.measurement;
	}

	public void setHumanReadableMeasurement(HumanReadableMeasurement humanReadableMeasurement) {
		this.humanReadableMeasurement = humanReadableMeasurement;
	}
	
	public HumanReadableMeasurement getHumanReadableMeasurement() {
		return this.humanReadableMeasurement;
	}
	
	/**
	 * Same object as getOwner(), typed as TestCase.
	 */
	public TestCase getTestCase() {
		return this.getOwner();
	}

	/**
	 * @return the buildingBlocks
	 */
	public Set<BuildingBlock> getBuildingBlocks() {
		// Returns the live set, so changes made through it affect this value.
		return buildingBlocks;
	}
	
	/**
	 * @param buildingBlock the buildingBlock to add
	 */
	public void addBuildingBlock(BuildingBlock buildingBlock) {
		// Insertion order is kept, and re-adding a block already present by equals changes
		// nothing.
		this.buildingBlocks.add(buildingBlock);
	}
	
}
