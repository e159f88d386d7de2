package com.gs.vd.modeler.dsl.descriptor.testgen;

import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.LinkOptionValueBean;

/**
 * The Sensorvalue element of the testgen modeling language: its links and options.
 */
public class SensorvalueDescriptor {

	public static final ElementDefinitionI ELEMENT = () -> "Sensorvalue";

	public enum LinkDescriptor {
		SENSORVALUEBUILDINGBLOCKS, REGISTERUSAGE, HUMANREADABLEMEASUREMENT
	}

	public static LinkDescriptor getTestgenSensorvalueLinkDescriptor(LinkOptionValueBean link) {
		return Descriptors.byName(LinkDescriptor.class, link.getName());
	}
}
