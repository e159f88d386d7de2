/*
 * Singleton that tells the framework which four model classes make up the testgen metamodel and
 * maps each of them to TestgenModule. Every query reads two static, insertion-ordered sets filled
 * once in the static block: one answers membership and subtype questions, the other is handed out
 * for conversion checks.
 */
package com.gs.gapp.testgen.metamodel.agnostic;

import com.gs.gapp.metamodel.basic.MetamodelI;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.testgen.metamodel.agnostic.driver.HardwareAdapter;
import com.gs.gapp.testgen.metamodel.agnostic.driver.TestDriver;
import com.gs.gapp.testgen.metamodel.agnostic.test.TestCase;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;

public enum TestgenMetamodel implements MetamodelI {

	INSTANCE;

	/**
	 * Holds the exact classes read by isIncluded, isExtendingOneOfTheMetatypes and getMetatypes.
	 */
	private static final LinkedHashSet<Class<? extends ModelElementI>> metatypes = new LinkedHashSet<Class<? extends ModelElementI>>();

	/**
	 * Holds the same four classes as metatypes but is a distinct set.
	 */
	private static final Collection<Class<? extends ModelElementI>> collectionOfCheckedMetatypes = new LinkedHashSet<Class<? extends ModelElementI>>();

	static {
		
		metatypes.add(HardwareAdapter.class);
		metatypes.add(TestBed.class);
		metatypes.add(TestCase.class);
		metatypes.add(TestDriver.class);
		
		collectionOfCheckedMetatypes.add(HardwareAdapter.class);
		collectionOfCheckedMetatypes.add(TestBed.class);
		collectionOfCheckedMetatypes.add(TestCase.class);
		collectionOfCheckedMetatypes.add(TestDriver.class);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.basic.MetamodelI#getMetatypes()
	 */
	@Override
	public Collection<Class<? extends ModelElementI>> getMetatypes() {
		// Read-only view: callers see the set but cannot change it.
		return Collections.unmodifiableCollection(metatypes);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.basic.MetamodelI#isIncluded(java.lang.Class)
	 */
	@Override
	public boolean isIncluded(Class<? extends ModelElementI> metatype) {
		// Exact-class test: a subclass of TestBed is not included here, though
		// isExtendingOneOfTheMetatypes accepts it.
		return metatypes.contains(metatype);
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.basic.MetamodelI#isExtendingOneOfTheMetatypes(java.lang.Class)
	 */
	@Override
	public boolean isExtendingOneOfTheMetatypes(Class<? extends ModelElementI> metatype) {
		
		// Returns true as soon as a registered class is the given class or a supertype of it; a
		// null argument makes isAssignableFrom throw NullPointerException.
		for(Class<? extends ModelElementI> metatypeOfMetamodel : metatypes) {
			
			if(metatypeOfMetamodel.isAssignableFrom( metatype )) {
				return true;
			}
			
		}
		
		return false;
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.basic.MetamodelI#getMetatypesForConversionCheck()
	 */
	@Override
	public Collection<Class<? extends ModelElementI>> getMetatypesForConversionCheck() {
		// Returned as is, so the caller gets the set itself rather than a read-only view.
		return collectionOfCheckedMetatypes;
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.basic.MetamodelI#getModuleType(java.lang.Class)
	 */
	@Override
	public Class<? extends Module> getModuleType(Class<? extends ModelElementI> metatype) {
		
		// Only exact members map to TestgenModule; e.g. Sensor.class is not in metatypes and
		// yields null.
		if(this.isIncluded( metatype )) {
			return TestgenModule.class;
		}
		
		return null;
	}

}
