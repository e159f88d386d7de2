/*
 * Sets up the conversion from the testgen model to the Python model. It gives the base converter a
 * single element converter, which receives this converter itself. Its options are wrapped lazily,
 * and it keeps one Python model element creator for its whole lifetime.
 */
package com.gs.gapp.testgen.converter.python;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.metamodel.python.PythonModelElementCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the testgen model into the Python model: one module per hardware adapter.
 */
public class TestgenToPythonConverter extends AbstractConverter {

	private final PythonModelElementCreator modelElementCreator = new PythonModelElementCreator();

	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {
		List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> result = new ArrayList<>();

		result.add(new HardwareAdapterToHardwareAdapterModuleConverter<>(this));

		return result;
	}

	private TestgenToPythonConverterOptions converterOptions;
	/**
	 * Built at the first call from whatever super.getOptions() returns at that moment; each later
	 * call returns that same instance.
	 */
	@Override
	public TestgenToPythonConverterOptions getConverterOptions() {
		if (this.converterOptions == null) {
			this.converterOptions = new TestgenToPythonConverterOptions(super.getOptions());
		}

		return this.converterOptions;
	}

	public PythonModelElementCreator getModelElementCreator() {
		return this.modelElementCreator;
	}
}
