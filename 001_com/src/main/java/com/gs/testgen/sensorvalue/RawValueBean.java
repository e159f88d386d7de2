package com.gs.testgen.sensorvalue;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The XML namespace is the package name as a literal string, so documents must use exactly this
 * value.
 */
@XmlRootElement(namespace = "com.gs.testgen.sensorvalue")
/**
 * This class represents the raw value of a measurement.
 */
public class RawValueBean {

	/**
	 * pkOfMeasurement
	 */
	private long pkOfMeasurement;

	/**
	 * value
	 */
	private long value;

	/**
	 * Gets the pkOfMeasurement
	 */
	@XmlElement(name = "PkOfMeasurement", required = true)
	@JsonProperty(value = "PkOfMeasurement", required = true)
	public long getPkOfMeasurement() {
		// Required in both XML and JSON under the capitalized name.
		return pkOfMeasurement;
	}

	/**
	 * Sets the pkOfMeasurement
	 */
	public void setPkOfMeasurement(long pkOfMeasurement) {
		this.pkOfMeasurement = pkOfMeasurement;
	}

	/**
	 * Gets the value
	 */
	@XmlElement(name = "Value", required = true)
	@JsonProperty(value = "Value", required = true)
	public long getValue() {
		// The raw reading is a whole number (long), unlike the double semantic values.
		return value;
	}

	/**
	 * Sets the value
	 */
	public void setValue(long value) {
		this.value = value;
	}

}
