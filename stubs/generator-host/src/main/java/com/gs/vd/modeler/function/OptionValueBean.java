/* STAND-IN for the modeler, which cannot be had here: only what 002_testgen uses. */
package com.gs.vd.modeler.function;

/** The value of an option of an element. */
public class OptionValueBean {

	private final String name;

	private final String textValue;

	private final Integer numberValue;

	public OptionValueBean(String name, String textValue, Integer numberValue) {
		this.name = name;
		this.textValue = textValue;
		this.numberValue = numberValue;
	}

	public String getName() {
		return name;
	}

	public String getTextValue() {
		return textValue;
	}

	/** The value as a whole number, null for a value that is not a number. */
	public Integer getNumberValue() {
		return numberValue;
	}
}
