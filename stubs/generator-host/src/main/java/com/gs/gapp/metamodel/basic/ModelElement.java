/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.basic;

import java.io.Serializable;

public class ModelElement implements ModelElementI, Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	private ModelElementI originatingElement;

	public ModelElement(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	/** The name without every character that is not a letter, a digit or '_'. */
	public String getTechnicalName() {
		return name == null ? null : name.replaceAll("[^A-Za-z0-9_]", "");
	}

	@Override
	public ModelElementI getOriginatingElement() {
		return originatingElement;
	}

	@Override
	public void setOriginatingElement(ModelElementI originatingElement) {
		this.originatingElement = originatingElement;
	}

	/** The nearest element of the type along the chain of originating elements, or null. */
	public <T> T getOriginatingElement(Class<T> type) {
		for (ModelElementI element = originatingElement; element != null; element = element.getOriginatingElement()) {
			if (type.isInstance(element)) {
				return type.cast(element);
			}
		}
		return null;
	}

	/** The last element of the chain of originating elements, this one if it has none. */
	public ModelElementI getRootOriginatingElement() {
		ModelElementI root = this;
		while (root.getOriginatingElement() != null) {
			root = root.getOriginatingElement();
		}
		return root;
	}
}
