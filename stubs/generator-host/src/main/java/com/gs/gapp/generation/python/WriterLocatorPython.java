/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.generation.python;

import com.gs.gapp.generation.basic.WriterMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterI;

/**
 * Finds writers by mappers: those for generation decisions make targets, those for writer
 * delegation write elements inside a target.
 */
public class WriterLocatorPython implements WriterLocatorI {

	private final Set<Class<? extends TargetI<?>>> targets;

	private final List<WriterMapper> generationDecisionMappers = new ArrayList<>();

	private final List<WriterMapper> writerDelegationMappers = new ArrayList<>();

	public WriterLocatorPython(Set<Class<? extends TargetI<?>>> targets) {
		this.targets = targets;
	}

	public void addWriterMapperForGenerationDecision(WriterMapper writerMapper) {
		generationDecisionMappers.add(writerMapper);
	}

	public void addWriterMapperForWriterDelegation(WriterMapper writerMapper) {
		writerDelegationMappers.add(writerMapper);
	}

	@Override
	public Class<? extends WriterI> getWriterClass(Object modelElement, Class<? extends TargetI<?>> target) {
		return targets.contains(target) ? find(generationDecisionMappers, modelElement, target) : null;
	}

	@Override
	public Class<? extends WriterI> getWriterClassForDelegation(Object modelElement, Class<? extends TargetI<?>> target) {
		return find(writerDelegationMappers, modelElement, target);
	}

	private static Class<? extends WriterI> find(List<WriterMapper> mappers, Object modelElement, Class<?> target) {
		return mappers.stream().map(m -> m.getWriterClass(modelElement, target)).filter(Objects::nonNull).findFirst().orElse(null);
	}
}
