/* STAND-IN for the modeler, which cannot be had here: only what 002_testgen uses. */
package com.gs.vd.modeler.converter.base;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.function.ElementBean;

/** Converts element beans of one element type of the modeling language. */
public abstract class AbstractElementBeanConverter<S extends ElementBean, T extends ModelElementI> extends AbstractModelElementConverter<S, T> {

	public AbstractElementBeanConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		super(modelConverter, behavior);
	}

	protected abstract ElementDefinitionI getElementDefintionI();

	@Override
	public boolean isResponsibleFor(Object originalModelElement, ModelElementI previousResultingModelElement,
			Class<? extends ModelElementI> resultClass) {
		return super.isResponsibleFor(originalModelElement, previousResultingModelElement, resultClass)
				&& ((ElementBean) originalModelElement).getType().equalsIgnoreCase(getElementDefintionI().getName());
	}

	@Override
	protected ModelElementI createOriginatingElement(S elementBean) {
		return new ModelerElementBeanWrapper(elementBean);
	}
}
