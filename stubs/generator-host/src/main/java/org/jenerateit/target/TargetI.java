/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.target;

import java.util.Collection;

import org.jenerateit.generationgroup.WriterLocatorI;

/** A file to generate from a model element of type S. */
public interface TargetI<S> {

	/** The path of the file, relative to the output folder. */
	String getTargetPath();

	Collection<String> getWarnings();

	void addWarning(String warning);

	WriterLocatorI getWriterLocator();

	void setWriterLocator(WriterLocatorI writerLocator);
}
