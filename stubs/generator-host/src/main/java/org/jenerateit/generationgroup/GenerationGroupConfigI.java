/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.generationgroup;

import java.util.Set;

import org.jenerateit.target.TargetI;

public interface GenerationGroupConfigI {

	String getName();

	String getDescription();

	WriterLocatorI getWriterLocator();

	Set<Class<? extends TargetI<?>>> getAllTargets();
}
