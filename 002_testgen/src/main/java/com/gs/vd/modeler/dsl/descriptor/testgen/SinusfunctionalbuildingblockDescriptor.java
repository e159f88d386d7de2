/*
 * Maps the option names of a Sinusfunctionalbuildingblock model element to descriptor constants
 * and reads each option's value. The five raw settings (offset, period, amplitude, duration and
 * shift) are taken from the option's number value. The semantic amplitude and offset are parsed
 * from its text as doubles.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Sinusfunctionalbuildingblock element of the testgen modeling language: its links and options.
 */
public class SinusfunctionalbuildingblockDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Sinusfunctionalbuildingblock";

	public enum OptionDescriptor {
		OFFSET, PERIODE, AMPLITUDE, DURATION, SHIFT, SEMANTICAMPLITUDE, SEMANTICOFFSET;

		public static class Offset {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		public static class Periode {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		public static class Amplitude {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		public static class Duration {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		public static class Shift {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		/**
		 * Text such as "2.5" parses to 2.5; non-numeric text throws NumberFormatException and null
		 * throws NullPointerException, either of which reaches the caller.
		 */
		public static class Semanticamplitude {
			public static double getValue(OptionValueBean option) {
				return Double.parseDouble(option.getTextValue());
			}
		}

		public static class Semanticoffset {
			public static double getValue(OptionValueBean option) {
				return Double.parseDouble(option.getTextValue());
			}
		}
	}

	/**
	 * The constant names, PERIODE included, are what the model's option names must match, ignoring
	 * case.
	 */
	public static OptionDescriptor getTestgenSinusfunctionalbuildingblockOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
