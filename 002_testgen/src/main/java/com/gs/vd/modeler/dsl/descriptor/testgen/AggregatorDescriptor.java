/*
 * Maps the option names of an Aggregator model element to OptionDescriptor constants and reads
 * their values. The tty interface is read as plain text, and the aggregator type is read by
 * looking its text up among the Enumerated constants.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Aggregator element of the testgen modeling language: its links and options.
 */
public class AggregatorDescriptor {

	/**
	 * Element definition as a lambda yielding the name "Aggregator".
	 */
	public static final ElementDefinitionI ELEMENT = () -> "Aggregator";

	public enum OptionDescriptor {
		TTYINTERFACE, AGGREGATORTYPE;

		public static class Ttyinterface {
			public static String getValue(OptionValueBean option) {
				return option.getTextValue();
			}
		}

		public static class Aggregatortype {
			public enum Enumerated {
			}

			public static Enumerated getEnumeratedValue(OptionValueBean option) {
				return Descriptors.byName(Enumerated.class, option.getTextValue());
			}
		}
	}

	public static OptionDescriptor getTestgenAggregatorOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
