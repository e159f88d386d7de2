/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.python;


import java.util.ArrayList;
import java.util.List;

/** A Python module: its classes and its module-level functions. */
public class PythonModule extends PythonModelElement {

	private static final long serialVersionUID = 1L;

	private String relativePath;

	private final List<PythonClass> classes = new ArrayList<>();

	private final List<PythonFunction> functions = new ArrayList<>();

	public PythonModule(String name) {
		super(name);
	}

	public PythonModule(String name, String relativePath) {
		super(name);
		this.relativePath = relativePath;
	}

	public String getRelativePath() {
		return relativePath;
	}

	public void setRelativePath(String relativePath) {
		this.relativePath = relativePath;
	}

	public List<PythonClass> getClasses() {
		return classes;
	}

	public List<PythonFunction> getFunctions() {
		return functions;
	}
}
