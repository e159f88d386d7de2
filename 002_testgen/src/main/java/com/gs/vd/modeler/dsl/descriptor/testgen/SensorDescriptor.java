/*
 * Maps the link and option names of a Sensor model element to descriptor constants. There are five
 * links, to registers, serial interface, configurations, measurements and human readable
 * measurements, and one option, REGISTERSIZE.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Sensor element of the testgen modeling language: its links and options.
 */
public class SensorDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Sensor";

	public enum LinkDescriptor {
		REGISTERS, SERIALINTERFACE, CONFIGURATIONS, MEASUREMENTS, HUMANREADABLEMEASUREMENTS
	}

	public enum OptionDescriptor {
		REGISTERSIZE;
	}

	/**
	 * Unknown names throw IllegalArgumentException from Descriptors.byName.
	 */
	public static LinkDescriptor getTestgenSensorLinkDescriptor(LinkOptionValueBean link) {
		return Descriptors.byName(LinkDescriptor.class, link.getName());
	}

	public static OptionDescriptor getTestgenSensorOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
