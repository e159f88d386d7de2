/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the field of a target or writer that receives the model element it is made for. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ModelElement {
}
