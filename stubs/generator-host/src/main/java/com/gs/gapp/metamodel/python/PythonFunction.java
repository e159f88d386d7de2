/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python;

import java.util.ArrayList;
import java.util.List;

public class PythonFunction extends PythonModelElement {

	private static final long serialVersionUID = 1L;

	private final PythonModule module;

	private final List<PythonFunctionParameter> parameters = new ArrayList<>();

	/** The hint of the return value. */
	private PythonTypeHint typeHint;

	public PythonFunction(String name, PythonModule module) {
		super(name);
		this.module = module;
		if (module != null) {
			module.getFunctions().add(this);
		}
	}

	/** The module of a module-level function, null for a method. */
	public PythonModule getModule() {
		return module;
	}

	public PythonModule getOwningModule() {
		return module;
	}

	public List<PythonFunctionParameter> getParameters() {
		return parameters;
	}

	public PythonTypeHint getTypeHint() {
		return typeHint;
	}

	public void setTypeHint(PythonTypeHint typeHint) {
		this.typeHint = typeHint;
	}
}
