/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.generation.python;

import java.util.LinkedHashSet;
import java.util.Set;

import org.jenerateit.generationgroup.GenerationGroupConfigI;
import org.jenerateit.target.TargetI;

/** A generation group that writes Python. */
public abstract class GenerationGroupPython implements GenerationGroupConfigI {

	private final Set<Class<? extends TargetI<?>>> targets = new LinkedHashSet<>();

	public void addTargetClass(Class<? extends TargetI<?>> target) {
		targets.add(target);
	}

	@Override
	public Set<Class<? extends TargetI<?>>> getAllTargets() {
		return targets;
	}
}
