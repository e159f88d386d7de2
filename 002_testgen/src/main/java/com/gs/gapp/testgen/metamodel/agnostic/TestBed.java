/*
 * Root of the model tree: collects test cases and test drivers in insertion order and builds a
 * topic prefix from its account and testBedId.
 */
package com.gs.gapp.testgen.metamodel.agnostic;

import com.gs.gapp.testgen.metamodel.agnostic.driver.TestDriver;
import com.gs.gapp.testgen.metamodel.agnostic.test.TestCase;

import java.util.LinkedHashSet;
import java.util.Set;

public class TestBed extends AbstractTestgenModelElement {

	private static final long serialVersionUID = -6008952864204838076L;

	/**
	 * LinkedHashSet keeps first-added order and drops a second add of an element equal to one
	 * already held.
	 */
	private final Set<TestCase> testCases = new LinkedHashSet<>();
	private final Set<TestDriver> testDrivers = new LinkedHashSet<>();
	
	private String account;
	private String testBedId;

	public TestBed(String name) {
		super(name);
	}

	public Set<TestCase> getTestCases() {
		return testCases;
	}
	
	public Set<TestDriver> getTestDrivers() {
		return testDrivers;
	}

	/**
	 * TestDriver's constructor calls this, so a driver built with this bed is already listed.
	 */
	public void addTestDriver(TestDriver testDriver) {
		testDrivers.add(testDriver);
		
	}

	public void addTestCase(TestCase testCase) {
		testCases.add(testCase);
	}

	public void setAccount(String account) {
		this.account = account;
		
	}

	public String getAccount() {
		return account;
	}

	public void setTestBedId(String testBedId) {
		this.testBedId = testBedId;
	}

	public String getTestBedId() {
		return testBedId;
	}
	
	/**
	 * Joins account, "/testgen/" and testBedId, e.g. account "a" and id "7" give "a/testgen/7"; a
	 * null part is appended as the text null.
	 */
	public String getTopicPrefix() {
		StringBuilder result = new StringBuilder();
		
		result.append(account).append("/testgen/").append(getTestBedId());
		
		return result.toString();
	}
}
