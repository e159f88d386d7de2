/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.generation.python.target;

import com.gs.gapp.metamodel.python.PythonAttribute;
import com.gs.gapp.metamodel.python.PythonMethod;

import org.jenerateit.annotation.ModelElement;
import org.jenerateit.target.TargetSection;

/**
 * Writes a method. A constructor keeps each parameter as self._name and sets each other attribute
 * of the class that has a default value.
 */
public class PythonMethodWriter extends PythonFunctionWriter {

	@ModelElement
	private PythonMethod method;

	@Override
	protected boolean wBody(TargetSection ts) {
		if (!method.isConstructor()) {
			return super.wBody(ts);
		}
		boolean written = false;
		for (var parameter : method.getParameters()) {
			wNL("self._", parameter.getName(), " = ", parameter.getName());
			written = true;
		}
		for (PythonAttribute attribute : method.getOwningClass().getAttributes()) {
			if (attribute.getDefaultValue() != null) {
				wNL("self._", attribute.getName(), attribute.getTypeHint() == null ? "" : ": " + attribute.getTypeHint().getTypeName(),
						" = ", attribute.getDefaultValue());
				written = true;
			}
		}
		return written;
	}
}
