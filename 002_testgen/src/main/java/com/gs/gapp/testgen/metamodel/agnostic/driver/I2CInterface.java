/*
 * I2C settings: an int address, a speed mode and a clock stretching flag, on top of the bitrate
 * and read flag from SerialInterface.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

public class I2CInterface extends SerialInterface {

	private static final long serialVersionUID = -1484588983871246919L;

	/**
	 * Defaults to 0 until set; no range check is done.
	 */
	private int address;

	public static enum MODE {
		STANDARD, FAST, FAST_PLUS
	}

	/**
	 * Null until setMode is called.
	 */
	private MODE mode;

	private boolean clockStretching;

	public I2CInterface(String name) {
		super(name);
	}

	public int getAddress() {
		return address;
	}

	public void setAddress(int address) {
		this.address = address;
	}

	public MODE getMode() {
		return mode;
	}

	public void setMode(MODE mode) {
		this.mode = mode;
	}

	public boolean isClockStretching() {
		return clockStretching;
	}

	public void setClockStretching(boolean clockStretching) {
		this.clockStretching = clockStretching;
	}
}
