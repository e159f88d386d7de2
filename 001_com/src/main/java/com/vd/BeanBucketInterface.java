/*
 * Builds sensor-value test beans filled with values from TestDataGeneratorInterface and keeps them
 * in static state, where each create method records its bean as the latest of its type and appends
 * it to that type's list. A per-type in-progress counter makes a nested create of the same type
 * return null. createRawValuesBean nests createRawValueBean calls and passes on a depth that ends
 * the nesting once it passes 3. init seeds two beans of each type once, and reset clears the
 * lists, the latest references and the init flag so that init seeds again.
 */
package com.vd;

public class BeanBucketInterface {
	private static com.gs.testgen.sensorvalue.SemanticValuesBean lastSemanticValuesBean;
	private static com.gs.testgen.sensorvalue.RawValuesBean lastRawValuesBean;
	private static com.gs.testgen.sensorvalue.RawValueBean lastRawValueBean;
	private static final java.util.ArrayList<com.gs.testgen.sensorvalue.SemanticValuesBean> allSemanticValuesBean = new java.util.ArrayList<com.gs.testgen.sensorvalue.SemanticValuesBean>();
	private static final java.util.ArrayList<com.gs.testgen.sensorvalue.RawValuesBean> allRawValuesBean = new java.util.ArrayList<com.gs.testgen.sensorvalue.RawValuesBean>();
	private static final java.util.ArrayList<com.gs.testgen.sensorvalue.RawValueBean> allRawValueBean = new java.util.ArrayList<com.gs.testgen.sensorvalue.RawValueBean>();
	

	/**
	 * Guards init; reset sets it back to false.
	 */
	private static Boolean inited = Boolean.FALSE;
	/**
	 * Per-type counters that are nonzero only while a create of that type runs; a create that
	 * finds its counter above zero returns null instead of a bean.
	 */
	private static int creatorCallRecursionDepthSemanticValuesBean;
	private static int creatorCallRecursionDepthRawValuesBean;
	private static int creatorCallRecursionDepthRawValueBean;
	/**
	 * Counts every bean made by the three create methods; reset does not clear it.
	 */
	private static int beanCounter;
	
	public static com.gs.testgen.sensorvalue.SemanticValuesBean getLastSemanticValuesBean() { return lastSemanticValuesBean; }
	public static com.gs.testgen.sensorvalue.RawValuesBean getLastRawValuesBean() { return lastRawValuesBean; }
	public static com.gs.testgen.sensorvalue.RawValueBean getLastRawValueBean() { return lastRawValueBean; }
	
	/**
	 * Returns the list field itself, so callers see later additions and the clearing done by
	 * reset.
	 */
	public static java.util.ArrayList<com.gs.testgen.sensorvalue.SemanticValuesBean> getAllSemanticValuesBean() { return allSemanticValuesBean; }
	public static java.util.ArrayList<com.gs.testgen.sensorvalue.RawValuesBean> getAllRawValuesBean() { return allRawValuesBean; }
	public static java.util.ArrayList<com.gs.testgen.sensorvalue.RawValueBean> getAllRawValueBean() { return allRawValueBean; }
	
	/**
	 * Runs once until reset. From depth 0 each RawValuesBean also creates two RawValueBeans, so
	 * one run records 2 semantic beans, 2 raw-values beans and 2 + 2×2 = 6 raw-value beans.
	 */
	public static void init() {
		if(!inited) {
			creatorCallRecursionDepthSemanticValuesBean = 0;
			creatorCallRecursionDepthRawValuesBean = 0;
			creatorCallRecursionDepthRawValueBean = 0;
			
			for(int ii = 0; ii < 2; ii++) {
				createSemanticValuesBean(0);
			}
			for(int ii = 0; ii < 2; ii++) {
				createRawValuesBean(0);
			}
			for(int ii = 0; ii < 2; ii++) {
				createRawValueBean(0);
			}
			inited = true;
		}
		
		
	}
	
	public static void reset() {
		lastSemanticValuesBean = null;
		allSemanticValuesBean.clear();
		lastRawValuesBean = null;
		allRawValuesBean.clear();
		lastRawValueBean = null;
		allRawValueBean.clear();
		inited = false;
	}
	
	public static com.gs.testgen.sensorvalue.SemanticValuesBean createSemanticValuesBean(int callDepth) {
		if(creatorCallRecursionDepthSemanticValuesBean > 0) {
			return null;
		}
		creatorCallRecursionDepthSemanticValuesBean++;
		beanCounter++;
		callDepth++;
		com.gs.testgen.sensorvalue.SemanticValuesBean bean = new com.gs.testgen.sensorvalue.SemanticValuesBean();
		bean.setPkOfTestbed(com.gs.gapp.TestDataGeneratorInterface.getLongValue());
		bean.setPkOfTestcase(com.gs.gapp.TestDataGeneratorInterface.getLongValue());
		bean.setPkOfSensor(com.gs.gapp.TestDataGeneratorInterface.getLongValue());
		bean.setPkOfSemanticMeasurement(com.gs.gapp.TestDataGeneratorInterface.getLongValue());
		for(int ii = 0; ii < 2; ii++) {
			bean.addValues(com.gs.gapp.TestDataGeneratorInterface.getDoubleValue());
		}
		lastSemanticValuesBean = bean;
		allSemanticValuesBean.add(bean);
		// The counter is lowered only after the bean is stored, so any same-type create reached in
		// between gets null.
		creatorCallRecursionDepthSemanticValuesBean--;
		return bean;
	}
	public static com.gs.testgen.sensorvalue.SemanticValuesBean createSemanticValuesBean() {
		return createSemanticValuesBean(0);
	}

	public static com.gs.testgen.sensorvalue.RawValuesBean createRawValuesBean(int callDepth) {
		if(creatorCallRecursionDepthRawValuesBean > 0) {
			return null;
		}
		// Tested on the incoming depth before the increment: called with 3 it still adds children
		// (passing 4), while called with 4 it adds none and the bean keeps only its two doubles.
		boolean maxDepthReached = callDepth > 3;
		creatorCallRecursionDepthRawValuesBean++;
		beanCounter++;
		callDepth++;
		com.gs.testgen.sensorvalue.RawValuesBean bean = new com.gs.testgen.sensorvalue.RawValuesBean();
		bean.setSemanticValue(com.gs.gapp.TestDataGeneratorInterface.getDoubleValue());
		bean.setApproximatedSemanticValue(com.gs.gapp.TestDataGeneratorInterface.getDoubleValue());
		for(int ii = 0; ii < 2; ii++) {
			if(!maxDepthReached) {
				// Each child is also added to allRawValueBean and set as lastRawValueBean; if a
				// RawValueBean create is already running, null is added instead.
				bean.addRawValues(createRawValueBean(callDepth));
			}
		}
		lastRawValuesBean = bean;
		allRawValuesBean.add(bean);
		creatorCallRecursionDepthRawValuesBean--;
		return bean;
	}
	public static com.gs.testgen.sensorvalue.RawValuesBean createRawValuesBean() {
		return createRawValuesBean(0);
	}

	public static com.gs.testgen.sensorvalue.RawValueBean createRawValueBean(int callDepth) {
		if(creatorCallRecursionDepthRawValueBean > 0) {
			return null;
		}
		creatorCallRecursionDepthRawValueBean++;
		beanCounter++;
		callDepth++;
		com.gs.testgen.sensorvalue.RawValueBean bean = new com.gs.testgen.sensorvalue.RawValueBean();
		bean.setPkOfMeasurement(com.gs.gapp.TestDataGeneratorInterface.getLongValue());
		bean.setValue(com.gs.gapp.TestDataGeneratorInterface.getLongValue());
		lastRawValueBean = bean;
		allRawValueBean.add(bean);
		creatorCallRecursionDepthRawValueBean--;
		return bean;
	}
	/**
	 * Like the other no-argument overloads, starts at depth 0, the same depth init uses.
	 */
	public static com.gs.testgen.sensorvalue.RawValueBean createRawValueBean() {
		return createRawValueBean(0);
	}

}
