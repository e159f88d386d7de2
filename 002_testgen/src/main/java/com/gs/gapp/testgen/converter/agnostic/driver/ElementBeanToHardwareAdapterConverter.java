/*
 * Turns a modeler ElementBean into a HardwareAdapter that belongs to a TestDriver.
 * onCreateModelElement builds the adapter from the bean's name and the previous resulting element,
 * which must be a TestDriver. onConvert then runs the base conversion, converts each linked sensor
 * with this adapter as its previous element, and copies the TTY interface option into the
 * adapter's port. Any link or option kind other than the two handled stops the whole conversion
 * with a ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HardwareAdapter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.gapp.testgen.metamodel.agnostic.driver.TestDriver;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.HardwareadapterDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * This is the concrete implementation of the AbstractElementBeanConverter and converts an ElementBean
 * into an HardwareAdapter according to the rules defined within this implementation.
 *
 */
public class ElementBeanToHardwareAdapterConverter<S extends ElementBean, T extends HardwareAdapter> extends AbstractElementBeanConverter<S, T> {

    /**
     * The constructor.
     *
     * @param modelConverter
     *            the model converter that holds all already converted model elements.
     */
    public ElementBeanToHardwareAdapterConverter(AbstractConverter modelConverter) {
        // The behavior constant is handed to the base class; a previous resulting element must be
        // supplied, because onCreateModelElement below casts it to TestDriver.
        super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
    }

    /**
     * This method is part of the AbstractElementBeanConverter's contract and
     * implements the creation of HardwareAdapter model elements.
     */
    @Override
    protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
        
        // The parent test driver comes from the calling converter, not from the bean, so the
        // adapter is tied to whichever TestDriver that caller passed in.
        TestDriver testDriver = castPreviousResultingModelelement(TestDriver.class, previousResultingModelElement);

        @SuppressWarnings("unchecked")
        T result = (T)new HardwareAdapter(elementBean.getName(), testDriver);
        return result;
    }
    
    /**
     * This method is part of the AbstractElementBeanConverter's contract and
     * implements the conversion of ElementBeans to HardwareAdapter model elements.
     */
    @Override
    protected void onConvert(S elementBean, T hardwareAdapter) {
        // The base conversion runs before any links or options are applied.
        super.onConvert(elementBean, hardwareAdapter);
        
        
        // All links are handled before any option, so an unknown link throws before the port is
        // ever set.
        for(LinkOptionValueBean linkOptionValue : elementBean.getLinkOptionValues(HardwareadapterDescriptor.LinkDescriptor.values())) {

            switch(HardwareadapterDescriptor.getTestgenHardwareadapterLinkDescriptor(linkOptionValue)) {
            case SENSORS:
                // The adapter is passed as the previous element, so each sensor is built under
                // this adapter; the returned Sensor is not kept here.
                convertWithOtherConverter(Sensor.class, linkOptionValue.getTargetElement(), hardwareAdapter);
                break;
            default:
                ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder().
                parameters(HardwareadapterDescriptor.getTestgenHardwareadapterLinkDescriptor(linkOptionValue), this.getClass().getName()).
                modelElement(hardwareAdapter).
                build();
                // The message names the unexpected descriptor value and this converter's class;
                // only its text goes into the exception.
                throw new ModelConverterException(error.getMessage());
                
            }
        }
        
        for(OptionValueBean optionValue : elementBean.getOptionValues(HardwareadapterDescriptor.OptionDescriptor.values())) {

            switch(HardwareadapterDescriptor.getTestgenHardwareadapterOptionDescriptor(optionValue)) {
            case TTYINTERFACE:
                // The option's raw text is stored as the port, with no parsing or checking here.
                hardwareAdapter.setPort(optionValue.getTextValue());
                break;
            default:
                ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder().
                parameters(HardwareadapterDescriptor.getTestgenHardwareadapterOptionDescriptor(optionValue), this.getClass().getName()).
                modelElement(hardwareAdapter).
                build();
                throw new ModelConverterException(error.getMessage());
                
            }
        }
    }
    
    /**
     * Helper method that returns this converter's corresponding ElementDefintionI.
     */
    protected ElementDefinitionI getElementDefintionI() {
        return HardwareadapterDescriptor.ELEMENT;
    }

}
