/*
 * Registers, as the named OSGi component, a provider of testgen model converters. Each call to
 * getModelConverter builds a fresh ModelerToTestgenConverter, so no converter state or cached
 * options is shared between callers.
 */
package com.gs.gapp.testgen.converter.agnostic;

import com.gs.gapp.converter.basic.python.AbstractPythonConverterProvider;

import org.jenerateit.modelconverter.ModelConverterI;
import org.jenerateit.modelconverter.ModelConverterProviderI;
import org.osgi.service.component.annotations.Component;

@Component(name="ModelerToTestgenConverterProvider")
public class ModelerToTestgenConverterProvider extends AbstractPythonConverterProvider implements ModelConverterProviderI {
    
	@Override
	public ModelConverterI getModelConverter() {
		return new ModelerToTestgenConverter();
	}
    
}
