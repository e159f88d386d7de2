/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python;

public class PythonModelElementCreator {

	/** A constructor of the class with one parameter for each attribute, in the given order. */
	public PythonMethod createConstructor(PythonClass pythonClass, PythonAttribute... attributes) {
		PythonMethod constructor = new PythonMethod(PythonMethod.CONSTRUCTOR, pythonClass);
		for (PythonAttribute attribute : attributes) {
			new PythonFunctionParameter(attribute.getName(), constructor).setTypeHint(attribute.getTypeHint());
		}
		return constructor;
	}
}
