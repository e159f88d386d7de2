/*
 * Maps the link and option names of a Testdriver model element to descriptor constants. The links
 * go to hardware adapters and aggregators, and the one option, the test driver API id, is read as
 * plain text.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Testdriver element of the testgen modeling language: its links and options.
 */
public class TestdriverDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Testdriver";

	public enum LinkDescriptor {
		HARDWAREADAPTERS, AGGREGATORS
	}

	public enum OptionDescriptor {
		TESTDRIVERAPIID;

		public static class Testdriverapiid {
			public static String getValue(OptionValueBean option) {
				return option.getTextValue();
			}
		}
	}

	/**
	 * Lookups go through Descriptors.byName, which matches case-insensitively and throws for
	 * unknown names.
	 */
	public static LinkDescriptor getTestgenTestdriverLinkDescriptor(LinkOptionValueBean link) {
		return Descriptors.byName(LinkDescriptor.class, link.getName());
	}

	public static OptionDescriptor getTestgenTestdriverOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
