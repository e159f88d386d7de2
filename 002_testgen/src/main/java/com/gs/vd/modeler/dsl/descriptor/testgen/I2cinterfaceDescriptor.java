/*
 * Maps the option names of an I2cinterface model element to descriptor constants and reads them.
 * The mode is one of three Enumerated constants, clock stretching is a boolean parsed from text,
 * and the address is a number.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The I2cinterface element of the testgen modeling language: its links and options.
 */
public class I2cinterfaceDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "I2cinterface";

	public enum OptionDescriptor {
		MODE, CLOCKSTRETCHING, ADDRESS;

		public static class Mode {
			public enum Enumerated {
				STANDARD, FAST, FASTPLUS
			}

			/**
			 * "fast" or "FAST" both give FAST; text outside the three constants throws
			 * IllegalArgumentException naming it.
			 */
			public static Enumerated getEnumeratedValue(OptionValueBean option) {
				return Descriptors.byName(Enumerated.class, option.getTextValue());
			}
		}

		public static class Clockstretching {
			public static boolean getValue(OptionValueBean option) {
				// Only "true", in any case, gives true; any other text, null included, gives
				// false.
				return Boolean.parseBoolean(option.getTextValue());
			}
		}

		public static class Address {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}
	}

	public static OptionDescriptor getTestgenI2cinterfaceOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
