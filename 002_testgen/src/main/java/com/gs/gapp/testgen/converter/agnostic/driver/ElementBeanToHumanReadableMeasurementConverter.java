/*
 * Turns a modeler ElementBean into a HumanReadableMeasurement attached to a Sensor, then fills it
 * with the measurements it links to and a unit. onCreateModelElement builds the object from the
 * bean's name and the previous resulting element, which must be a Sensor. onConvert walks from
 * each linked measurement element up through its sensor, hardware adapter, test driver and test
 * bed. It converts that chain top-down so every level gets its parent as previous element, then
 * adds the resulting Measurement. Unknown link or option kinds stop conversion with a
 * ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.metamodel.agnostic.TestBed;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HardwareAdapter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HumanReadableMeasurement;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Measurement;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.gapp.testgen.metamodel.agnostic.driver.TestDriver;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.HardwareadapterDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.HumanreadablemeasurementDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.SensorDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.TestbedDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.TestdriverDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * This is the concrete implementation of the AbstractElementBeanConverter and converts an ElementBean
 * into an HumanReadableMeasurement according to the rules defined within this implementation.
 *
 */
public class ElementBeanToHumanReadableMeasurementConverter<S extends ElementBean, T extends HumanReadableMeasurement> extends AbstractElementBeanConverter<S, T> {

    /**
     * The constructor.
     *
     * @param modelConverter
     *            the model converter that holds all already converted model elements.
     */
    public ElementBeanToHumanReadableMeasurementConverter(AbstractConverter modelConverter) {
        // The behavior constant goes to the base class; a previous resulting element is needed
        // because onCreateModelElement casts it to Sensor.
        super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
    }

    /**
     * This method is part of the AbstractElementBeanConverter's contract and
     * implements the creation of HumanReadableMeasurement model elements.
     */
    @Override
    protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
        
        // This sensor comes from the caller, while the measurements added later find their own
        // sensor through their links, so they need not belong to this one.
        Sensor sensor = castPreviousResultingModelelement(Sensor.class, previousResultingModelElement);
        
        @SuppressWarnings("unchecked")
        T result = (T)new HumanReadableMeasurement(elementBean.getName(), sensor);
        return result;
    }
    
    /**
     * This method is part of the AbstractElementBeanConverter's contract and
     * implements the conversion of ElementBeans to HumanReadableMeasurement model elements.
     */
    @Override
    protected void onConvert(S elementBean, T humanReadableMeasurement) {
        super.onConvert(elementBean, humanReadableMeasurement);
        
        
        // Each link of this kind targets a measurement element; all links are processed before
        // options, so an unknown link throws before the unit is set.
        for(LinkOptionValueBean linkOptionValue : elementBean.getLinkOptionValues(HumanreadablemeasurementDescriptor.LinkDescriptor.values())) {

            switch(HumanreadablemeasurementDescriptor.getTestgenHumanreadablemeasurementLinkDescriptor(linkOptionValue)) {
            // The walk follows each element back through the link its parent uses to own it, from
            // a sensor's MEASUREMENTS link up to a test bed's TESTDRIVERS link, so the measurement
            // is expected to sit inside a complete bed, driver, adapter and sensor chain.
            case MEASUREMENTSHUMANREADABILITY:

                // get to the owning sensor
                ElementBean sensorElement = linkOptionValue.getTargetElement().
                        getTargetedLinkOptionValue(SensorDescriptor.LinkDescriptor.MEASUREMENTS).
                        getOwningElement();
                
                // get to the owning hardware adapter
                ElementBean hardwareAdapterElement = sensorElement.
                        getTargetedLinkOptionValue(HardwareadapterDescriptor.LinkDescriptor.SENSORS).
                        getOwningElement();
                
                // get to the owning test driver
                ElementBean testDriverElement = hardwareAdapterElement.
                        getTargetedLinkOptionValue(TestdriverDescriptor.LinkDescriptor.HARDWAREADAPTERS).
                        getOwningElement();
                
                // get to the owning test bed
                ElementBean testBedElement = testDriverElement.
                        getTargetedLinkOptionValue(TestbedDescriptor.LinkDescriptor.TESTDRIVERS).
                        getOwningElement();

                
                // The chain is converted top-down because each converter needs its parent as the
                // previous element; for a measurement M in sensor S, adapter A, driver D and bed
                // B, this converts B alone, then D with B, A with D, S with A and finally M with
                // S.
                TestBed testBed = convertWithOtherConverter(TestBed.class, testBedElement);
                
                TestDriver testDriver = convertWithOtherConverter(TestDriver.class, testDriverElement, testBed);
                
                HardwareAdapter hardwareAdapter = convertWithOtherConverter(HardwareAdapter.class, hardwareAdapterElement, testDriver);
                
                Sensor sensor = convertWithOtherConverter(Sensor.class, sensorElement, hardwareAdapter);
                
                
                // The measurement bean is converted with its own sensor, so the object added below
                // is the Measurement built in that sensor's context rather than the bean itself.
                Measurement measurement = convertWithOtherConverter(Measurement.class, linkOptionValue.getTargetElement(), sensor);
                
                humanReadableMeasurement.addMeasurement(measurement);
                break;
            default:
                ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder().
                parameters(HumanreadablemeasurementDescriptor.getTestgenHumanreadablemeasurementLinkDescriptor(linkOptionValue), this.getClass().getName()).
                modelElement(humanReadableMeasurement).
                build();
                // The thrown text names the unexpected link descriptor and this converter's class,
                // which stops the conversion.
                throw new ModelConverterException(error.getMessage());
                
            }
        }
        
        for(OptionValueBean optionValue : elementBean.getOptionValues(HumanreadablemeasurementDescriptor.OptionDescriptor.values())) {

            switch(HumanreadablemeasurementDescriptor.getTestgenHumanreadablemeasurementOptionDescriptor(optionValue)) {
            case MEASUREMENTUNITHUMANREADABLE:
                // Unlike the adapter's port, the unit is read through the option descriptor's own
                // typed accessor rather than as raw text.
                String unit = HumanreadablemeasurementDescriptor.OptionDescriptor.Measurementunithumanreadable.getValue(optionValue);
                humanReadableMeasurement.setUnit(unit);
                break;
            default:
                ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder().
                parameters(HumanreadablemeasurementDescriptor.getTestgenHumanreadablemeasurementOptionDescriptor(optionValue), this.getClass().getName()).
                modelElement(humanReadableMeasurement).
                build();
                // Same failure path as for links, reporting the unknown option descriptor instead.
                throw new ModelConverterException(error.getMessage());
                
            }
        }
    }
    
    /**
     * Helper method that returns this converter's corresponding ElementDefintionI.
     */
    protected ElementDefinitionI getElementDefintionI() {
        return HumanreadablemeasurementDescriptor.ELEMENT;
    }

}
