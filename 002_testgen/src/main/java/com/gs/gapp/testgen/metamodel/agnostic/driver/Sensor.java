/*
 * Element owned by a HardwareAdapter that holds a serial interface, registers, register usages,
 * human-readable measurement groups and a register size. The register, usage and measurement
 * constructors fill these sets through the package-private add methods, so a sensor learns of its
 * children as they are created. getConfiguration and getMeasurement split the usages by runtime
 * class.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractOwnedTestgenModelElement;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

public class Sensor extends
		AbstractOwnedTestgenModelElement<HardwareAdapter> {

	private static final long serialVersionUID = 5623268558639157997L;

	private SerialInterface serialInterface;

	private Set<Register> registers = new LinkedHashSet<>();

	private Set<RegisterUsage> registerUsages = new LinkedHashSet<>();

	private Set<HumanReadableMeasurement> humanReadableMeasurements = new LinkedHashSet<>();

	
	private int registerSize;

	public Sensor(String name, HardwareAdapter hardwareAdapter) {
		super(name, hardwareAdapter);

		// A null hardwareAdapter throws NullPointerException here.
		hardwareAdapter.addSensor(this);
	}

	public HardwareAdapter getHardwareAdapter() {
		return getOwner();
	}

	public void setSerialInterface(SerialInterface serialInterface) {
		this.serialInterface = serialInterface;
	}

	public SerialInterface getSerialInterface() {
		return serialInterface;
	}

	public Set<Register> getRegisters() {
		return registers;
	}

	void addRegister(Register register) {
		this.registers.add(register);
	}

	public Set<RegisterUsage> getRegisterUsages() {
		return registerUsages;
	}

	void addRegisterUsage(RegisterUsage registerUsage) {
		this.registerUsages.add(registerUsage);
	}

	public Set<HumanReadableMeasurement> getHumanReadableMeasurements() {
		return humanReadableMeasurements;
	}

	void addHumanReadableMeasurement(
			HumanReadableMeasurement humanReadableMeasurement) {
		this.humanReadableMeasurements.add(humanReadableMeasurement);
	}

	private Set<? extends RegisterUsage> getRegisterUsages(
			Class<? extends RegisterUsage> clazz) {

		// Builds a new set of the usages that are instances of clazz; Collectors.toSet promises no
		// order, unlike registerUsages, and edits to it don't reach the sensor.
		return registerUsages.stream().filter(u -> clazz.isInstance(u))
				.collect(Collectors.toSet());
	}

	@SuppressWarnings("unchecked")
	public Set<Configuration> getConfiguration() {
		// The cast holds because the filter kept only Configuration instances.
		return (Set<Configuration>) this.getRegisterUsages(Configuration.class);
	}

	@SuppressWarnings("unchecked")
	public Set<Measurement> getMeasurement() {
		return (Set<Measurement>) this.getRegisterUsages(Measurement.class);
	}

	public int getRegisterSize() {
		return registerSize;
	}
	
	/**
	 * computes the number of bytes covered by the registers for this sensor
	 */
	public int getRegisterSizeInBytes() {
		// Divides by 8 as float and rounds up: 12 gives 1.5 then 2, 16 gives 2, 0 gives 0.
		return Double.valueOf(Math.ceil( registerSize / 8f )).intValue();
	}

	public void setRegisterSize(int registerSize) {
		this.registerSize = registerSize;
	}
}
