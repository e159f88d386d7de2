/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.generation.basic;

import java.util.LinkedHashSet;

import org.jenerateit.target.TargetI;

/** The target classes of a generation group. */
public abstract class AbstractTargetSet extends LinkedHashSet<Class<? extends TargetI<?>>> {

	private static final long serialVersionUID = 1L;
}
