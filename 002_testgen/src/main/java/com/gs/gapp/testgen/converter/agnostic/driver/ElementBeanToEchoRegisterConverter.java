package com.gs.gapp.testgen.converter.agnostic.driver;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.EchoRegister;
import com.gs.gapp.testgen.metamodel.agnostic.driver.Sensor;
import com.gs.vd.modeler.dsl.ElementDefinitionI;
import com.gs.vd.modeler.dsl.descriptor.testgen.EchoregisterDescriptor;
import com.gs.vd.modeler.function.ElementBean;

/**
 * This is the concrete implementation of the AbstractElementBeanToRegisterConverter and converts an ElementBean
 * into an EchoRegister according to the rules defined within this implementation.
 *
 */
public class ElementBeanToEchoRegisterConverter<S extends ElementBean, T extends EchoRegister> extends AbstractElementBeanToRegisterConverter<S, T> {

    /**
     * The constructor.
     *
     * @param modelConverter
     *            the model converter that holds all already converted model elements.
     */
    public ElementBeanToEchoRegisterConverter(AbstractConverter modelConverter) {
        // No converter behavior is passed here; the behavior is fixed by
        // AbstractElementBeanToRegisterConverter.
        super(modelConverter);
    }

    /**
     * This method is part of the AbstractElementBeanConverter's contract and
     * implements the creation of EchoRegister model elements.
     */
    @Override
    protected T onCreateModelElement(S elementBean, ModelElementI previousResultingModelElement) {

        // The previous resulting element must be the Sensor that owns this register; the new
        // EchoRegister is created with it as parent.
        Sensor sensor = castPreviousResultingModelelement(Sensor.class, previousResultingModelElement);
        
        // The cast is unchecked because of erasure. The object is always a plain EchoRegister, so
        // a T narrower than EchoRegister fails only where the caller uses it as that subtype.
        @SuppressWarnings("unchecked")
        T result = (T)new EchoRegister(elementBean.getName(), sensor);
        return result;
    }
    
    /**
     * This method is part of the AbstractElementBeanConverter's contract and
     * implements the conversion of ElementBeans to EchoRegister model elements.
     */
    @Override
    protected void onConvert(S elementBean, T echoRegister) {
        // Only the base register conversion is applied; no EchoRegister-specific links or options
        // are read.
        super.onConvert(elementBean, echoRegister);
    }
    
    /**
     * Helper method that returns this converter's corresponding ElementDefintionI.
     */
    protected ElementDefinitionI getElementDefintionI() {
        return EchoregisterDescriptor.ELEMENT;
    }

}
