/*
 * Maps the option names of a Staticbuildingblock model element to descriptor constants and reads
 * them. Value and duration come from the option's number value, and the semantic value is parsed
 * from the option text as a double.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Staticbuildingblock element of the testgen modeling language: its links and options.
 */
public class StaticbuildingblockDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Staticbuildingblock";

	public enum OptionDescriptor {
		VALUE, DURATION, SEMANTICVALUE;

		public static class Value {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		public static class Duration {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}

		public static class Semanticvalue {
			/**
			 * Text that is not a number throws NumberFormatException, and null throws
			 * NullPointerException.
			 */
			public static double getValue(OptionValueBean option) {
				return Double.parseDouble(option.getTextValue());
			}
		}
	}

	public static OptionDescriptor getTestgenStaticbuildingblockOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
