/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python;

import java.util.Arrays;
import java.util.stream.Collectors;

/** A generic type with its arguments, written like tuple[str, bytes]. */
public class PythonParameterizedType extends PythonModelElement {

	private static final long serialVersionUID = 1L;

	private final PythonClass rawType;

	private final PythonClass[] argumentTypes;

	public PythonParameterizedType(String name, PythonClass rawType, PythonClass... argumentTypes) {
		super(name);
		this.rawType = rawType;
		this.argumentTypes = argumentTypes;
	}

	@Override
	public String getTypeName() {
		return rawType.getName() + Arrays.stream(argumentTypes).map(PythonClass::getName).collect(Collectors.joining(", ", "[", "]"));
	}
}
