/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.converter.basic.python;

import org.jenerateit.modelconverter.ModelConverterProviderI;

/** Base of the providers of converters that lead to Python. */
public abstract class AbstractPythonConverterProvider implements ModelConverterProviderI {
}
