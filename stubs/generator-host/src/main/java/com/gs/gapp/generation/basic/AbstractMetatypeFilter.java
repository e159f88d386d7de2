/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.generation.basic;

import java.util.LinkedHashSet;
import java.util.Set;

/** The element classes that targets are generated for. */
public abstract class AbstractMetatypeFilter {

	private final Set<Class<?>> metaTypes = new LinkedHashSet<>();

	public void addMetaTypeWithTargetGeneration(Class<?> metaType) {
		metaTypes.add(metaType);
	}

	public boolean isTargetGeneratedForMetaType(Class<?> metaType) {
		return metaTypes.stream().anyMatch(m -> m.isAssignableFrom(metaType));
	}
}
