/*
 * Converts a static-register element bean into a StaticRegister owned by the Sensor passed as the
 * previous resulting element, which the sensor converter supplies for its register links. All
 * option handling comes from the register base converter; this class only supplies creation and
 * the element definition.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.gapp.testgen.metamodel.agnostic.driver.StaticRegister;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.StaticregisterDescriptor;
import com.gs.vd.modeler.function.ElementBean;

public class ElementBeanToStaticRegisterConverter<S extends ElementBean, T extends StaticRegister> extends AbstractElementBeanToRegisterConverter<S, T>{

	public ElementBeanToStaticRegisterConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		final Sensor sensor = castPreviousResultingModelelement(Sensor.class, previousResultingModelElement);
		final T result = (T) new StaticRegister(elementBean.getName(), sensor);
		return result;
	}

	@Override
	protected void onConvert(S elementBean, T register) {
		// Adds nothing beyond the register base conversion.
		super.onConvert(elementBean, register);
	}

	protected ElementDefinitionI getElementDefintionI() {
		return StaticregisterDescriptor.ELEMENT;
	}

}
