/*
 * Register usage carrying settings: an optional Configuration flag, a data encoder name, a
 * new-data signal kind, a unit and an update interval. Like Configuration, its construction adds
 * it to the sensor's usages, where Sensor.getMeasurement picks it out by class.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

import com.gs.vd.modeler.dsl.descriptor.testgen.MeasurementDescriptor;

public class Measurement extends RegisterUsage {

	private static final long serialVersionUID = 4346836736251952079L;

	/**
	 * Points to another usage element; nothing here ties it to the same sensor.
	 */
	private Configuration flagConfiguration;

	private String dataEncoder;

	private MeasurementDescriptor.OptionDescriptor.Newdatasignal.Enumerated newDataSignal;
	private String unit;
	/**
	 * Plain int with default 0; the code attaches no unit to it.
	 */
	private int updateInterval;

	public Measurement(String name, Sensor belongsTo) {
		super(name, belongsTo);
	}

	public Configuration getFlagConfiguration() {
		return flagConfiguration;
	}

	public void setFlagConfiguration(Configuration flagConfiguration) {
		this.flagConfiguration = flagConfiguration;
	}

	public String getDataEncoder() {
		return dataEncoder;
	}

	public void setDataEncoder(String dataEncoder) {
		this.dataEncoder = dataEncoder;
	}

	public MeasurementDescriptor.OptionDescriptor.Newdatasignal.Enumerated getNewDataSignal() {
		return newDataSignal;
	}

	public void setNewDataSignal(MeasurementDescriptor.OptionDescriptor.Newdatasignal.Enumerated newDataSignal) {
		this.newDataSignal = newDataSignal;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public int getUpdateInterval() {
		return updateInterval;
	}

	public void setUpdateInterval(int updateInterval) {
		this.updateInterval = updateInterval;
	}

}
