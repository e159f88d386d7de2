/*
 * Element owned by a TestDriver that records a tty interface string and an aggregator type from
 * the descriptor enum; creating one registers it with its driver.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractOwnedTestgenModelElement;
import com.gs.vd.modeler.dsl.descriptor.testgen.AggregatorDescriptor;

public class Aggregator extends AbstractOwnedTestgenModelElement<TestDriver> {

	private static final long serialVersionUID = -1068498380699328487L;

	private String ttyInterface;
	
	private AggregatorDescriptor.OptionDescriptor.Aggregatortype.Enumerated aggregatorType;

	public Aggregator(String name, TestDriver belongsTo) {
		super(name, belongsTo);
		
		// Runs right after the owner is stored: a null driver throws NullPointerException, and a
		// valid one lists this aggregator in getAggregators.
		belongsTo.addAggregator(this);
	}

	/**
	 * Same object as getOwner, typed for callers.
	 */
	public TestDriver getTestDriver() {
		return getOwner();
	}

	public String getTtyInterface() {
		return ttyInterface;
	}

	public void setTtyInterface(String ttyInterface) {
		this.ttyInterface = ttyInterface;
	}

	public AggregatorDescriptor.OptionDescriptor.Aggregatortype.Enumerated getAggregatorType() {
		return aggregatorType;
	}

	public void setAggregatorType(AggregatorDescriptor.OptionDescriptor.Aggregatortype.Enumerated aggregatorType) {
		this.aggregatorType = aggregatorType;
	}
	
}
