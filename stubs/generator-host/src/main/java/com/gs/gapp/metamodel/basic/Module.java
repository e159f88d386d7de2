/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.basic;

public class Module extends ModelElement {

	private static final long serialVersionUID = 1L;

	public Module(String name) {
		super(name);
	}
}
