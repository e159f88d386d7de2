package com.gs.gapp.testgen.metamodel.agnostic.test;

/**
 * Linear ramp from a start to an end value over a duration. The raw values and their semantic
 * counterparts are set separately, and nothing derives one from the other.
 */
public class LinearFuncBuildingBlock extends BuildingBlock {

	private static final long serialVersionUID = 5107624851264017359L;

	private int duration;
	private int startValue;              // Raw value
	private int endValue;                // Raw value
	private double semanticStartValue;   // Converted value
	private double semanticEndValue;     // Converted value

	public LinearFuncBuildingBlock(String name) {
		super(name);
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

	/**
	 * @return the startValue
	 */
	public int getStartValue() {
		return startValue;
	}

	/**
	 * @param startValue the startValue to set
	 */
	public void setStartValue(int startValue) {
		this.startValue = startValue;
	}

	/**
	 * @return the endValue
	 */
	public int getEndValue() {
		return endValue;
	}

	/**
	 * @param endValue the endValue to set
	 */
	public void setEndValue(int endValue) {
		this.endValue = endValue;
	}

	public double getSemanticStartValue() {
		return semanticStartValue;
	}

	public void setSemanticStartValue(double semanticStartValue) {
		this.semanticStartValue = semanticStartValue;
	}

	public double getSemanticEndValue() {
		return semanticEndValue;
	}

	public void setSemanticEndValue(double semanticEndValue) {
		this.semanticEndValue = semanticEndValue;
	}

}
