/*
 * Turns a modeler element bean that describes a test case into a TestCase model element bound to a
 * test bed. isResponsibleFor narrows the base check to beans that carry a TESTBED link, and it
 * records a warning for beans that lack one. onCreateModelElement converts the linked test bed
 * through another converter and builds the TestCase around it, so the test bed exists before any
 * other content is added. onConvert then walks the bean's links and attaches each converted sensor
 * value to the test case.
 */
package com.gs.gapp.testgen.converter.agnostic.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.TestgenMessages;
import com.gs.gapp.testgen.metamodel.agnostic.TestBed;
import com.gs.gapp.testgen.metamodel.agnostic.test.SensorValue;
import com.gs.gapp.testgen.metamodel.agnostic.test.TestCase;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.converter.base.ModelerElementBeanWrapper;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.TestcaseDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToTestCaseConverter<S extends ElementBean, T extends TestCase> extends AbstractElementBeanConverter<S, T> {

	public ElementBeanToTestCaseConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.DEFAULT);
	}
	
	@Override
	public boolean isResponsibleFor(Object originalModelElement,
			ModelElementI previousResultingModelElement,
			Class<? extends ModelElementI> resultClass) {
		boolean responsible = super.isResponsibleFor(originalModelElement, previousResultingModelElement,
				resultClass);
		
		if(responsible) {
			// The cast is reached only after the base check has accepted the element, and the bean
			// is then declined here unless it has a TESTBED link.
			ElementBean elementBean = (ElementBean) originalModelElement;
			responsible = elementBean.getLinkOptionValue(TestcaseDescriptor.LinkDescriptor.TESTBED) != null;
			
			if(!responsible) {
				// The missing test bed is collected as a warning instead of being thrown, so this
				// bean is simply skipped and the rest of the model still converts.
				ModelValidatorI.Message warning = TestgenMessages.WARNING_TESTBED_NOT_SET.getMessageBuilder().parameters(elementBean.getName()).modelElement(new ModelerElementBeanWrapper(elementBean)).build();
				addWarning(warning.getMessage());
			}
		}
		
		return responsible;
	}

	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		T result = null;
		
		LinkOptionValueBean testBedLink = elementBean.getLinkOptionValue(TestcaseDescriptor.LinkDescriptor.TESTBED);
		
		// This repeats the responsibility check: if the converter is invoked for a bean without a
		// test bed link anyway, conversion aborts with the same message text that the warning
		// uses.
		if(testBedLink != null) {
			ElementBean testBedElement = testBedLink.getTargetElement();
			// The test bed is produced by whichever converter handles TestBed, so the new test
			// case refers to that converted element instead of to the raw bean.
			TestBed testBed = convertWithOtherConverter(TestBed.class, testBedElement);
			
			// Unchecked cast: the result is always a plain TestCase, whatever T is.
			result = (T) new TestCase(elementBean.getName(), testBed);
			
		} else {
			ModelValidatorI.Message error = TestgenMessages.WARNING_TESTBED_NOT_SET.getMessageBuilder().parameters(elementBean.getName()).modelElement(new ModelerElementBeanWrapper(elementBean)).build();
			throw new ModelConverterException(error.getMessage());
		}
		
		return result;
	}
	
	@Override
	protected void onConvert(S elementBean, T testCase) {
		super.onConvert(elementBean, testCase);
		
		// Only links that belong to the test case descriptor are visited, and each one is
		// dispatched on its descriptor constant.
		for(LinkOptionValueBean linkValue : elementBean.getLinkOptionValues(TestcaseDescriptor.LinkDescriptor.values())) {
			
			switch (TestcaseDescriptor.getTestgenTestcaseLinkDescriptor(linkValue)) {

			case TESTBED:
				// we are handling this link already via the onCreateModelElement() method
				// nothing to do here.
				break;

			case SENSORVALUES:
				// The test case is passed as the previous resulting element, so the sensor value
				// converter gets its owning test case as context, and the result is added to that
				// test case.
				testCase.addSensorValue(convertWithOtherConverter(SensorValue.class, linkValue.getTargetElement(), testCase));
				break;
				
			default:
				
				// Any other link kind stops the whole conversion with an error that names the link
				// and this converter class.
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder().parameters(TestcaseDescriptor.getTestgenTestcaseLinkDescriptor(linkValue), this.getClass().getName()).modelElement(testCase).build();
				throw new ModelConverterException(error.getMessage());
				
			}
		}
	}
	
	/**
	 * Ties this converter to the test case element definition of the modeler DSL.
	 */
	protected ElementDefinitionI getElementDefintionI() {
		return TestcaseDescriptor.ELEMENT;
	}
}
