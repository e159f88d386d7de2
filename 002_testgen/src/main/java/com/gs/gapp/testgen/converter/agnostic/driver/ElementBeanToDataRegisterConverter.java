/*
 * Builds a DataRegister, a kind of Register, under the Sensor produced for the preceding element.
 * All option handling, which covers only ADDRESS, comes from the register base class.
 */
package com.gs.gapp.testgen.converter.agnostic.driver;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.DataRegister;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.DataregisterDescriptor;
import com.gs.vd.modeler.function.ElementBean;

public class ElementBeanToDataRegisterConverter<S extends ElementBean, T extends DataRegister> extends AbstractElementBeanToRegisterConverter<S, T> {

	public ElementBeanToDataRegisterConverter(AbstractConverter modelConverter) {
		super(modelConverter);
	}


	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onCreateModelElement(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {
		// Casts the previous result to Sensor, the element that register usage conversion passes
		// along for used registers. The data register gets the bean's name and that sensor.
		Sensor sensor = castPreviousResultingModelelement(Sensor.class, previousResultingModelElement);
		T result = (T) new DataRegister(elementBean.getName(), sensor);
		return result;
	}


	/* (non-Javadoc)
	 * @see com.gs.vd.modeler.converter.base.AbstractElementBeanConverter#onConvert(com.gs.vd.modeler.function.ElementBean, com.gs.gapp.metamodel.basic.ModelElementI)
	 */
	@Override
	protected void onConvert(S elementBean, T dataRegister) {
		// This only delegates, so an option other than ADDRESS still ends conversion with an
		// exception from the base.
		super.onConvert(elementBean, dataRegister);
	}
	
	
	protected ElementDefinitionI getElementDefintionI() {
		return DataregisterDescriptor.ELEMENT;
	}
}
