/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.generation.basic;

import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterI;

/** Names the writer for elements of a class in targets of a class. */
public class WriterMapper {

	private final Class<?> elementClass;

	private final Class<? extends TargetI<?>> targetClass;

	private final Class<? extends WriterI> writerClass;

	public WriterMapper(Class<?> elementClass, Class<? extends TargetI<?>> targetClass, Class<? extends WriterI> writerClass) {
		this.elementClass = elementClass;
		this.targetClass = targetClass;
		this.writerClass = writerClass;
	}

	/** The writer for the element in a target of the class, or null when this mapper does not fit. */
	public Class<? extends WriterI> getWriterClass(Object element, Class<?> target) {
		return elementClass.isInstance(element) && targetClass.isAssignableFrom(target) ? writerClass : null;
	}
}
