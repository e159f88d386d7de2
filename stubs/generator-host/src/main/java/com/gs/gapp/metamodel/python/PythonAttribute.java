/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python;

public class PythonAttribute extends PythonModelElement {

	private static final long serialVersionUID = 1L;

	private PythonTypeHint typeHint;

	/** Python literal text, e.g. "None". */
	private String defaultValue;

	public PythonAttribute(String name, PythonClass owner) {
		super(name);
		owner.getAttributes().add(this);
	}

	public PythonTypeHint getTypeHint() {
		return typeHint;
	}

	public void setTypeHint(PythonTypeHint typeHint) {
		this.typeHint = typeHint;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
