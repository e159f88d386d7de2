/* STAND-IN for the modeler, which cannot be had here: only what 002_testgen uses. */
package com.gs.vd.modeler.dsl;

/** A type of element of a modeling language. */
public interface ElementDefinitionI {

	String getName();
}
