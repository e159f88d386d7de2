/*
 * Common base of the testgen model types, adding a lookup of a Pk value through the element this
 * one originated from.
 */
package com.gs.gapp.testgen.metamodel.agnostic;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.vd.modeler.converter.base.ModelerElementBeanWrapper;

public abstract class AbstractTestgenModelElement extends ModelElement {

	private static final long serialVersionUID = 3927966768688206834L;

	public AbstractTestgenModelElement(String name) {
		super(name);
	}

	public Long getPk() {
		// Walks originating wrapper, element bean and getPk on each call; no value is kept here.
		return getOriginatingElement(ModelerElementBeanWrapper.class).getElementBean().getPk();
	}

}
