/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.generationgroup;

import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterI;

public interface WriterLocatorI {

	/** The writer that makes a target of the given class for the element, or null for none. */
	Class<? extends WriterI> getWriterClass(Object modelElement, Class<? extends TargetI<?>> target);

	/** The writer that writes the element inside a target of the given class, or null for none. */
	Class<? extends WriterI> getWriterClassForDelegation(Object modelElement, Class<? extends TargetI<?>> target);
}
