/*
 * Maps the option names of an Spiinterface model element to descriptor constants and reads each
 * value. Clock phase, frame format, bit order and clock polarity each turn the option text into a
 * constant of their own Enumerated type. Chip select polarity is a boolean parsed from text, and
 * the data size is a number.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Spiinterface element of the testgen modeling language: its links and options.
 */
public class SpiinterfaceDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Spiinterface";

	public enum OptionDescriptor {
		CPHA, CSPOLARITYHIGH, FRAMEFORMAT, DATASIZE, BITORDER, CPOL;

		public static class Cpha {
			public enum Enumerated {
				FALLING, RISING
			}

			/**
			 * Each Enumerated lookup ignores case, so "rising" gives RISING, while text outside
			 * the two constants throws IllegalArgumentException naming it.
			 */
			public static Enumerated getEnumeratedValue(OptionValueBean option) {
				return Descriptors.byName(Enumerated.class, option.getTextValue());
			}
		}

		public static class Cspolarityhigh {
			public static boolean getValue(OptionValueBean option) {
				// Only "true", in any case, gives true; every other text gives false rather than
				// failing.
				return Boolean.parseBoolean(option.getTextValue());
			}
		}

		public static class Frameformat {
			public enum Enumerated {
				TI, MOTOROLA
			}

			public static Enumerated getEnumeratedValue(OptionValueBean option) {
				return Descriptors.byName(Enumerated.class, option.getTextValue());
			}
		}

		public static class Datasize {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		public static class Bitorder {
			public enum Enumerated {
				LSBFIRST, MSBFIRST
			}

			public static Enumerated getEnumeratedValue(OptionValueBean option) {
				return Descriptors.byName(Enumerated.class, option.getTextValue());
			}
		}

		public static class Cpol {
			public enum Enumerated {
				HIGH, LOW
			}

			public static Enumerated getEnumeratedValue(OptionValueBean option) {
				return Descriptors.byName(Enumerated.class, option.getTextValue());
			}
		}
	}

	public static OptionDescriptor getTestgenSpiinterfaceOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
