/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.basic.options;

import java.io.Serializable;

/** The definition of an option whose values are of type T. */
public class OptionDefinition<T extends Serializable> {

	private final String name;

	public OptionDefinition(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
