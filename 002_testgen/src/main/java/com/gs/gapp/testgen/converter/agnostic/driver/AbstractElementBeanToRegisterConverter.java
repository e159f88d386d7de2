/*
 * Fills a Register model element from the option values of a modeler element bean, after the base
 * class's own conversion has run. Subclasses supply the concrete register. ADDRESS is the only
 * option handled, and any other option stops the conversion with an exception.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import static com.gs.vd.modeler.converter.base.ModelerConverterMessages.ERROR_UNKNOWN_OPTION;

import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Register;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.dsl.descriptor.testgen.RegisterDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.RegisterDescriptor.OptionDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public abstract class AbstractElementBeanToRegisterConverter<S extends ElementBean, T extends Register> extends AbstractElementBeanConverter<S, T> {

	public AbstractElementBeanToRegisterConverter(AbstractConverter modelConverter) {
		// Subclasses inherit the PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY behavior, and
		// the data register subclass builds its result from a preceding Sensor.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}


	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T register) {
		super.onConvert(elementBean, register);
		
		// Only options listed in OptionDescriptor.values() are fetched, and each is mapped back to
		// its descriptor. A repeated ADDRESS calls setAddress again, in the order the bean returns
		// them.
		for (OptionValueBean o : elementBean.getOptionValues(OptionDescriptor.values())) {
			OptionDescriptor option = RegisterDescriptor.getTestgenRegisterOptionDescriptor(o);
			
			switch(option) {
			case ADDRESS:
				int address = OptionDescriptor.Address.getValue(o);
				register.setAddress(address);
				break;
			// A descriptor with no case here is reported with the converter's class name and the
			// register, then thrown as a ModelConverterException, so one unhandled option aborts
			// the whole element.
			default:
				Message error = ERROR_UNKNOWN_OPTION.getMessageBuilder()
						.parameters(RegisterDescriptor.getTestgenRegisterOptionDescriptor(o), this.getClass().getName())
						.modelElement(register)
						.build();
				throw new ModelConverterException(error.getMessage());
			}
		}
	}
}
