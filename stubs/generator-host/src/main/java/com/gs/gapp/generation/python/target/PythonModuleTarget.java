/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.generation.python.target;

import com.gs.gapp.generation.basic.target.BasicTextTarget;
import com.gs.gapp.generation.python.GenerationGroupPythonOptions;
import com.gs.gapp.metamodel.python.PythonClass;
import com.gs.gapp.metamodel.python.PythonFunction;
import com.gs.gapp.metamodel.python.PythonMethod;
import com.gs.gapp.metamodel.python.PythonModule;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.StringJoiner;
import java.util.stream.Stream;

import org.jenerateit.annotation.ModelElement;
import org.jenerateit.target.TargetI;
import org.jenerateit.target.TargetSection;
import org.jenerateit.writer.AbstractWriter;
import org.jenerateit.writer.WriterException;
import org.jenerateit.writer.WriterI;

/** The .py file of a Python module, at {@code <prefix>/<relative path>/<name>.py}. */
public class PythonModuleTarget extends BasicTextTarget<PythonModule> {

	@ModelElement
	private PythonModule module;

	protected GenerationGroupPythonOptions getGenerationGroupOptions() {
		return new GenerationGroupPythonOptions(this);
	}

	@Override
	public String getTargetPath() {
		StringJoiner path = new StringJoiner("/");
		Stream.of(getGenerationGroupOptions().getTargetPrefix(), module.getRelativePath(), module.getName() + ".py")
				.filter(part -> part != null && !part.isEmpty()).forEach(path::add);
		return path.toString();
	}

	/**
	 * Writes the imports, each class with its methods (the constructor first), each module-level
	 * function and the main section. Functions and methods are written by the writers that the
	 * writer locator delegates them to.
	 */
	public static class PythonModuleWriter extends AbstractWriter {

		@ModelElement
		private PythonModule module;

		@Override
		public void transform(TargetSection ts) throws WriterException {
			wAdditionalImports(ts);
			for (PythonClass pythonClass : module.getClasses()) {
				wNL();
				wNL();
				wNLI("class ", pythonClass.getName(), ":");
				List<PythonMethod> methods = new ArrayList<>(pythonClass.getMethods());
				methods.sort(Comparator.comparing(method -> !method.isConstructor()));
				for (PythonMethod method : methods) {
					wNL();
					wFunction(ts, method, PythonMethodWriter.class);
				}
				outdent();
			}
			for (PythonFunction function : module.getFunctions()) {
				wNL();
				wNL();
				wFunction(ts, function, PythonFunctionWriter.class);
			}
			wNL();
			wNL();
			wMain(ts);
		}

		@SuppressWarnings("unchecked")
		private void wFunction(TargetSection ts, PythonFunction function, Class<? extends WriterI> defaultWriter) {
			Class<? extends WriterI> writer = getTransformationTarget().getWriterLocator()
					.getWriterClassForDelegation(function, (Class<? extends TargetI<?>>) getTransformationTarget().getClass());
			delegate(writer == null ? defaultWriter : writer, function).transform(ts);
		}

		protected void wAdditionalImports(TargetSection ts) throws WriterException {
		}

		protected void wMain(TargetSection ts) throws WriterException {
		}
	}
}
