/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.modelconverter;

/** The options of a conversion; the stand-in knows none. */
public class ModelConverterOptions {

	public ModelConverterOptions() {
	}

	/** Options that wrap the ones handed to a conversion. */
	public ModelConverterOptions(ModelConverterOptions options) {
	}
}
