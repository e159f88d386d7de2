package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;

/**
 * The Staticregister element of the testgen modeling language.
 */
public class StaticregisterDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Staticregister";
}
