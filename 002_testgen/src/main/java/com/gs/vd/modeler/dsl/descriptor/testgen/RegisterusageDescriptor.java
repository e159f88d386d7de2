/*
 * Maps the link and option names of a Registerusage element to descriptor constants: one link,
 * USEDREGISTERS, and two options, OFFSETLENGTH and OFFSET, which have no value readers here. Names
 * match regardless of case.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Registerusage element of the testgen modeling language: its links and options.
 */
public class RegisterusageDescriptor {

	public enum LinkDescriptor {
		USEDREGISTERS
	}

	public enum OptionDescriptor {
		OFFSETLENGTH, OFFSET;
	}

	public static LinkDescriptor getTestgenRegisterusageLinkDescriptor(LinkOptionValueBean link) {
		return Descriptors.byName(LinkDescriptor.class, link.getName());
	}

	public static OptionDescriptor getTestgenRegisterusageOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
