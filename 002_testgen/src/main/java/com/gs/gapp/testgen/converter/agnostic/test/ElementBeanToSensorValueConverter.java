/*
 * Builds a SensorValue from a sensor-value element bean and attaches it to the TestCase produced
 * by the previous conversion step, then resolves the bean's links. Building-block links are
 * converted by other converters and added to the value. Register-usage and
 * human-readable-measurement links become a Measurement or HumanReadableMeasurement converted
 * under their owning Sensor. That Sensor is found by walking ownership links from the link target
 * up to the test bed, then converting test bed, driver, adapter and sensor top-down. An unhandled
 * link kind, or ending with both measurement kinds set, stops conversion with a
 * ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.TestgenMessages;
import com.gs.gapp.testgen.metamodel.agnostic.TestBed;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HardwareAdapter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HumanReadableMeasurement;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Measurement;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.gapp.testgen.metamodel.agnostic.driver.TestDriver;
import com.gs.gapp.testgen.metamodel.agnostic.test.BuildingBlock;
import com.gs.gapp.testgen.metamodel.agnostic.test.SensorValue;
import com.gs.gapp.testgen.metamodel.agnostic.test.TestCase;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.HardwareadapterDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.SensorDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.SensorvalueDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.TestbedDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.TestdriverDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;

import java.util.List;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToSensorValueConverter<S extends ElementBean, T extends SensorValue> extends AbstractElementBeanConverter<S, T>  {


    public ElementBeanToSensorValueConverter(AbstractConverter modelConverter) {
        // The behavior passed here fits onCreateModelElement, which needs a previous resulting
        // element because it casts that element to the TestCase that owns the new SensorValue.
        super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
    }

    @Override
    protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
        TestCase testCase = castPreviousResultingModelelement(TestCase.class, previousResultingModelElement);
        return (T) new SensorValue(elementBean.getName(), testCase);
    }

    @Override
    protected void onConvert(S elementBean, T sensorValue) {
        // The base converter does its share of the work before this class applies the sensor-value
        // links.
        super.onConvert(elementBean, sensorValue);
        // Only links defined by the sensor-value descriptor are fetched, so the switch below sees
        // just those kinds.
        List<LinkOptionValueBean> linkValues = elementBean.getLinkOptionValues(SensorvalueDescriptor.LinkDescriptor.values());
        for (LinkOptionValueBean linkValue : linkValues) {
        	switch (SensorvalueDescriptor.getTestgenSensorvalueLinkDescriptor(linkValue)) {
        	case SENSORVALUEBUILDINGBLOCKS:
        		// get the building block and add it to the SensorValue
        		BuildingBlock buildingBlock = convertWithOtherConverter(BuildingBlock.class, linkValue.getTargetElement());
        		// Each building-block link adds one block, so several such links give the value
        		// several blocks.
        		sensorValue.addBuildingBlock(buildingBlock);
        		break;
        	case REGISTERUSAGE:
            	// The sensor must be resolved first so the Measurement can be converted with its
            	// own sensor as the previous element.
            	Sensor sensor = getSensorForLinkValue(linkValue, SensorDescriptor.LinkDescriptor.MEASUREMENTS);
        		Measurement measurement = convertWithOtherConverter(Measurement.class, linkValue.getTargetElement(), sensor);
        		sensorValue.setMeasurement(measurement);
        		break;
        	case HUMANREADABLEMEASUREMENT:
            	sensor = getSensorForLinkValue(linkValue, SensorDescriptor.LinkDescriptor.HUMANREADABLEMEASUREMENTS);
        		HumanReadableMeasurement humanReadableMeasurement = convertWithOtherConverter(HumanReadableMeasurement.class, linkValue.getTargetElement(), sensor);
        		sensorValue.setHumanReadableMeasurement(humanReadableMeasurement);
        		break;
           	default:
        		// Reached for any link kind the cases above do not handle; the message names that
        		// kind and this converter class.
        		ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder()
        				.parameters(SensorvalueDescriptor.getTestgenSensorvalueLinkDescriptor(linkValue), this.getClass().getName()).modelElement(sensorValue).build(); 
        		throw new ModelConverterException(error.getMessage());
        	}
        }
        // The check runs only after every link is processed, so the order of links does not
        // matter. A value may carry a measurement or a human-readable measurement, or neither, but
        // not both.
        if (sensorValue.getMeasurement() != null && sensorValue.getHumanReadableMeasurement() != null) {
    		throw new ModelConverterException(TestgenMessages.ERROR_HUMAN_MEASUREMENT_AND_MEASUREMENT.getMessageBuilder()
    				.parameters(sensorValue.getName()).modelElement(sensorValue).build().getMessage());
        }
    }

   /**
     * this method returns the <code>ElementDefinitionI</code> related to the element type
     * that this converter converts
     */
    protected ElementDefinitionI getElementDefintionI() {
        return SensorvalueDescriptor.ELEMENT;
    }

	/**
	 * The link target is a measurement, and its targeted link from the sensor's given list yields
	 * the owning sensor bean. The same step goes from sensor to hardware adapter through SENSORS,
	 * from adapter to test driver through HARDWAREADAPTERS, and from driver to test bed through
	 * TESTDRIVERS.
	 */
	private Sensor getSensorForLinkValue(LinkOptionValueBean linkValue, SensorDescriptor.LinkDescriptor sensorLinkDescriptor) {
		// get to the sensor through our linkValue (which points to the measurements of the sensor)
		ElementBean sensorBean = linkValue.getTargetElement().
				getTargetedLinkOptionValue(sensorLinkDescriptor).getOwningElement(); 
		ElementBean hardwareadapterBean = sensorBean.
				getTargetedLinkOptionValue(HardwareadapterDescriptor.LinkDescriptor.SENSORS).getOwningElement();
		ElementBean testdriverBean = hardwareadapterBean.
				getTargetedLinkOptionValue(TestdriverDescriptor.LinkDescriptor.HARDWAREADAPTERS).getOwningElement();
		ElementBean testbedBean = testdriverBean.
				getTargetedLinkOptionValue(TestbedDescriptor.LinkDescriptor.TESTDRIVERS).getOwningElement();
		
    	// retrieve the sensor model element
		TestBed testbed = convertWithOtherConverter(TestBed.class, testbedBean);
    	TestDriver testdriver = convertWithOtherConverter(TestDriver.class, testdriverBean, testbed);
    	HardwareAdapter hardwareadapter = convertWithOtherConverter(HardwareAdapter.class, hardwareadapterBean, testdriver);
    	Sensor sensor = convertWithOtherConverter(Sensor.class, sensorBean, hardwareadapter);
		return sensor;
	}
}
