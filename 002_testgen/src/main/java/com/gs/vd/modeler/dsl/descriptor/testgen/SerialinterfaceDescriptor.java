/*
 * Maps the option names of a Serialinterface element to descriptor constants and reads them:
 * auto-incremented reads as a boolean parsed from text, and the bit rate as a number.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Serialinterface element of the testgen modeling language: its links and options.
 */
public class SerialinterfaceDescriptor {

	public enum OptionDescriptor {
		AUTOINCREMENTEDREADS, BITRATE;

		public static class Autoincrementedreads {
			public static boolean getValue(OptionValueBean option) {
				// "TRUE" or "true" gives true, while "yes", "1" or null give false.
				return Boolean.parseBoolean(option.getTextValue());
			}
		}

		public static class Bitrate {
			public static int getValue(OptionValueBean option) {
				return option.getNumberValue();
			}
		}
	}

	public static OptionDescriptor getTestgenSerialinterfaceOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
