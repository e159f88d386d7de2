/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.target;

/** A named part of a target that a writer writes. */
public class TargetSection {

	private final String name;

	public TargetSection(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
