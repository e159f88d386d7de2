/*
 * Sensor-owned grouping of Measurement objects with a unit string; building one adds it to the
 * sensor's human-readable measurements. Unlike the other owned types, its members are added
 * through the public addMeasurement rather than by the Measurement constructor.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractOwnedTestgenModelElement;

import java.util.LinkedHashSet;
import java.util.Set;

public class HumanReadableMeasurement extends
		AbstractOwnedTestgenModelElement<Sensor> {

	private static final long serialVersionUID = -4517620687051637310L;

	private final Set<Measurement> measurements = new LinkedHashSet<Measurement>();

	private String unit;

	public HumanReadableMeasurement(String name, Sensor sensor) {
		super(name, sensor);

		sensor.addHumanReadableMeasurement(this);
	}

	public Set<Measurement> getMeasurements() {
		return measurements;
	}

	public void addMeasurement(Measurement measurement) {
		this.measurements.add(measurement);
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getUnit() {
		return unit;
	}
}
