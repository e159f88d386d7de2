/* STAND-IN for the modeler, which cannot be had here: only what 002_testgen uses. */
package com.gs.vd.modeler.converter.base;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.vd.modeler.function.ElementBean;

/** The element bean that a model element was converted from. */
public class ModelerElementBeanWrapper extends ModelElement {

	private static final long serialVersionUID = 1L;

	private final transient ElementBean elementBean;

	public ModelerElementBeanWrapper(ElementBean elementBean) {
		super(elementBean.getName());
		this.elementBean = elementBean;
	}

	public ElementBean getElementBean() {
		return elementBean;
	}
}
