/*
 * Base settings shared by I2CInterface and SPIInterface: a bitrate and an autoIncrementedReads
 * flag. Unlike the other driver types it has no owner; a Sensor refers to it through
 * setSerialInterface.
 */
package com.gs.gapp.testgen.metamodel.agnostic.driver;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractTestgenModelElement;

public abstract class SerialInterface extends AbstractTestgenModelElement {
	
	private static final long serialVersionUID = -4792034920590030424L;
	
	private boolean autoIncrementedReads;
	
	private int bitrate;	
	
	public SerialInterface(String name) {
		super(name);
	}

	public void setAutoIncrementedReads(boolean autoIncrementedReads) {
		this.autoIncrementedReads = autoIncrementedReads;
	}
	
	public boolean isAutoIncrementedReads() {
		return autoIncrementedReads;
	}

	public void setBitrate(int bitrate) {
		this.bitrate = bitrate;
	}
	
	public int getBitrate() {
		return bitrate;
	}

}
