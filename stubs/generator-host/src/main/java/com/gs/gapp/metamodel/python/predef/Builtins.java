/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python.predef;

import com.gs.gapp.metamodel.python.PythonClass;

/** Python's built-in types. */
public enum Builtins {
	STR("str"), FLOAT("float"), BOOL("bool"), TUPLE("tuple"), BYTES("bytes");

	private final PythonClass pythonClass;

	Builtins(String name) {
		this.pythonClass = new PythonClass(name, null);
	}

	public PythonClass getPythonClass() {
		return pythonClass;
	}
}
