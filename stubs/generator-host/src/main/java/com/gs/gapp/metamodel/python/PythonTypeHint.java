/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python;

public class PythonTypeHint extends PythonModelElement {

	private static final long serialVersionUID = 1L;

	private final PythonModelElement type;

	public PythonTypeHint(String name, PythonModelElement type) {
		super(name);
		this.type = type;
	}

	@Override
	public String getTypeName() {
		return type.getTypeName();
	}
}
