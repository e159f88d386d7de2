/*
 * Converts a modeler element bean into a Measurement owned by the Sensor that was produced as the
 * previous resulting element. onConvert first runs the register-usage base conversion, then
 * processes link values, then plain option values. The flag configuration link is delegated to the
 * Configuration converter with the measurement's sensor as its context, so that configuration is
 * built under the same sensor. Unit, data encoder, update interval and new-data signal are copied
 * from option values. Any unhandled link or option aborts the conversion with a
 * ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Configuration;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Measurement;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.MeasurementDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.MeasurementDescriptor.LinkDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.MeasurementDescriptor.OptionDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

/**
 * Builds a Measurement owned by a Sensor and converts its linked flag configuration under that
 * sensor.
 */
public class ElementBeanToMeasurementConverter<S extends ElementBean, T extends Measurement>
    extends AbstractElementBeanToRegisterUsageConverter<S, T> {

    public ElementBeanToMeasurementConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

    @Override
    @SuppressWarnings("unchecked")
    protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
    	// The owning sensor comes from the previous conversion step.
    	// castPreviousResultingModelelement retrieves it as a Sensor so the measurement can be
    	// created with that sensor as its owner.
    	Sensor sensor = castPreviousResultingModelelement(Sensor.class, previousResultingModelElement);
        T result = (T) new Measurement(elementBean.getName(), sensor);

        return result;
    }

    @Override
    protected void onConvert(S elementBean, T measurement) {
    	// The base conversion runs before the links and options, so whatever it sets on the
    	// measurement is already present when they are applied.
    	super.onConvert(elementBean, measurement);
    	
    	// links are handled before the plain options; only flag configurations are supported as links
        for (final LinkOptionValueBean linkValue : elementBean.<LinkDescriptor>getLinkOptionValues(MeasurementDescriptor.LinkDescriptor.values())) {
            switch (MeasurementDescriptor.getTestgenMeasurementLinkDescriptor(linkValue)) {
            case FLAGCONFIGURATION:
            	// The linked target element is converted by the Configuration converter, with the
            	// measurement's sensor passed in as its previous resulting element, and becomes the
            	// measurement's flag configuration.
            	measurement.setFlagConfiguration(convertWithOtherConverter(Configuration.class, linkValue.getTargetElement(), measurement.getSensor()));
            	break;
            default:
            	// The error names the unknown link descriptor and this converter's class and is
            	// attached to the measurement. Throwing here also skips the option loop that
            	// follows.
            	final ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder().parameters(MeasurementDescriptor.getTestgenMeasurementLinkDescriptor(linkValue), this.getClass().getName()).modelElement(measurement).build();
                throw new ModelConverterException(error.getMessage());
            }
        }

        // Options are read only after all links have been converted. An unknown option still
        // aborts even though the flag configuration has already been set.
        for (final OptionValueBean optionValue : elementBean.<OptionDescriptor>getOptionValues(MeasurementDescriptor.OptionDescriptor.values())) {
            switch (MeasurementDescriptor.getTestgenMeasurementOptionDescriptor(optionValue)) {
            case NEWDATASIGNAL:
                // The new-data signal is stored as the option's enumerated value, while unit and
                // data encoder take the text value and the update interval takes the number value.
                measurement.setNewDataSignal(OptionDescriptor.Newdatasignal.getEnumeratedValue(optionValue));
                break;
            case UNIT:
                measurement.setUnit(optionValue.getTextValue());
                break;
            case UPDATEINTERVAL:
                measurement.setUpdateInterval(optionValue.getNumberValue());
                break;
            case DATAENCODER:
            	measurement.setDataEncoder(optionValue.getTextValue());
            	break;
            default:
                final ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder().parameters(MeasurementDescriptor.getTestgenMeasurementOptionDescriptor(optionValue), this.getClass().getName()).modelElement(measurement).build();
                throw new ModelConverterException(error.getMessage());
            }
        }
    }
    
    /**
     * Returns the measurement element definition, the counterpart of the I2C interface definition
     * returned by the other converter.
     */
    protected ElementDefinitionI getElementDefintionI() {
        return MeasurementDescriptor.ELEMENT;
    }

}
