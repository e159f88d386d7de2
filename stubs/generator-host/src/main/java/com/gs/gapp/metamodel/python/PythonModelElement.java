/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python;

import com.gs.gapp.metamodel.basic.ModelElement;

public class PythonModelElement extends ModelElement {

	private static final long serialVersionUID = 1L;

	public PythonModelElement(String name) {
		super(name);
	}

	/** How the element is written where it stands for a type. */
	public String getTypeName() {
		return getName();
	}
}
