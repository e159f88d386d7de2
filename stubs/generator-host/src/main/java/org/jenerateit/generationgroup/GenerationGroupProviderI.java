/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.generationgroup;

public interface GenerationGroupProviderI {

	GenerationGroupConfigI getGenerationGroupConfig();
}
