package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Register element of the testgen modeling language: its links and options.
 */
public class RegisterDescriptor {

	public enum OptionDescriptor {
		ADDRESS;

		public static class Address {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}
	}

	public static OptionDescriptor getTestgenRegisterOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
