/*
 * Fills a SerialInterface from an element bean's option values after the base class's conversion,
 * copying the AUTOINCREMENTEDREADS and BITRATE options through their descriptor-specific getters.
 * Any other option stops conversion with a ModelConverterException. Unlike the register converter,
 * it uses the INDIRECT_CONVERSION_ONLY behavior.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import static com.gs.vd.modeler.converter.base.ModelerConverterMessages.ERROR_UNKNOWN_OPTION;

import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.metamodel.agnostic.driver.SerialInterface;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.dsl.descriptor.testgen.SerialinterfaceDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.SerialinterfaceDescriptor.OptionDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public abstract class AbstractElementBeanToSerialInterfaceConverter<S extends ElementBean, T extends SerialInterface> extends AbstractElementBeanConverter<S, T> {

	public AbstractElementBeanToSerialInterfaceConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}


	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T serialInterface) {
		super.onConvert(elementBean, serialInterface);
		
		// Options are applied in the order the bean returns them. If one occurs twice, its setter
		// is called twice and the later value is passed last.
		for (OptionValueBean o : elementBean.getOptionValues(OptionDescriptor.values())) {
			OptionDescriptor option = SerialinterfaceDescriptor.getTestgenSerialinterfaceOptionDescriptor(o);
			
			switch (option) {
			case AUTOINCREMENTEDREADS:
				serialInterface.setAutoIncrementedReads(OptionDescriptor.Autoincrementedreads.getValue(o));
				break;
			case BITRATE:
				serialInterface.setBitrate(OptionDescriptor.Bitrate.getValue(o));
				break;
			// The option is reported with the converter class name and with the serial interface
			// as the message's model element, then thrown. Conversion of this element therefore
			// ends at the first unknown option.
			default:
				Message error = ERROR_UNKNOWN_OPTION.getMessageBuilder()
						.parameters(SerialinterfaceDescriptor.getTestgenSerialinterfaceOptionDescriptor(o), this.getClass().getName())
						.modelElement(serialInterface)
						.build();
				throw new ModelConverterException(error.getMessage());
			}
		}
	}
}
