/*
 * Maps the option names of a Configuration model element to OptionDescriptor constants; its only
 * option, VALUE, is read as the option's number value.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Configuration element of the testgen modeling language: its links and options.
 */
public class ConfigurationDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Configuration";

	public enum OptionDescriptor {
		VALUE;

		public static class Value {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}
	}

	/**
	 * Names match case-insensitively, so "value" and "VALUE" both yield VALUE; any other name
	 * throws.
	 */
	public static OptionDescriptor getTestgenConfigurationOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
