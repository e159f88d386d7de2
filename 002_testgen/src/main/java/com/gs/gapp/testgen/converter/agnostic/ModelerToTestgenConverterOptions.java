/*
 * Options type for the testgen converter; it adds nothing to the testing converter options and
 * only passes the wrapped options on to its parent.
 */
package com.gs.gapp.testgen.converter.agnostic;

import com.gs.vd.modeler.converter.testing.ModelerToTestingConverterOptions;

import org.jenerateit.modelconverter.ModelConverterOptions;

public class ModelerToTestgenConverterOptions extends ModelerToTestingConverterOptions {

	public ModelerToTestgenConverterOptions(ModelConverterOptions options) {
		super(options);
	}
}
