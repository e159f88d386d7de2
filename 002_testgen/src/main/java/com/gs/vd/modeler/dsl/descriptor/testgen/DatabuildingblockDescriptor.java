package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Databuildingblock element of the testgen modeling language: its links and options.
 */
public class DatabuildingblockDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Databuildingblock";

	public enum OptionDescriptor {
		VALUES;
	}

	public static OptionDescriptor getTestgenDatabuildingblockOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
