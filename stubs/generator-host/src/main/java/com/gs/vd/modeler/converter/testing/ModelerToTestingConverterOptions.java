/* STAND-IN for the modeler, which cannot be had here: only what 002_testgen uses. */
package com.gs.vd.modeler.converter.testing;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class ModelerToTestingConverterOptions extends ModelConverterOptions {

	public ModelerToTestingConverterOptions(ModelConverterOptions options) {
		super(options);
	}
}
