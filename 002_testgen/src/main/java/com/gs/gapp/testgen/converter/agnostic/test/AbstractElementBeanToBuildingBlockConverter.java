/*
 * Common base for converters that build test building blocks from modeler element beans. It fixes
 * the behavior to indirect conversion only, so its subclasses run only when another converter asks
 * for them.
 */
package com.gs.gapp.testgen.converter.agnostic.test;

import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.metamodel.agnostic.test.BuildingBlock;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.function.ElementBean;

public abstract class AbstractElementBeanToBuildingBlockConverter<S extends ElementBean, T extends BuildingBlock> extends AbstractElementBeanConverter<S, T> {

	public AbstractElementBeanToBuildingBlockConverter(AbstractConverter modelConverter) {
		super(modelConverter, ModelElementConverterBehavior.INDIRECT_CONVERSION_ONLY);
	}

}
