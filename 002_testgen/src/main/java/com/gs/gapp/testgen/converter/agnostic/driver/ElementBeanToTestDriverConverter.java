/*
 * Turns a modeler element bean that describes a test driver into a TestDriver model element owned
 * by a test bed. The framework creates the element through onCreateModelElement, which uses the
 * test bed produced earlier as the previous resulting element, and then fills it in through
 * onConvert. onConvert walks the bean's links and hands each hardware adapter or aggregator target
 * to the converter registered for that type, then copies the API id option. A link or option kind
 * that has no case here aborts the conversion with a ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.metamodel.agnostic.TestBed;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Aggregator;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HardwareAdapter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.TestDriver;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.TestdriverDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.util.Iterator;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToTestDriverConverter<S extends ElementBean, T extends TestDriver> extends AbstractElementBeanConverter<S, T> {
	
	public ElementBeanToTestDriverConverter(AbstractConverter modelConverter) {
		// This behavior runs the converter only when another converter invokes it, and only with a
		// previous resulting element, which onCreateModelElement needs as the owning test bed.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}


	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		
		// The previous element becomes the test bed that the new driver is bound to, and the
		// driver takes the bean's name.
		final TestBed testBed = castPreviousResultingModelelement(TestBed.class, previousResultingModelElement);
		
		@SuppressWarnings("unchecked")
		final T result = (T)new TestDriver(elementBean.getName(), testBed);

		return result;
	}


	@Override
	protected void onConvert(S elementBean, T testDriver) {

		super.onConvert(elementBean, testDriver);

		// Only the links that match the test driver's link descriptors are requested, so the
		// switch below sees nothing but test driver link kinds.
		final Iterator<LinkOptionValueBean> linkIterator = elementBean.getLinkOptionValues(TestdriverDescriptor.LinkDescriptor.values()).iterator();
		
		while(linkIterator.hasNext()) {

			final LinkOptionValueBean linkValue = linkIterator.next();
 
            switch (TestdriverDescriptor.getTestgenTestdriverLinkDescriptor(linkValue)) {
                case HARDWAREADAPTERS:
                	// The target bean is converted by whichever converter handles HardwareAdapter,
                	// and the test driver is passed along as context. The returned element is not
                	// stored here.
                	convertWithOtherConverter(HardwareAdapter.class, linkValue.getTargetElement(), testDriver);
                    break;
                case AGGREGATORS:
                	convertWithOtherConverter(Aggregator.class, linkValue.getTargetElement(), testDriver);
                	break;
                default:
                    // Reached for any link kind that has no case above. The message names that
                    // kind and this converter class and is attached to the driver.
                    ModelValidatorI.Message error =     ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder()
                    .parameters(TestdriverDescriptor.getTestgenTestdriverLinkDescriptor(linkValue), this.getClass().getName())
                    .modelElement(testDriver)
                    .build();

                    throw new ModelConverterException(error.getMessage());
            }
		}

		// Options are read only after every link has been converted, so a bad link stops the
		// conversion before the API id is set.
		final Iterator<OptionValueBean> optionIterator = elementBean.getOptionValues(TestdriverDescriptor.OptionDescriptor.values()).iterator();

		while(optionIterator.hasNext()) {

			final OptionValueBean optionValue = optionIterator.next();

			switch(TestdriverDescriptor.getTestgenTestdriverOptionDescriptor(optionValue)) {
			case TESTDRIVERAPIID:
				testDriver.setApiId(TestdriverDescriptor.OptionDescriptor.Testdriverapiid.getValue(optionValue));
				break;

			default:
				ModelValidatorI.Message error =     ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder()
				.parameters(TestdriverDescriptor.getTestgenTestdriverOptionDescriptor(optionValue), this.getClass().getName())
				.modelElement(testDriver)
				.build();

				throw new ModelConverterException(error.getMessage());
			}

		}
	}


	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return TestdriverDescriptor.ELEMENT;
	}
}
