/*
 * Python converter options that can also carry the model converter they belong to. The
 * one-argument constructor leaves that converter null, so callers of getModelConverter must handle
 * null.
 */
package com.gs.gapp.testgen.converter.python;

import com.gs.gapp.converter.function.python.FunctionToPythonConverterOptions;
import com.gs.gapp.metamodel.converter.AbstractConverter;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class TestgenToPythonConverterOptions extends FunctionToPythonConverterOptions {

	private final AbstractConverter modelConverter;
	
	public TestgenToPythonConverterOptions(ModelConverterOptions options) {
		super(options);
		this.modelConverter = null;
	}
	
	public TestgenToPythonConverterOptions(ModelConverterOptions options, AbstractConverter modelConverter) {
		super(options);
		this.modelConverter = modelConverter;
	}
	
	public AbstractConverter getModelConverter() {
		return modelConverter;
	}
}
