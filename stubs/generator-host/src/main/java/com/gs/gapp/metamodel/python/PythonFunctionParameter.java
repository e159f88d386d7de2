/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python;

public class PythonFunctionParameter extends PythonModelElement {

	private static final long serialVersionUID = 1L;

	/** The kinds of parameter; the stand-in knows plain function parameters only. */
	public enum ParameterType {
		FUNCTION
	}

	private final ParameterType parameterType;

	private PythonTypeHint typeHint;

	public PythonFunctionParameter(String name, PythonFunction function, ParameterType parameterType) {
		super(name);
		this.parameterType = parameterType;
		function.getParameters().add(this);
	}

	public PythonFunctionParameter(String name, PythonFunction function) {
		this(name, function, ParameterType.FUNCTION);
	}

	public ParameterType getParameterType() {
		return parameterType;
	}

	public PythonTypeHint getTypeHint() {
		return typeHint;
	}

	public void setTypeHint(PythonTypeHint typeHint) {
		this.typeHint = typeHint;
	}
}
