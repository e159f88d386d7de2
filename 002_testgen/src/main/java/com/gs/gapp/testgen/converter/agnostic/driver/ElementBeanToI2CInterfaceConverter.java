/*
 * Converts a modeler element bean into an I2CInterface. onCreateModelElement creates the interface
 * from the bean's name. onConvert then runs the base class's conversion and applies each I2C
 * option value: mode, clock stretching and address. Any option or mode value that is not handled
 * stops the conversion with a ModelConverterException that carries a built error message.
 * getElementDefintionI reports the I2C interface element definition.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.I2CInterface;
import com.gs.gapp.testgen.metamodel.agnostic.driver.I2CInterface.MODE;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.I2cinterfaceDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.I2cinterfaceDescriptor.OptionDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToI2CInterfaceConverter<S extends ElementBean, T extends I2CInterface>
    extends AbstractElementBeanToSerialInterfaceConverter<S, T> {

    public ElementBeanToI2CInterfaceConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

    @Override
    @SuppressWarnings("unchecked")
    protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
        // The previous resulting element is ignored, and only the bean's name is used. The
        // unchecked cast is needed because T may be a subtype, but this always creates a plain
        // I2CInterface instance.
        return (T) new I2CInterface(elementBean.getName());
    }

    @Override
    protected void onConvert(S elementBean, T i2CInterface) {
    	// The base class's conversion runs first, so its settings are already on the interface
    	// before the I2C-specific options below are applied.
    	super.onConvert(elementBean, i2CInterface);
    	
    	// unknown options or mode values abort the conversion
    	for (final OptionValueBean optionValue : elementBean.<OptionDescriptor>getOptionValues(I2cinterfaceDescriptor.OptionDescriptor.values())) {
            switch (I2cinterfaceDescriptor.getTestgenI2cinterfaceOptionDescriptor(optionValue)) {
            case MODE:
            	// Each modeler mode value maps one-to-one to a metamodel MODE constant. The only
            	// renaming is FASTPLUS, which becomes FAST_PLUS.
            	switch(OptionDescriptor.Mode.getEnumeratedValue(optionValue)) {
            	case FAST:
            		i2CInterface.setMode(MODE.FAST);
            		break;
            	case FASTPLUS:
            		i2CInterface.setMode(MODE.FAST_PLUS);
            		break;
            	case STANDARD:
            		i2CInterface.setMode(MODE.STANDARD);
            		break;
            	default:
            		// The error names the unrecognized mode value, the option it came from and
            		// this converter's class. Unlike the unknown-option case below, no model
            		// element is attached to the message.
            		final ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessageBuilder().parameters(OptionDescriptor.Mode.getEnumeratedValue(optionValue), I2cinterfaceDescriptor.getTestgenI2cinterfaceOptionDescriptor(optionValue), this.getClass().getName()).build();
                    throw new ModelConverterException(error.getMessage());
            	}
                break;
            case CLOCKSTRETCHING:
                // The option's value is passed to the interface unchanged. The address option
                // below is handled the same way.
                i2CInterface.setClockStretching(OptionDescriptor.Clockstretching.getValue(optionValue));
                break;
            case ADDRESS:
                i2CInterface.setAddress(OptionDescriptor.Address.getValue(optionValue));
                break;
            default:
                // Reached for any option descriptor this converter does not handle. The message is
                // attached to the interface being built, and the thrown exception ends the whole
                // loop.
                final ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder().parameters(I2cinterfaceDescriptor.getTestgenI2cinterfaceOptionDescriptor(optionValue), this.getClass().getName()).modelElement(i2CInterface).build();
                throw new ModelConverterException(error.getMessage());
            }
        }
    }
    
    protected ElementDefinitionI getElementDefintionI() {
        return I2cinterfaceDescriptor.ELEMENT;
    }

}
