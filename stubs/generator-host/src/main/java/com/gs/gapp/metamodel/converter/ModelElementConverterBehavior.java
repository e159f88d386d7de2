/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.converter;

public enum ModelElementConverterBehavior {
	/** Converts the input elements and whatever other converters ask it for. */
	DEFAULT,
	/** Converts only what other converters ask it for. */
	INDIRECT_CONVERSION_ONLY,
	/** Converts only what other converters ask it for, and only with a previous element. */
	PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY
}
