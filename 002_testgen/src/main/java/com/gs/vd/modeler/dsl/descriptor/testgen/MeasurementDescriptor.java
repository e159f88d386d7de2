/*
 * Maps the link and option names of a Measurement model element to descriptor constants. Of the
 * four options, only the new-data signal has a reader here, which turns the option text into FLAG
 * or INTERRUPT.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Measurement element of the testgen modeling language: its links and options.
 */
public class MeasurementDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Measurement";

	public enum LinkDescriptor {
		FLAGCONFIGURATION
	}

	public enum OptionDescriptor {
		NEWDATASIGNAL, UNIT, UPDATEINTERVAL, DATAENCODER;

		public static class Newdatasignal {
			public enum Enumerated {
				FLAG, INTERRUPT
			}

			/**
			 * Matching ignores case, so "flag" yields FLAG; any other text throws
			 * IllegalArgumentException with that text in the message.
			 */
			public static Enumerated getEnumeratedValue(OptionValueBean option) {
				return Descriptors.byName(Enumerated.class, option.getTextValue());
			}
		}
	}

	public static LinkDescriptor getTestgenMeasurementLinkDescriptor(LinkOptionValueBean link) {
		return Descriptors.byName(LinkDescriptor.class, link.getName());
	}

	public static OptionDescriptor getTestgenMeasurementOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
