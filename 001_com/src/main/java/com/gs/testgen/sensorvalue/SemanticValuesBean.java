package com.gs.testgen.sensorvalue;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The XML namespace is the package name as a literal string.
 */
@XmlRootElement(namespace = "com.gs.testgen.sensorvalue")
/**
 * 
 * This class represents a list of semantic values cluster.
 */
public class SemanticValuesBean {

	/**
	 * pkOfTestbed
	 */
	private long pkOfTestbed;

	/**
	 * pkOfTestcase
	 */
	private long pkOfTestcase;

	/**
	 * pkOfSensor
	 */
	private long pkOfSensor;

	/**
	 * pkOfSemanticMeasurement
	 */
	private long pkOfSemanticMeasurement;

	/**
	 * values
	 */
	private List<Double> values = new ArrayList<>();

	/**
	 * Gets the pkOfTestbed
	 */
	@XmlElement(name = "PkOfTestbed", required = true)
	@JsonProperty(value = "PkOfTestbed", required = true)
	public long getPkOfTestbed() {
		// All four keys are required in XML and JSON; values are not.
		return pkOfTestbed;
	}

	/**
	 * Sets the pkOfTestbed
	 */
	public void setPkOfTestbed(long pkOfTestbed) {
		this.pkOfTestbed = pkOfTestbed;
	}

	/**
	 * Gets the pkOfTestcase
	 */
	@XmlElement(name = "PkOfTestcase", required = true)
	@JsonProperty(value = "PkOfTestcase", required = true)
	public long getPkOfTestcase() {
		return pkOfTestcase;
	}

	/**
	 * Sets the pkOfTestcase
	 */
	public void setPkOfTestcase(long pkOfTestcase) {
		this.pkOfTestcase = pkOfTestcase;
	}

	/**
	 * Gets the pkOfSensor
	 */
	@XmlElement(name = "PkOfSensor", required = true)
	@JsonProperty(value = "PkOfSensor", required = true)
	public long getPkOfSensor() {
		return pkOfSensor;
	}

	/**
	 * Sets the pkOfSensor
	 */
	public void setPkOfSensor(long pkOfSensor) {
		this.pkOfSensor = pkOfSensor;
	}

	/**
	 * Gets the pkOfSemanticMeasurement
	 */
	@XmlElement(name = "PkOfSemanticMeasurement", required = true)
	@JsonProperty(value = "PkOfSemanticMeasurement", required = true)
	public long getPkOfSemanticMeasurement() {
		return pkOfSemanticMeasurement;
	}

	/**
	 * Sets the pkOfSemanticMeasurement
	 */
	public void setPkOfSemanticMeasurement(long pkOfSemanticMeasurement) {
		this.pkOfSemanticMeasurement = pkOfSemanticMeasurement;
	}

	/**
	 * Gets the values
	 */
	@XmlElement(name = "Values")
	@JsonProperty("Values")
	public List<Double> getValues() {
		// The list itself is returned, not a copy, so changes through it change this bean.
		return values;
	}

	/**
	 * Adds an element to the list attribute 'values' and returns the result
	 */
	public boolean addValues(Double element) {
		// ArrayList accepts duplicates and null.
		return getValues().add(element);
	}

	/**
	 * Removes an element from the list attribute 'values' and returns the result
	 */
	public boolean removeValues(Double element) {
		// A Double argument selects remove(Object), not remove(int). Only the first value equal by
		// Double.equals is removed, so NaN matches NaN but 0.0 does not match -0.0.
		return values.remove(element);
	}

}
