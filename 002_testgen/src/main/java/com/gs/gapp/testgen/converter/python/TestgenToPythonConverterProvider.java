/*
 * Registers an OSGi declarative services component that supplies Python model converters for
 * testgen models. Each getModelConverter call returns a new TestgenToPythonConverter.
 */
package com.gs.gapp.testgen.converter.python;

import com.gs.gapp.converter.basic.python.AbstractPythonConverterProvider;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterProviderI;
import org.osgi.service.component.annotations.Component;

@Component(name="TestgenToPythonConverterProvider")
public class TestgenToPythonConverterProvider extends AbstractPythonConverterProvider implements ModelConverterProviderI {

	public ModelConverterI getModelConverter() {
		return new TestgenToPythonConverter();
	}

}
