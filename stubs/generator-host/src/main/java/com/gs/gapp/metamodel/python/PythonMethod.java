/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python;

public class PythonMethod extends PythonFunction {

	private static final long serialVersionUID = 1L;

	public static final String CONSTRUCTOR = "__init__";

	private final PythonClass owningClass;

	public PythonMethod(String name, PythonClass owningClass) {
		super(name, null);
		this.owningClass = owningClass;
		owningClass.getMethods().add(this);
	}

	public PythonClass getOwningClass() {
		return owningClass;
	}

	@Override
	public PythonModule getOwningModule() {
		return owningClass.getModule();
	}

	public boolean isConstructor() {
		return CONSTRUCTOR.equals(getName());
	}
}
