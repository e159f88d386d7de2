/*
 * Module type that TestgenMetamodel maps its metatypes to; it only carries a name.
 */
package com.gs.gapp.testgen.metamodel.agnostic;

import com.gs.gapp.metamodel.basic.Module;

public class TestgenModule extends Module {


	private static final long serialVersionUID = -5756960903895025795L;

	public TestgenModule(String name) {
		super(name);
	}

}
