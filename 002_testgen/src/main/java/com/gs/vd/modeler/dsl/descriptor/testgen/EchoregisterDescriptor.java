package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;

/**
 * The Echoregister element of the testgen modeling language.
 */
public class EchoregisterDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Echoregister";
}
