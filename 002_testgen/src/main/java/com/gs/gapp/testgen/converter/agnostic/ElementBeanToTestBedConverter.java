/*
 * Turns a modeler element bean into a TestBed model element. The element is first created from the
 * bean's name alone; onConvert then fills it in. Links are walked first: each test-driver link is
 * converted by delegating to whichever converter produces TestDriver, and the result is attached.
 * The account is then taken from the bean owner's tenant id, and finally the options are read,
 * where only the test-bed id is understood. Any link or option kind other than the handled one
 * aborts the whole conversion with an exception carrying a built error message.
 */
package com.gs.gapp.testgen.converter.agnostic;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.metamodel.agnostic.TestBed;
import com.gs.gapp.testgen.metamodel.agnostic.driver.TestDriver;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.TestbedDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToTestBedConverter<S extends ElementBean, T extends TestBed>
		extends AbstractElementBeanConverter<S, T> {

	public ElementBeanToTestBedConverter(
			final AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
    
	}

	@Override
	protected T onCreateModelElement(
			final S elementBean,
			final ModelElementI previousResultingModelElement) {

		// The created object is always a plain TestBed, cast to the requested T.
		final T result = (T) new TestBed(elementBean.getName());
		
		return result;
	}

	@Override
	protected void onConvert(
			final S elementBean,
			final T modelElement) {

		// Base handling of the bean runs before the testgen-specific links and options are
		// applied.
		super.onConvert(elementBean, modelElement);
		
		for (LinkOptionValueBean linkValue : elementBean.getLinkOptionValues(TestbedDescriptor.LinkDescriptor.values())) {

			switch (TestbedDescriptor.getTestgenTestbedLinkDescriptor(linkValue)) {
			
			case TESTDRIVERS:
				// The test bed being filled is passed as the previous resulting element, and no
				// extra target classes are given.
				TestDriver testDriver = this.convertWithOtherConverter(TestDriver.class, linkValue.getTargetElement(), modelElement, new Class<?>[0]);
				// A null result from the delegate is skipped, so the test bed only holds drivers
				// that were actually produced.
				if (testDriver!=null) {
					modelElement.getTestDrivers().add(testDriver);
				}
				break;
			default:
				// Every link kind other than TESTDRIVERS ends here and stops conversion.
				final ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder()
		                 .parameters(TestbedDescriptor.getTestgenTestbedLinkDescriptor(linkValue),this.getClass().getName())
		                 .modelElement(modelElement)
		                 .build();
				throw new ModelConverterException(error.getMessage());
			}
		}
		// Requires the bean to have an ownership with an account.
		modelElement.setAccount(elementBean.getOwnership().getAccount().getTenantId());
		for (OptionValueBean optionValue : elementBean.getOptionValues(TestbedDescriptor.OptionDescriptor.values())) {
			
			switch (TestbedDescriptor.getTestgenTestbedOptionDescriptor(optionValue)) {
			
			case TESTBEDID:
				modelElement.setTestBedId(optionValue.getTextValue());
				break;
			// Every option kind other than TESTBEDID stops conversion in the same way as an
			// unknown link.
			default:
				final ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder()
		                 .parameters(TestbedDescriptor.getTestgenTestbedOptionDescriptor(optionValue),this.getClass().getName())
		                 .modelElement(modelElement)
		                 .build();
				throw new ModelConverterException(error.getMessage());
			}
		}
		
	}
	
	
	
	/**
	 * Supplies the test-bed element definition from the testgen descriptor.
	 */
	protected ElementDefinitionI getElementDefintionI() {
	    return TestbedDescriptor.ELEMENT;
	}
}
