/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.basic;

import java.util.Collection;

public interface MetamodelI {

	Collection<Class<? extends ModelElementI>> getMetatypes();

	boolean isIncluded(Class<? extends ModelElementI> metatype);

	boolean isExtendingOneOfTheMetatypes(Class<? extends ModelElementI> metatype);

	Collection<Class<? extends ModelElementI>> getMetatypesForConversionCheck();

	Class<? extends Module> getModuleType(Class<? extends ModelElementI> metatype);
}
