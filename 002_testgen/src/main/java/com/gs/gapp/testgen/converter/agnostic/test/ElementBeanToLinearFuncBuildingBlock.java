/*
 * Builds a LinearFuncBuildingBlock from an element bean and copies its parameters from the bean's
 * options. onCreateModelElement only names the block. onConvert runs the base conversion and then
 * maps each option to one setter: duration, start and end value, and semantic start and end value.
 * An option the bean does not carry leaves the matching property untouched, and an option kind
 * with no case raises a ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.test.LinearFuncBuildingBlock;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.LinearfunctionalbuildingblockDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.util.Iterator;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToLinearFuncBuildingBlock<S extends ElementBean, T extends LinearFuncBuildingBlock> extends AbstractElementBeanToBuildingBlockConverter<S, T> {

	public ElementBeanToLinearFuncBuildingBlock(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		
		// The previous element is not used, so the block is created without an owner.
		@SuppressWarnings("unchecked")
		final T result = (T)new LinearFuncBuildingBlock(elementBean.getName());

		return result;
	}


	@Override
	protected void onConvert(S elementBean, T buildingBlock) {

		super.onConvert(elementBean, buildingBlock);

		final Iterator<OptionValueBean> optionIterator = elementBean.getOptionValues(LinearfunctionalbuildingblockDescriptor.OptionDescriptor.values()).iterator();

		while(optionIterator.hasNext()) {

			final OptionValueBean optionValue = optionIterator.next();

			// Each case reads its value through the matching option descriptor constant, so that
			// descriptor decides the value's type. Options are applied in the order the bean
			// returns them.
			switch (LinearfunctionalbuildingblockDescriptor.getTestgenLinearfunctionalbuildingblockOptionDescriptor(optionValue)) {
			case DURATION:

				buildingBlock.setDuration(LinearfunctionalbuildingblockDescriptor.OptionDescriptor.Duration.getValue(optionValue));

				break;

			case ENDVALUE:

				buildingBlock.setEndValue(LinearfunctionalbuildingblockDescriptor.OptionDescriptor.Endvalue.getValue(optionValue));

				break;

			case STARTVALUE:

				buildingBlock.setStartValue(LinearfunctionalbuildingblockDescriptor.OptionDescriptor.Startvalue.getValue(optionValue));

				break;

			// Semantic start and end values are stored separately from the plain start and end
			// values, and both pairs can be set on the same block.
			case SEMANTICSTARTVALUE:

				buildingBlock.setSemanticStartValue(LinearfunctionalbuildingblockDescriptor.OptionDescriptor.Semanticstartvalue.getValue(optionValue));

				break;

			case SEMANTICENDVALUE:

				buildingBlock.setSemanticEndValue(LinearfunctionalbuildingblockDescriptor.OptionDescriptor.Semanticendvalue.getValue(optionValue));

				break;

			default:
				// Reached for any option kind that has no case above, such as one that is defined
				// in the descriptor but not mapped here.
				ModelValidatorI.Message error =  ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder()
				.parameters(LinearfunctionalbuildingblockDescriptor.getTestgenLinearfunctionalbuildingblockOptionDescriptor(optionValue), this.getClass().getName())
				.modelElement(buildingBlock)
				.build();

				throw new ModelConverterException(error.getMessage());
			}
		}
	}


	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return LinearfunctionalbuildingblockDescriptor.ELEMENT;
	}
}
