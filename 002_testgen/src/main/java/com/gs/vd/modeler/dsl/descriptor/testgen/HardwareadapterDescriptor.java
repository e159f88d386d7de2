/*
 * Maps the link and option names of a Hardwareadapter model element to its descriptor constants:
 * one link, SENSORS, and one option, TTYINTERFACE, which has no value reader here.
 */
package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

/**
 * The Hardwareadapter element of the testgen modeling language: its links and options.
 */
public class HardwareadapterDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Hardwareadapter";

	public enum LinkDescriptor {
		SENSORS
	}

	public enum OptionDescriptor {
		TTYINTERFACE;
	}

	/**
	 * An unknown link name throws IllegalArgumentException naming the enum class and the name.
	 */
	public static LinkDescriptor getTestgenHardwareadapterLinkDescriptor(LinkOptionValueBean link) {
		return Descriptors.byName(LinkDescriptor.class, link.getName());
	}

	public static OptionDescriptor getTestgenHardwareadapterOptionDescriptor(OptionValueBean option) {
		return Descriptors.byName(OptionDescriptor.class, option.getName());
	}
}
