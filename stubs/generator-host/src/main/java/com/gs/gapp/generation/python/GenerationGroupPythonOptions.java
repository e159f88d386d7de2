/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.generation.python;

import com.gs.gapp.generation.basic.target.BasicTextTarget;
import com.gs.gapp.metamodel.basic.options.OptionDefinition;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jenerateit.writer.AbstractWriter;

/** The options of a Python generation group, for a target or a writer. */
public class GenerationGroupPythonOptions {

	public GenerationGroupPythonOptions(BasicTextTarget<?> target) {
	}

	public GenerationGroupPythonOptions(AbstractWriter writer) {
	}

	public Set<OptionDefinition<? extends Serializable>> getOptionDefinitions() {
		return new LinkedHashSet<>();
	}

	/** The folder the targets' paths start with; none by default. */
	public String getTargetPrefix() {
		return getDefaultTargetPrefix();
	}

	protected String getDefaultTargetPrefix() {
		return "";
	}

	protected String getDefaultTargetPrefixForTests() {
		return getDefaultTargetPrefix();
	}
}
