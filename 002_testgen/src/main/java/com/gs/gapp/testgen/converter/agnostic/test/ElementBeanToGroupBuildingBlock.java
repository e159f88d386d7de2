/*
 * Builds a GroupBuildingBlock from an element bean, nesting other building blocks inside it and
 * setting its repeat value. After the base conversion, onConvert converts each sensor value
 * building block link target through the converter registered for BuildingBlock and adds each
 * result to the group in iteration order. It then applies the repeat option. An unknown link or
 * option kind stops the conversion with a ModelConverterException, so the options are not applied
 * when a link fails.
 */
package com.gs.gapp.testgen.converter.agnostic.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.test.BuildingBlock;
import com.gs.gapp.testgen.metamodel.agnostic.test.GroupBuildingBlock;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.GroupbuildingblockDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.util.Iterator;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToGroupBuildingBlock<S extends ElementBean, T extends GroupBuildingBlock> extends AbstractElementBeanToBuildingBlockConverter<S, T> {

	public ElementBeanToGroupBuildingBlock(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		
		@SuppressWarnings("unchecked")
		final T result = (T)new GroupBuildingBlock(elementBean.getName());

		return result;
	}


	@Override
	protected void onConvert(S elementBean, T buildingBlock) {

		super.onConvert(elementBean, buildingBlock);
		
		final Iterator<LinkOptionValueBean> linkIterator = elementBean.getLinkOptionValues(GroupbuildingblockDescriptor.LinkDescriptor.values()).iterator();
		
		while(linkIterator.hasNext()) {

			final LinkOptionValueBean linkValue = linkIterator.next();
	
	        switch (GroupbuildingblockDescriptor.getTestgenGroupbuildingblockLinkDescriptor(linkValue)) {
	            case SENSORVALUEBUILDINGBLOCKS:
	            	// The converted child is returned and added to this group. No previous element
	            	// is passed, which matches the building block converters that ignore it.
	            	buildingBlock.addBuildingBlock(convertWithOtherConverter(BuildingBlock.class, linkValue.getTargetElement()));
	                break;
	            default:
	                // Reached for any link kind that has no case above. The message names that
	                // kind and this converter and is attached to the group.
	                ModelValidatorI.Message error =     ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder()
	                    .parameters(GroupbuildingblockDescriptor.getTestgenGroupbuildingblockLinkDescriptor(linkValue), this.getClass().getName())
	                    .modelElement(buildingBlock)
	                    .build();
	
	                throw new ModelConverterException(error.getMessage());
	        }
		}

		final Iterator<OptionValueBean> optionIterator = elementBean.getOptionValues(GroupbuildingblockDescriptor.OptionDescriptor.values()).iterator();

		while(optionIterator.hasNext()) {

			final OptionValueBean optionValue = optionIterator.next();

			switch (GroupbuildingblockDescriptor.getTestgenGroupbuildingblockOptionDescriptor(optionValue)) {
			case REPEAT:

				// The repeat value is read through its own option descriptor and stored on the
				// group unchanged.
				buildingBlock.setRepeat(GroupbuildingblockDescriptor.OptionDescriptor.Repeat.getValue(optionValue));

				break;

			default:
				// Options are handled the same way as links: an unhandled kind is reported against
				// the group and thrown.
				ModelValidatorI.Message error =  ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder()
				.parameters(GroupbuildingblockDescriptor.getTestgenGroupbuildingblockOptionDescriptor(optionValue), this.getClass().getName())
				.modelElement(buildingBlock)
				.build();

				throw new ModelConverterException(error.getMessage());
			}
		}
	}


	@Override
	protected ElementDefinitionI getElementDefintionI() {
		return GroupbuildingblockDescriptor.ELEMENT;
	}
}
