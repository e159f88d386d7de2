package com.gs.gapp.testgen.metamodel.agnostic.test;

/**
 * Constant level held for a duration. The raw value and semanticValue are stored apart and never
 * recomputed from each other.
 */
public class StaticBuildingBlock extends BuildingBlock {
	
	private static final long serialVersionUID = 887858047837363118L;
	
	private int value;               // Raw value
	private double semanticValue;    // Converted value         
	/**
	 * Stays 0 if never set.
	 */
	private int duration;

	public StaticBuildingBlock(String name) {
		super(name);
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(int value) {
		this.value = value;
	}
	
	/**
	 * @return the semanticValue
	 */
	public double getSemanticValue() {
		return semanticValue;
	}

	/**
	 * @param semanticValue the semanticValue to set
	 */
	public void setSemanticValue(double semanticValue) {
		this.semanticValue = semanticValue;
	}

	/**
	 * @return the duration
	 */
	public int getDuration() {
		return duration;
	}

	/**
	 * @param duration the duration to set
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}
	
}
