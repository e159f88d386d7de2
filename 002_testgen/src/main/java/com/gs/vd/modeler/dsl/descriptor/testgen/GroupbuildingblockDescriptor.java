/*
 * Maps the link and option names of a Groupbuildingblock model element to descriptor constants
 * through Descriptors.byName. That lookup matches names regardless of case and throws
 * IllegalArgumentException for unknown ones. The single option, REPEAT, is read as a number.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Groupbuildingblock element of the testgen modeling language: its links and options.
 */
public class GroupbuildingblockDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Groupbuildingblock";

	public enum LinkDescriptor {
		SENSORVALUEBUILDINGBLOCKS
	}

	public enum OptionDescriptor {
		REPEAT;

		/**
		 * The repeat count is the option's number value, taken as it stands with no range check.
		 */
		public static class Repeat {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}
	}

	public static LinkDescriptor getTestgenGroupbuildingblockLinkDescriptor(LinkOptionValueBean link) {
		return Descriptors.byName(LinkDescriptor.class, link.getName());
	}

	public static OptionDescriptor getTestgenGroupbuildingblockOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
