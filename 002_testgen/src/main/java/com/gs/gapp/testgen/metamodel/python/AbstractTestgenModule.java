/*
 * Abstract Python module type shared by the generator's own modules; it only forwards the name.
 */
package com.gs.gapp.testgen.metamodel.python;

import com.gs.gapp.metamodel.python.PythonModule;

public abstract class AbstractTestgenModule extends PythonModule {

	private static final long serialVersionUID = -1171633917363772712L;

	public AbstractTestgenModule(String name) {
		super(name);
	}

}
