/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.generation.basic.target;

import java.util.ArrayList;
import java.util.List;

import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.target.TargetI;

/** A text file made from an element of type S. */
public abstract class BasicTextTarget<S> implements TargetI<S> {

	private final List<String> warnings = new ArrayList<>();

	private WriterLocatorI writerLocator;

	@Override
	public List<String> getWarnings() {
		return warnings;
	}

	@Override
	public void addWarning(String warning) {
		warnings.add(warning);
	}

	@Override
	public WriterLocatorI getWriterLocator() {
		return writerLocator;
	}

	@Override
	public void setWriterLocator(WriterLocatorI writerLocator) {
		this.writerLocator = writerLocator;
	}
}
