/*
 * Common base for converters that turn testgen model elements into Python model elements, giving
 * subclasses access to one shared Python element creator.
 */
package com.gs.gapp.testgen.converter.python;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractM2MModelElementConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.metamodel.python.PythonModelElement;
import com.gs.gapp.metamodel.python.PythonModelElementCreator;

public abstract class AbstractTestgenToPythonConverter<S extends ModelElement, T extends PythonModelElement> extends AbstractM2MModelElementConverter<S, T> {

	public AbstractTestgenToPythonConverter(AbstractConverter modelConverter,
			ModelElementConverterBehavior modelElementConverterBehavior) {
		super(modelConverter, modelElementConverterBehavior);
	}

	public AbstractTestgenToPythonConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}
	
	/**
	 * This works only when the owning model converter is a TestgenToPythonConverter; otherwise the
	 * cast throws a ClassCastException. All subclasses reuse the creator that converter holds.
	 */
	protected PythonModelElementCreator getModelElementCreator() {
		return ((TestgenToPythonConverter)getModelConverter()).getModelElementCreator();
	}

}
