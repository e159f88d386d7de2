/*
 * Converts a modeler element bean describing an SPI interface into an SPIInterface model element.
 * onCreateModelElement builds the element from the bean's name alone. onConvert then lets the
 * serial-interface base converter run first and maps each SPI option of the bean onto a setter.
 * Enumerated options are translated constant by constant into the model's own enums, and any
 * option or enumerated value without a mapping aborts conversion with a ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.SPIInterface;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.SpiinterfaceDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToSPIInterfaceConverter<S extends ElementBean, T extends SPIInterface> extends AbstractElementBeanToSerialInterfaceConverter<S, T>{

	public ElementBeanToSPIInterfaceConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// The previous resulting element is ignored and only the bean's name is used, so an SPI
		// interface needs no parent to be created.
		return (T) new SPIInterface(elementBean.getName());
	}

	@Override
	protected void onConvert(S elementBean, T spiInterface) {
		// Base conversion runs first, and the SPI-specific options are applied afterwards to the
		// same element.
		super.onConvert(elementBean, spiInterface);

		// Only option values of the SPI-interface descriptor are requested, and each is dispatched
		// by its descriptor constant; if an option appears more than once, its setter runs again
		// and the last value wins.
		for (final OptionValueBean option: elementBean.getOptionValues(SpiinterfaceDescriptor.OptionDescriptor.values())) {
			switch (SpiinterfaceDescriptor.getTestgenSpiinterfaceOptionDescriptor(option)) {
			case CPHA:
				// The descriptor and model enums are distinct types, so each constant is mapped
				// explicitly; a descriptor Cpha value with no case here falls to default.
				switch (SpiinterfaceDescriptor.OptionDescriptor.Cpha.getEnumeratedValue(option)) {
				case FALLING:
					spiInterface.setCpha(SPIInterface.CPHA.FALLING);
					break;

				case RISING:
					spiInterface.setCpha(SPIInterface.CPHA.RISING);
					break;

				default:
					// Only the message text reaches the exception, so the failing value, the
					// option and the converter class name must travel as parameters.
					Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessageBuilder().
					parameters(SpiinterfaceDescriptor.OptionDescriptor.Cpha.getEnumeratedValue(option), SpiinterfaceDescriptor.getTestgenSpiinterfaceOptionDescriptor(option), this.getClass().getName()).
					build();
					throw new ModelConverterException(error.getMessage());
				}
				break;

			case CSPOLARITYHIGH:
				// Plain-valued options are copied straight from getValue, with no translation or
				// range check here.
				spiInterface.setcSPolarityHigh(SpiinterfaceDescriptor.OptionDescriptor.Cspolarityhigh.getValue(option));
				break;

			case FRAMEFORMAT:
				switch (SpiinterfaceDescriptor.OptionDescriptor.Frameformat.getEnumeratedValue(option)) {
				case TI:
					spiInterface.setFrameformat(SPIInterface.FRAMEFORMAT.TI);
					break;

				case MOTOROLA:
					spiInterface.setFrameformat(SPIInterface.FRAMEFORMAT.MOTOROLA);
					break;

				default:
					Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessageBuilder().
					parameters(SpiinterfaceDescriptor.OptionDescriptor.Frameformat.getEnumeratedValue(option), SpiinterfaceDescriptor.getTestgenSpiinterfaceOptionDescriptor(option), this.getClass().getName()).
					build();
					throw new ModelConverterException(error.getMessage());
				}
				break;

			case DATASIZE:
				spiInterface.setDataSize(SpiinterfaceDescriptor.OptionDescriptor.Datasize.getValue(option));
				break;

			case BITORDER:
				switch (SpiinterfaceDescriptor.OptionDescriptor.Bitorder.getEnumeratedValue(option)) {
				case LSBFIRST:
					// The constant names differ between the two enums (LSBFIRST versus LSB_FIRST),
					// so the mapping cannot rely on matching names.
					spiInterface.setBitorder(SPIInterface.BITORDER.LSB_FIRST);
					break;

				case MSBFIRST:
					spiInterface.setBitorder(SPIInterface.BITORDER.MSB_FIRST);
					break;

				default:
					Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessageBuilder().
					parameters(SpiinterfaceDescriptor.OptionDescriptor.Bitorder.getEnumeratedValue(option), SpiinterfaceDescriptor.getTestgenSpiinterfaceOptionDescriptor(option), this.getClass().getName()).
					build();
					throw new ModelConverterException(error.getMessage());
				}
				break;

			case CPOL:
				switch (SpiinterfaceDescriptor.OptionDescriptor.Cpol.getEnumeratedValue(option)) {
				case HIGH:
					spiInterface.setCpol(SPIInterface.CPOL.HIGH);
					break;

				case LOW:
					spiInterface.setCpol(SPIInterface.CPOL.LOW);
					break;

				default:
					Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION_TYPE.getMessageBuilder().
					parameters(SpiinterfaceDescriptor.OptionDescriptor.Cpol.getEnumeratedValue(option), SpiinterfaceDescriptor.getTestgenSpiinterfaceOptionDescriptor(option), this.getClass().getName()).
					build();
					throw new ModelConverterException(error.getMessage());
				}
				break;

			default:
				// An option descriptor with no case here stops the whole conversion; unlike the
				// value errors above, this message is also tied to the SPI model element.
				Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder().
				parameters(SpiinterfaceDescriptor.getTestgenSpiinterfaceOptionDescriptor(option), this.getClass().getName()).
				modelElement(spiInterface).
				build();
				throw new ModelConverterException(error.getMessage());
			}
		}
	}

	/**
	 * Returns the SPI-interface element definition, from the same descriptor whose options
	 * onConvert reads.
	 */
	protected ElementDefinitionI getElementDefintionI() {
		return SpiinterfaceDescriptor.ELEMENT;
	}

}
