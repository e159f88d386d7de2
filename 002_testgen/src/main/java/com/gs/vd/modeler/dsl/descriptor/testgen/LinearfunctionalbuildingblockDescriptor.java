/*
 * Maps the option names of a Linearfunctionalbuildingblock model element to descriptor constants
 * and reads their values. Duration, start value and end value come from the option's number value.
 * The semantic start and end values are parsed from the option's text as doubles.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Linearfunctionalbuildingblock element of the testgen modeling language: its links and options.
 */
public class LinearfunctionalbuildingblockDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Linearfunctionalbuildingblock";

	public enum OptionDescriptor {
		DURATION, STARTVALUE, ENDVALUE, SEMANTICSTARTVALUE, SEMANTICENDVALUE;

		public static class Duration {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		public static class Startvalue {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		public static class Endvalue {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		public static class Semanticstartvalue {
			public static double getValue(OptionValueBean option) {
				// Double.parseDouble accepts text such as "12.5" or "1e3"; text that is not a
				// number throws NumberFormatException, and null throws NullPointerException.
				return Double.parseDouble(option.getTextValue());
			}
		}

		public static class Semanticendvalue {
			public static double getValue(OptionValueBean option) {
				return Double.parseDouble(option.getTextValue());
			}
		}
	}

	public static OptionDescriptor getTestgenLinearfunctionalbuildingblockOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
