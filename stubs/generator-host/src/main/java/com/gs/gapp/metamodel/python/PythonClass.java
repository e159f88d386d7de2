/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python;

import java.util.ArrayList;
import java.util.List;

public class PythonClass extends PythonModelElement {

	private static final long serialVersionUID = 1L;

	private final PythonModule module;

	private final List<PythonAttribute> attributes = new ArrayList<>();

	private final List<PythonMethod> methods = new ArrayList<>();

	public PythonClass(String name, PythonModule module) {
		super(name);
		this.module = module;
		if (module != null) {
			module.getClasses().add(this);
		}
	}

	public PythonModule getModule() {
		return module;
	}

	public List<PythonAttribute> getAttributes() {
		return attributes;
	}

	public List<PythonMethod> getMethods() {
		return methods;
	}
}
