/*
 * Builds a StaticBuildingBlock named after its element bean and copies the bean's value, duration
 * and semantic-value options onto it through the matching setters. The building-block base
 * converter runs first. An option kind the switch does not handle stops conversion with a
 * ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.test.StaticBuildingBlock;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.StaticbuildingblockDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.util.List;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToStaticBuildingBlock<S extends ElementBean, T extends StaticBuildingBlock> extends AbstractElementBeanToBuildingBlockConverter<S, T>  {

	public ElementBeanToStaticBuildingBlock(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// The previous element is ignored; the block is created from the bean's name alone.
		return (T) new StaticBuildingBlock(elementBean.getName());
	}

	@Override
	protected void onConvert(S elementBean, T buildingBlock) {
		// The base building-block conversion runs before the static-block options are applied.
		super.onConvert(elementBean, buildingBlock);

		// Only options defined by the static building block descriptor are fetched, and each is
		// read through its own descriptor constant.
		List<OptionValueBean> optionValues = elementBean.getOptionValues(StaticbuildingblockDescriptor.OptionDescriptor.values());
		for (OptionValueBean optionValue : optionValues) {
			switch (StaticbuildingblockDescriptor.getTestgenStaticbuildingblockOptionDescriptor(optionValue)) {
			case VALUE:
				buildingBlock.setValue(StaticbuildingblockDescriptor.OptionDescriptor.Value.getValue(optionValue));
				break;
			case DURATION:
				buildingBlock.setDuration(StaticbuildingblockDescriptor.OptionDescriptor.Duration.getValue(optionValue));
				break;
			case SEMANTICVALUE:
				buildingBlock.setSemanticValue(StaticbuildingblockDescriptor.OptionDescriptor.Semanticvalue.getValue(optionValue));
				break;
			// Reached for any option kind the cases above do not handle; the message names that
			// kind and this converter class.
			default:
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder()
						.parameters(StaticbuildingblockDescriptor.getTestgenStaticbuildingblockOptionDescriptor(optionValue), this.getClass().getName()).modelElement(buildingBlock).build(); 
				throw new ModelConverterException(error.getMessage());
			}
		}
	}

	/**
	 * this method returns the <code>ElementDefinitionI</code> related to the element type
	 * that this converter converts
	 */
	protected ElementDefinitionI getElementDefintionI() {
		// Returns the static building block descriptor, so this converter handles only beans of
		// that element type.
		return StaticbuildingblockDescriptor.ELEMENT;
	}

}
