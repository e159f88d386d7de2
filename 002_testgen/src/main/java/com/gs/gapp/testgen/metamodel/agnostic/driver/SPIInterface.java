/*
 * SPI settings layered on SerialInterface: frame format, data size, bit order, clock polarity and
 * phase, and the cSPolarityHigh flag. Each enum field stays null until its setter runs, while the
 * int and boolean fields default to 0 and false.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

public class SPIInterface extends SerialInterface {

	private static final long serialVersionUID = 1674206087189745682L;

	public static enum FRAMEFORMAT {
		TI, MOTOROLA
	};

	private FRAMEFORMAT frameformat;
	
	/**
	 * Stored as given, with no range check.
	 */
	private int dataSize;

	public static enum BITORDER {
		LSB_FIRST, MSB_FIRST
	};

	
	private BITORDER bitorder;

	public static enum CPOL {
		HIGH, LOW
	};

	private CPOL cpol;

	public static enum CPHA {
		FALLING, RISING
	};

	private CPHA cpha;

	/**
	 * False until setcSPolarityHigh(true) is called.
	 */
	private boolean cSPolarityHigh;

	public SPIInterface(String name) {
		super(name);
	}

	public FRAMEFORMAT getFrameformat() {
		return frameformat;
	}

	public void setFrameformat(FRAMEFORMAT frameformat) {
		this.frameformat = frameformat;
	}

	public int getDataSize() {
		return dataSize;
	}

	public void setDataSize(int dataSize) {
		this.dataSize = dataSize;
	}

	public BITORDER getBitorder() {
		return bitorder;
	}

	public void setBitorder(BITORDER bitorder) {
		this.bitorder = bitorder;
	}

	public CPOL getCpol() {
		return cpol;
	}

	public void setCpol(CPOL cpol) {
		this.cpol = cpol;
	}

	public CPHA getCpha() {
		return cpha;
	}

	public void setCpha(CPHA cpha) {
		this.cpha = cpha;
	}

	public boolean iscSPolarityHigh() {
		return cSPolarityHigh;
	}

	public void setcSPolarityHigh(boolean cSPolarityHigh) {
		this.cSPolarityHigh = cSPolarityHigh;
	}
}
