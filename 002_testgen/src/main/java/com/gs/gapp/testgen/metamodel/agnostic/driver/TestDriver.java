/*
 * Element owned by a TestBed that holds its hardware adapters, aggregators and an apiId string;
 * creating one adds it to the bed's drivers.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractOwnedTestgenModelElement;
import com.gs.gapp.testgen.metamodel.agnostic.TestBed;

import java.util.LinkedHashSet;
import java.util.Set;

public class TestDriver extends AbstractOwnedTestgenModelElement<TestBed> {

	private static final long serialVersionUID = -6008952864204838076L;

	private final Set<HardwareAdapter> hardwareAdapters = new LinkedHashSet<HardwareAdapter>();
	private final Set<Aggregator> aggregators = new LinkedHashSet<Aggregator>();

	private String apiId;

	public TestDriver(String name, TestBed testBed) {
		super(name, testBed);
		
		// Requires a non-null testBed; a null one throws NullPointerException here.
		testBed.addTestDriver(this);
	}

	public TestBed getTestBed() {
		return getOwner();
	}

	public Set<HardwareAdapter> getHardwareAdapters() {
		return hardwareAdapters;
	}

	/**
	 * Package-private; the HardwareAdapter constructor calls this, as the Aggregator constructor
	 * calls addAggregator, so children register themselves.
	 */
	void addHardwareAdapter(HardwareAdapter hardwareAdapter) {
		hardwareAdapters.add(hardwareAdapter);
	}

	public Set<Aggregator> getAggregators() {
		return aggregators;
	}

	void addAggregator(Aggregator aggregator) {
		aggregators.add(aggregator);
	}

	public String getApiId() {
		return apiId;
	}

	public void setApiId(String apiId) {
		this.apiId = apiId;
	}
	
}
