/*
 * Builds a SinusFuncBuildingBlock named after its element bean and copies each of the bean's sinus
 * options onto it through the matching setter. The options are offset, period, amplitude,
 * duration, shift, semantic amplitude and semantic offset. The building-block base converter runs
 * first. An option kind the switch does not handle stops conversion with a
 * ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.test;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.test.SinusFuncBuildingBlock;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.SinusfunctionalbuildingblockDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

import java.util.List;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToSinusFuncBuildingBlock<S extends ElementBean, T extends SinusFuncBuildingBlock>
		extends AbstractElementBeanToBuildingBlockConverter<S, T> {

	public ElementBeanToSinusFuncBuildingBlock(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// The previous element is ignored; the block is created from the bean's name alone.
		return (T) new SinusFuncBuildingBlock(elementBean.getName());
	}

	@Override
	protected void onConvert(S elementBean, T buildingBlock) {
		// The base building-block conversion runs before the sinus-specific options are applied.
		super.onConvert(elementBean, buildingBlock);

		// Each option value is read through the descriptor constant for its own kind, which gives
		// the typed value handed to the setter.
		List<OptionValueBean> optionValues = elementBean
				.getOptionValues(SinusfunctionalbuildingblockDescriptor.OptionDescriptor.values());
		for (OptionValueBean optionValue : optionValues) {
			switch (SinusfunctionalbuildingblockDescriptor.getTestgenSinusfunctionalbuildingblockOptionDescriptor(optionValue)) {
			case OFFSET:
				buildingBlock.setOffset(SinusfunctionalbuildingblockDescriptor.OptionDescriptor.Offset.getValue(optionValue));
				break;
			case PERIODE:
				buildingBlock.setPeriode(SinusfunctionalbuildingblockDescriptor.OptionDescriptor.Periode.getValue(optionValue));
				break;
			case AMPLITUDE:
				buildingBlock.setAmplitude(SinusfunctionalbuildingblockDescriptor.OptionDescriptor.Amplitude.getValue(optionValue));
				break;
			case DURATION:
				buildingBlock.setDuration(SinusfunctionalbuildingblockDescriptor.OptionDescriptor.Duration.getValue(optionValue));
				break;
			case SHIFT:
				buildingBlock.setShift(SinusfunctionalbuildingblockDescriptor.OptionDescriptor.Shift.getValue(optionValue));
				break;
			case SEMANTICAMPLITUDE:
				buildingBlock.setSemanticAmplitude(SinusfunctionalbuildingblockDescriptor.OptionDescriptor.Semanticamplitude.getValue(optionValue));
				break;
			case SEMANTICOFFSET:
				buildingBlock.setSemanticOffset(SinusfunctionalbuildingblockDescriptor.OptionDescriptor.Semanticoffset.getValue(optionValue));
				break;
			// Reached for any option kind the cases above do not handle; the message names that
			// kind and this converter class.
			default:
				ModelValidatorI.Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder()
						.parameters(SinusfunctionalbuildingblockDescriptor.getTestgenSinusfunctionalbuildingblockOptionDescriptor(optionValue), this.getClass().getName()).modelElement(buildingBlock).build(); 
				throw new ModelConverterException(error.getMessage());
			}
		}
	}

	/**
	 * this method returns the <code>ElementDefinitionI</code> related to the element type
	 * that this converter converts
	 */
	protected ElementDefinitionI getElementDefintionI() {
		// Returns the sinus functional building block descriptor, so this converter handles only
		// beans of that element type.
		return SinusfunctionalbuildingblockDescriptor.ELEMENT;
	}

}
