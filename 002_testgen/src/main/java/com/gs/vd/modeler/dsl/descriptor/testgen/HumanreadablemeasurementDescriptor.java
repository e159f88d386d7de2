/*
 * Maps the link and option names of a Humanreadablemeasurement model element to descriptor
 * constants and reads its one option, the unit, as plain text. Lookups go through
 * Descriptors.byName, so case does not matter and unknown names throw.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Humanreadablemeasurement element of the testgen modeling language: its links and options.
 */
public class HumanreadablemeasurementDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Humanreadablemeasurement";

	public enum LinkDescriptor {
		MEASUREMENTSHUMANREADABILITY
	}

	public enum OptionDescriptor {
		MEASUREMENTUNITHUMANREADABLE;

		/**
		 * The unit text is returned as given, with no check against a list of units.
		 */
		public static class Measurementunithumanreadable {
			public static String getValue(OptionValueBean option) {
				return option.getTextValue();
			}
		}
	}

	public static LinkDescriptor getTestgenHumanreadablemeasurementLinkDescriptor(LinkOptionValueBean link) {
		return Descriptors.byName(LinkDescriptor.class, link.getName());
	}

	public static OptionDescriptor getTestgenHumanreadablemeasurementOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
