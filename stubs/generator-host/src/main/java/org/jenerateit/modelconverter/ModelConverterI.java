/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.modelconverter;

import java.util.Collection;
import java.util.Set;

public interface ModelConverterI {

	/** Converts the elements and returns all model elements that were created. */
	Set<Object> convert(Collection<?> elements, ModelConverterOptions options);
}
