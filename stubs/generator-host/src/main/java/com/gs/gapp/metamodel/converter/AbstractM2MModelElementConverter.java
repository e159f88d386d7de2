/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.converter;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.basic.ModelElementI;

/** Converts a model element into another; the source becomes the result's originating element. */
public abstract class AbstractM2MModelElementConverter<S extends ModelElement, T extends ModelElementI> extends AbstractModelElementConverter<S, T> {

	public AbstractM2MModelElementConverter(AbstractConverter modelConverter, ModelElementConverterBehavior behavior) {
		super(modelConverter, behavior);
	}

	public AbstractM2MModelElementConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}
}
