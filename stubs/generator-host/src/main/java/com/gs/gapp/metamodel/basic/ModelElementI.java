/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.basic;

public interface ModelElementI {

	String getName();

	/** The element this one was converted from, or null. */
	ModelElementI getOriginatingElement();

	void setOriginatingElement(ModelElementI originatingElement);
}
