/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.writer;

import org.jenerateit.target.TargetSection;

public interface WriterI {

	void transform(TargetSection ts) throws WriterException;
}
