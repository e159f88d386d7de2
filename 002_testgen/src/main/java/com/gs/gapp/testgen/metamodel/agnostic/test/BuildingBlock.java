/*
 * Abstract base for test building blocks; it adds no state and only forwards the name upward.
 */
package com.gs.gapp.testgen.metamodel.agnostic.test;

import com.gs.gapp.testgen.metamodel.agnostic.AbstractTestgenModelElement;

public abstract class BuildingBlock extends AbstractTestgenModelElement {

	private static final long serialVersionUID = -8882518626303507082L;

	public BuildingBlock(String name) {
		super(name);
	}

}
