/*
 * Builds an Aggregator from an element bean in two steps. onCreateModelElement makes it under the
 * TestDriver produced for the preceding element, and onConvert then copies the TTYINTERFACE and
 * AGGREGATORTYPE options onto it after the base conversion. Any other option aborts with a
 * ModelConverterException. getElementDefintionI ties the converter to the aggregator element
 * definition from AggregatorDescriptor.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import static com.gs.vd.modeler.converter.base.ModelerConverterMessages.ERROR_UNKNOWN_OPTION;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Aggregator;
import com.gs.gapp.testgen.metamodel.agnostic.driver.TestDriver;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.AggregatorDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.AggregatorDescriptor.OptionDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToAggregatorConverter<S extends ElementBean, T extends Aggregator> extends AbstractElementBeanConverter<S, T> {

	public ElementBeanToAggregatorConverter(AbstractConverter modelConverter) {
		// The PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY behavior goes with
		// onCreateModelElement, which cannot build an Aggregator without the preceding TestDriver.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}


	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onCreateModelElement(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// castPreviousResultingModelelement casts the previous result to TestDriver. The
		// aggregator is named after the bean and owned by that driver.
		TestDriver testDriver = castPreviousResultingModelelement(TestDriver.class, previousResultingModelElement);
		// Because of erasure the cast to T is not checked at runtime, so whatever T is, the object
		// returned is a plain Aggregator.
		T result = (T) new Aggregator(elementBean.getName(), testDriver);
		return result;
	}


	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T aggregator) {
		super.onConvert(elementBean, aggregator);
		
		for (OptionValueBean o : elementBean.getOptionValues(OptionDescriptor.values())) {
			OptionDescriptor option = AggregatorDescriptor.getTestgenAggregatorOptionDescriptor(o);
			
			switch(option) {
			case TTYINTERFACE:
				aggregator.setTtyInterface(OptionDescriptor.Ttyinterface.getValue(o));
				break;
			case AGGREGATORTYPE:
				// The aggregator type is read with getEnumeratedValue, while the TTY interface is
				// read with getValue.
				aggregator.setAggregatorType(OptionDescriptor.Aggregatortype.getEnumeratedValue(o));
				break;
			default:
				Message error = ERROR_UNKNOWN_OPTION.getMessageBuilder()
						.parameters(AggregatorDescriptor.getTestgenAggregatorOptionDescriptor(o), this.getClass().getName())
						.modelElement(aggregator)
						.build();
				throw new ModelConverterException(error.getMessage());
			}
		}
	}
	
	
	protected ElementDefinitionI getElementDefintionI() {
		return AggregatorDescriptor.ELEMENT;
	}
}
