/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.generation.python.target;

import com.gs.gapp.metamodel.python.PythonFunction;
import com.gs.gapp.metamodel.python.PythonMethod;

import java.util.StringJoiner;

import org.jenerateit.annotation.ModelElement;
import org.jenerateit.target.TargetSection;
import org.jenerateit.writer.AbstractWriter;
import org.jenerateit.writer.WriterException;

/** Writes {@code def name(parameters) -> hint:} and the body; an empty body is {@code pass}. */
public class PythonFunctionWriter extends AbstractWriter {

	@ModelElement
	private PythonFunction function;

	@Override
	public void transform(TargetSection ts) throws WriterException {
		StringJoiner parameters = new StringJoiner(", ");
		if (function instanceof PythonMethod) {
			parameters.add("self");
		}
		function.getParameters().forEach(p -> parameters.add(p.getName() + (p.getTypeHint() == null ? "" : ": " + p.getTypeHint().getTypeName())));
		wNLI("def ", function.getName(), "(", parameters.toString(), ")",
				function.getTypeHint() == null ? "" : " -> " + function.getTypeHint().getTypeName(), ":");
		if (!wBody(ts)) {
			wNL("pass");
		}
		outdent();
	}

	/** Writes the body; false when nothing was written. */
	protected boolean wBody(TargetSection ts) {
		return wPropertyAccess(ts);
	}

	protected boolean wPropertyAccess(TargetSection ts) {
		return false;
	}
}
