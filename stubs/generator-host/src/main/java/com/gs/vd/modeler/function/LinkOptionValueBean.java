/* STAND-IN for the modeler, which cannot be had here: only what 002_testgen uses. */
package com.gs.vd.modeler.function;

/** A link of an element to another element. */
public class LinkOptionValueBean {

	private final String name;

	private final ElementBean owningElement;

	private final ElementBean targetElement;

	public LinkOptionValueBean(String name, ElementBean owningElement, ElementBean targetElement) {
		this.name = name;
		this.owningElement = owningElement;
		this.targetElement = targetElement;
	}

	public String getName() {
		return name;
	}

	public ElementBean getOwningElement() {
		return owningElement;
	}

	public ElementBean getTargetElement() {
		return targetElement;
	}
}
