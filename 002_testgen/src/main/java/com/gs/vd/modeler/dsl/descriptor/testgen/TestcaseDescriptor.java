package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;

/**
 * The Testcase element of the testgen modeling language: its links and options.
 */
public class TestcaseDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Testcase";

	public enum LinkDescriptor {
		TESTBED, SENSORVALUES
	}

	public static LinkDescriptor getTestgenTestcaseLinkDescriptor(LinkOptionValueBean link) {
		return Descriptors.byName(LinkDescriptor.class, link.getName());
	}
}
