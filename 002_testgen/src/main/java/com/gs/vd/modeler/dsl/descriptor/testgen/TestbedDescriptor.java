/*
 * Maps the link and option names of a Testbed model element to descriptor constants: one link,
 * TESTDRIVERS, and one option, TESTBEDID, which has no value reader here.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Testbed element of the testgen modeling language: its links and options.
 */
public class TestbedDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Testbed";

	public enum LinkDescriptor {
		TESTDRIVERS
	}

	public enum OptionDescriptor {
		TESTBEDID;
	}

	/**
	 * Names match ignoring case, and unknown names throw IllegalArgumentException.
	 */
	public static LinkDescriptor getTestgenTestbedLinkDescriptor(LinkOptionValueBean link) {
		return Descriptors.byName(LinkDescriptor.class, link.getName());
	}

	public static OptionDescriptor getTestgenTestbedOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
