/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.converter.function.python;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class FunctionToPythonConverterOptions extends ModelConverterOptions {

	public FunctionToPythonConverterOptions(ModelConverterOptions options) {
		super(options);
	}
}
