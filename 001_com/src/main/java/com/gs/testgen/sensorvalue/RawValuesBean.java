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
 * This class represents a list of raw values together with the new approximated semantic value.
 */
public class RawValuesBean {

	/**
	 * semanticValue
	 */
	private double semanticValue;

	/**
	 * rawValues
	 */
	private List<RawValueBean> rawValues = new ArrayList<>();

	/**
	 * approximatedSemanticValue
	 */
	private double approximatedSemanticValue;

	/**
	 * Gets the semanticValue
	 */
	@XmlElement(name = "SemanticValue")
	@JsonProperty("SemanticValue")
	public double getSemanticValue() {
		// Not marked required, so it stays 0.0 when absent.
		return semanticValue;
	}

	/**
	 * Sets the semanticValue
	 */
	public void setSemanticValue(double semanticValue) {
		this.semanticValue = semanticValue;
	}

	/**
	 * Gets the rawValues
	 */
	@XmlElement(name = "RawValues")
	@JsonProperty("RawValues")
	public List<RawValueBean> getRawValues() {
		// The list itself is returned, not a copy, so changes through it change this bean.
		return rawValues;
	}

	/**
	 * Adds an element to the list attribute 'rawValues' and returns the result
	 */
	public boolean addRawValues(RawValueBean element) {
		// ArrayList accepts duplicates and null.
		return getRawValues().add(element);
	}

	/**
	 * Removes an element from the list attribute 'rawValues' and returns the
	 * result
	 */
	public boolean removeRawValues(RawValueBean element) {
		// RawValueBean does not override equals, so only the same instance is removed, and only
		// its first occurrence.
		return rawValues.remove(element);
	}

	/**
	 * Gets the approximatedSemanticValue
	 */
	@XmlElement(name = "ApproximatedSemanticValue")
	@JsonProperty("ApproximatedSemanticValue")
	public double getApproximatedSemanticValue() {
		// Not marked required; defaults to 0.0.
		return approximatedSemanticValue;
	}

	/**
	 * Sets the approximatedSemanticValue
	 */
	public void setApproximatedSemanticValue(double approximatedSemanticValue) {
		this.approximatedSemanticValue = approximatedSemanticValue;
	}

}
