/* STAND-IN for the modeler, which cannot be had here: only what 002_testgen uses. */
package com.gs.vd.modeler.converter.testing;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;

import java.util.ArrayList;
import java.util.List;

/** Converts a modeler's test model; it brings no element converters of its own. */
public class ModelerToTestingConverter extends AbstractConverter {

	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		return new ArrayList<>();
	}

	@Override
	public ModelerToTestingConverterOptions getConverterOptions() {
		return new ModelerToTestingConverterOptions(getOptions());
	}
}
