/*
 * Converts a sensor element bean into a Sensor model element that belongs to a HardwareAdapter,
 * which is handed in as the previous resulting element. onConvert first walks the bean's links and
 * delegates each target element to the converter for the matching model type, then applies the
 * sensor's options. Registers, register usages and human-readable measurements are converted with
 * the sensor as their previous element, so their converters can cast it back to Sensor. The serial
 * interface is converted on its own and stored on the sensor. Unknown links or options abort with
 * a ModelConverterException.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.metamodel.converter.ModelElementConverterBehavior;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HardwareAdapter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HumanReadableMeasurement;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Register;
import com.gs.gapp.testgen.metamodel.agnostic.driver.RegisterUsage;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.gapp.testgen.metamodel.agnostic.driver.SerialInterface;
import com.gs.vd.modeler.converter.base.AbstractElementBeanConverter;
import com.gs.vd.modeler.converter.base.ModelerConverterMessages;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.SensorDescriptor;
import com.gs.vd.modeler.function.ElementBean;
import com.gs.vd.modeler.function.LinkOptionValueBean;
import com.gs.vd.modeler.function.OptionValueBean;

import org.jenerateit.modelconverter.ModelConverterException;

public class ElementBeanToSensorConverter<S extends ElementBean, T extends Sensor> extends AbstractElementBeanConverter<S, T>{

	public ElementBeanToSensorConverter(AbstractConverter modelConverter) {
		// The behavior constant ties creation to a previous element, and onCreateModelElement
		// below expects that element to be a HardwareAdapter.
		super(modelConverter, ModelElementConverterBehavior.PREV_ELEMENT_REQUIRED___INDIRECT_CONVERSION_ONLY);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		final HardwareAdapter hardwareAdapter = castPreviousResultingModelelement(HardwareAdapter.class, previousResultingModelElement);
		final T result = (T) new Sensor(elementBean.getName(), hardwareAdapter);
		return result;
	}

	@Override
	protected void onConvert(S elementBean, T sensor) {
		super.onConvert(elementBean, sensor);

		// Links are handled before options, so the register-size option is set only after all
		// linked registers and usages have been converted.
		for (final LinkOptionValueBean link: elementBean.getLinkOptionValues(SensorDescriptor.LinkDescriptor.values())) {
			switch (SensorDescriptor.getTestgenSensorLinkDescriptor(link)) {
			case REGISTERS:
				// The sensor is passed as the previous element, which is what StaticRegister
				// creation casts back to Sensor; the returned register is not kept here.
				this.convertWithOtherConverter(Register.class, link.getTargetElement(),
						sensor);
				break;

			case SERIALINTERFACE:
				// Converted without a previous element and then stored; a second SERIALINTERFACE
				// link would replace the first one.
				final SerialInterface serialInterface = this.convertWithOtherConverter(SerialInterface.class, link.getTargetElement());
				sensor.setSerialInterface(serialInterface);
				break;
				
			case CONFIGURATIONS:
			// Both link kinds go through the same RegisterUsage conversion, with the sensor as the
			// previous element.
			case MEASUREMENTS:
				this.convertWithOtherConverter(RegisterUsage.class, link.getTargetElement(),
						sensor);
				break;

			case HUMANREADABLEMEASUREMENTS:
				this.convertWithOtherConverter(HumanReadableMeasurement.class, link.getTargetElement(),
				sensor);
				break;
						
			default:
				Message error = ModelerConverterMessages.ERROR_UNKNOWN_LINK.getMessageBuilder().
				parameters(SensorDescriptor.getTestgenSensorLinkDescriptor(link), this.getClass().getName()).
				modelElement(sensor).
				build();
				throw new ModelConverterException(error.getMessage());
			}
		}
		
		for (final OptionValueBean optionValue: elementBean.getOptionValues(SensorDescriptor.OptionDescriptor.values())) {
			switch (SensorDescriptor.getTestgenSensorOptionDescriptor(optionValue)) {
			case REGISTERSIZE:
				// REGISTERSIZE is the only option handled, and its numeric value goes to the
				// sensor unchecked.
				sensor.setRegisterSize(optionValue.getNumberValue());
				break;
				
			default:
				Message error = ModelerConverterMessages.ERROR_UNKNOWN_OPTION.getMessageBuilder().
				parameters(SensorDescriptor.getTestgenSensorOptionDescriptor(optionValue), this.getClass().getName()).
				modelElement(sensor).
				build();
				throw new ModelConverterException(error.getMessage());
				
			}
		}
	}

	protected ElementDefinitionI getElementDefintionI() {
		return SensorDescriptor.ELEMENT;
	}

}
