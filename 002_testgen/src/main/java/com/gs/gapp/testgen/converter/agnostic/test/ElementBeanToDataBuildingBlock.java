/*
 * Creates a DataBuildingBlock named after the element bean and checks its options.
 * onCreateModelElement ignores the previous element, so a data block does not depend on an owner.
 * After the base conversion, onConvert walks the options. It accepts only the values option and
 * does not copy it onto the block; any other option kind raises a ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.test.DataBuildingBlock;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.DatabuildingblockDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.util.Iterator;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToDataBuildingBlock<S extends ElementBean, T extends DataBuildingBlock> extends AbstractElementBeanToBuildingBlockConverter<S, T> {

	public ElementBeanToDataBuildingBlock(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		
		// The unchecked cast holds only when T is DataBuildingBlock itself, because the object
		// created is always a plain DataBuildingBlock.
		@SuppressWarnings("unchecked")
		final T result = (T)new DataBuildingBlock(elementBean.getName());

		return result;
	}


	@Override
	protected void onConvert(S elementBean, T buildingBlock) {

		super.onConvert(elementBean, buildingBlock);

		final Iterator<OptionValueBean> optionIterator = elementBean.getOptionValues(DatabuildingblockDescriptor.OptionDescriptor.values()).iterator();

		while(optionIterator.hasNext()) {

			final OptionValueBean optionValue = optionIterator.next();
			
			switch (DatabuildingblockDescriptor.getTestgenDatabuildingblockOptionDescriptor(optionValue)) {
			
			case VALUES:
				// known option, nothing to transfer to the building block
				break;
				
			default:
				// Reached for any option kind that has no case above. The message carries the
				// option kind and this class name and points at the block.
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder()
                .parameters(DatabuildingblockDescriptor.getTestgenDatabuildingblockOptionDescriptor(optionValue), this.getClass().getName())
                .modelElement(buildingBlock)
                .build();

        		throw new ModelConverterException(error.getMessage());
			}
			
		}
	}


	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return DatabuildingblockDescriptor.ELEMENT;
	}
}
