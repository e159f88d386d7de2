/*
 * Base for model elements tied to a parent of type T, which is fixed at construction and read
 * through getOwner.
 */
package com.gs.gapp.testgen.metamodel.agnostic;

public abstract class AbstractOwnedTestgenModelElement<T extends AbstractTestgenModelElement> extends AbstractTestgenModelElement {

	private static final long serialVersionUID = -6008952864204838076L;

	private final T owner;

	public AbstractOwnedTestgenModelElement(String name, T owner) {
		super(name);
		this.owner = owner;
	}

	/**
	 * Leaves owner null, so getOwner returns null for elements built this way.
	 */
	public AbstractOwnedTestgenModelElement(String name) {
		super(name);
		this.owner = null;
	}

	public T getOwner() {
		return owner;
	}

}
