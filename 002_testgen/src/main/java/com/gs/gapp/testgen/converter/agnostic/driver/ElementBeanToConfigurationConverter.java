/*
 * Builds a Configuration, which is a kind of RegisterUsage, from an element bean. It is created
 * under the Sensor produced for the preceding element. The register usage base class then handles
 * its used-register links and offset options before the VALUE option is copied here. Any other
 * configuration option aborts with a ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import static com.gs.vd.modeler.converter.base.ModelerConverterMessages.ERROR_UNKNOWN_OPTION;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Configuration;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.ConfigurationDescriptor;
import com.gs.vd.modeler.dsl.descriptor.testgen.ConfigurationDescriptor.OptionDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToConfigurationConverter<S extends ElementBean, T extends Configuration> extends AbstractElementBeanToRegisterUsageConverter<S, T> {

	public ElementBeanToConfigurationConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}



	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onCreateModelElement(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// Casts the previous result to Sensor, and the configuration takes the bean's name and
		// that sensor. When converting used registers, the base class passes the usage's
		// getSensor() on to the register converters.
		Sensor sensor = castPreviousResultingModelelement(Sensor.class, previousResultingModelElement);
		T result = (T) new Configuration(elementBean.getName(), sensor);
		return result;
	}


	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T configuration) {
		// This runs first, so an unknown link or register-usage option aborts before VALUE is set.
		super.onConvert(elementBean, configuration);
		
		for (OptionValueBean o : elementBean.getOptionValues(OptionDescriptor.values())) {
			OptionDescriptor option = ConfigurationDescriptor.getTestgenConfigurationOptionDescriptor(o);
			
			switch(option) {
			case VALUE:
				configuration.setValue(OptionDescriptor.Value.getValue(o));
				break;
			default:
				Message error = ERROR_UNKNOWN_OPTION.getMessageBuilder()
						.parameters(ConfigurationDescriptor.getTestgenConfigurationOptionDescriptor(o), this.getClass().getName())
						.modelElement(configuration)
						.build();
				throw new ModelConverterException(error.getMessage());
			}
		}
	}
	
	
	/**
	 * Returns the configuration element definition from ConfigurationDescriptor, the element this
	 * converter handles.
	 */
	protected ElementDefinitionI getElementDefintionI() {
		return ConfigurationDescriptor.ELEMENT;
	}
}
