package com.gs.gapp.testgen.metamodel.agnostic.test;

/**
 * Sine wave parameters. Each raw int and its converted double are set separately, and nothing
 * derives one from the other, so callers must keep both pairs in step.
 */
public class SinusFuncBuildingBlock extends BuildingBlock {

	private static final long serialVersionUID = -4611815457618149522L;
	
	private int amplitude;              // Raw value
	private double semanticAmplitude;   // Converted value
	private int duration;
	private int offset;                 // Raw value       
	private double semanticOffset;      // Converted value
	/**
	 * Every int field stays 0 until set, and no range is checked, so a zero periode or duration is
	 * kept as is.
	 */
	private int periode;
	private int shift;

	public SinusFuncBuildingBlock(String name) {
		super(name);
	}

	/**
	 * @return the amplitude
	 */
	public int getAmplitude() {
		return amplitude;
	}

	/**
	 * @param amplitude the amplitude to set
	 */
	public void setAmplitude(int amplitude) {
		this.amplitude = amplitude;
	}
	
	/**
	 * @return the semanticAmplitude
	 */
	public double getSemanticAmplitude() {
		return semanticAmplitude;
	}

	/**
	 * @param semanticAmplitude the semanticAmplitude to set
	 */
	public void setSemanticAmplitude(double semanticAmplitude) {
		this.semanticAmplitude = semanticAmplitude;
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
	 * @return the offset
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * @param offset the offset to set
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}
	
	public double getSemanticOffset() {
		return semanticOffset;
	}

	public void setSemanticOffset(double semanticOffset) {
		this.semanticOffset = semanticOffset;
	}

	/**
	 * @return the periode
	 */
	public int getPeriode() {
		return periode;
	}

	/**
	 * @param periode the periode to set
	 */
	public void setPeriode(int periode) {
		this.periode = periode;
	}

	/**
	 * @return the shift
	 */
	public int getShift() {
		return shift;
	}

	/**
	 * @param shift the shift to set
	 */
	public void setShift(int shift) {
		this.shift = shift;
	}
	
}
