package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;

/**
 * The Dataregister element of the testgen modeling language.
 */
public class DataregisterDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Dataregister";
}
