/*
 * Fills a RegisterUsage from an element bean in two passes, first its links and then its options.
 * Each USEDREGISTERS link target is turned into a Register by another converter and added to the
 * usage. The OFFSETLENGTH and OFFSET options are copied as plain numbers. Any other link or option
 * aborts conversion with a ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import static com.gs.vd.modeler.converter.base.ModelerConverterMessages.ERROR_UNKNOWN_LINK;
import static com.gs.vd.modeler.converter.base.ModelerConverterMessages.ERROR_UNKNOWN_OPTION;

import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Register;
import com.gs.gapp.testgen.metamodel.agnostic.driver.RegisterUsage;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.dsl.descriptor.testgen.RegisterusageDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.RegisterusageDescriptor.LinkDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.RegisterusageDescriptor.OptionDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public abstract class AbstractElementBeanToRegisterUsageConverter<S extends ElementBean, T extends RegisterUsage> extends AbstractElementBeanConverter<S, T> {

	public AbstractElementBeanToRegisterUsageConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}


	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T registerUsage) {
		super.onConvert(elementBean, registerUsage);
		 
		// Links go first, so used registers are attached before any offset is set. Registers are
		// added in the order the bean returns its links.
		for (LinkOptionValueBean l : elementBean.getLinkOptionValues(LinkDescriptor.values())) {
			LinkDescriptor link = RegisterusageDescriptor.getTestgenRegisterusageLinkDescriptor(l);
			
			switch (link) {
			case USEDREGISTERS:
				// The usage's sensor is handed over as the preceding element, which register
				// converters such as the data register one cast to Sensor when they create the
				// register. The link target is converted by that other converter, not here.
				Register register = convertWithOtherConverter(Register.class, l.getTargetElement(), registerUsage.getSensor());
				registerUsage.addUsedRegister(register);
				break;
			// Unlike the option branch, this message carries the already resolved link descriptor.
			default:
				Message error = ERROR_UNKNOWN_LINK.getMessageBuilder()
						.parameters(link, this.getClass().getName())
						.modelElement(registerUsage)
						.build();
				throw new ModelConverterException(error.getMessage());
			}
		}
		 
		for (OptionValueBean o : elementBean.getOptionValues(OptionDescriptor.values())) {
			OptionDescriptor option = RegisterusageDescriptor.getTestgenRegisterusageOptionDescriptor(o);
			
			switch(option) {
			case OFFSETLENGTH:
				// Both offsets take the option's raw number value rather than a
				// descriptor-specific getter, and no range check happens here.
				registerUsage.setOffsetLength(o.getNumberValue());
				break;
			case OFFSET:
				registerUsage.setOffset(o.getNumberValue());
				break;
			default:
				Message error = ERROR_UNKNOWN_OPTION.getMessageBuilder()
						.parameters(RegisterusageDescriptor.getTestgenRegisterusageOptionDescriptor(o), this.getClass().getName())
						.modelElement(registerUsage)
						.build();
				throw new ModelConverterException(error.getMessage());
			}
		}
	}
}
