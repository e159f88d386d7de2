/*
 * Builds the model converter that turns modeler element beans into the testgen metamodel. It
 * reuses everything the testing converter provides and appends one element converter per testgen
 * element kind, each bound back to this converter instance. Converter options are created lazily
 * and cached for the lifetime of the instance. The module type of a metatype is looked up by the
 * parent first, with the testgen metamodel as the fallback when the parent finds none.
 */
package com.gs.gapp.testgen.converter.agnostic;

import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.Module;
import com.gs.gapp.metamodel.converter.AbstractModelElementConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToAggregatorConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToConfigurationConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToDataRegisterConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToEchoRegisterConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToHardwareAdapterConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToHumanReadableMeasurementConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToI2CInterfaceConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToMeasurementConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToSPIInterfaceConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToSensorConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToStaticRegisterConverter;
import com.gs.gapp.testgen.converter.agnostic.driver.ElementBeanToTestDriverConverter;
import com.gs.gapp.testgen.converter.agnostic.test.ElementBeanToDataBuildingBlock;
import com.gs.gapp.testgen.converter.agnostic.test.ElementBeanToGroupBuildingBlock;
import com.gs.gapp.testgen.converter.agnostic.test.ElementBeanToLinearFuncBuildingBlock;
import com.gs.gapp.testgen.converter.agnostic.test.ElementBeanToSensorValueConverter;
import com.gs.gapp.testgen.converter.agnostic.test.ElementBeanToSinusFuncBuildingBlock;
import com.gs.gapp.testgen.converter.agnostic.test.ElementBeanToStaticBuildingBlock;
import com.gs.gapp.testgen.converter.agnostic.test.ElementBeanToTestCaseConverter;
import com.gs.gapp.testgen.metamodel.agnostic.TestgenMetamodel;
import com.gs.vd.modeler.converter.testing.ModelerToTestingConverter;

import java.util.List;

public class ModelerToTestgenConverter extends ModelerToTestingConverter {

	@Override
	protected List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> onGetAllModelElementConverters() {

		// Starting from the inherited list keeps all testing converters registered; the testgen
		// ones are added after them.
		List<AbstractModelElementConverter<? extends Object, ? extends ModelElementI>> result = super.onGetAllModelElementConverters();

		// Each converter receives this instance as its owning model converter, which is what lets
		// one converter delegate to another, as the test-bed converter does for TestDriver.
		result.add(new ElementBeanToTestBedConverter<>(this));
		result.add(new ElementBeanToTestDriverConverter<>(this));
		result.add(new ElementBeanToHardwareAdapterConverter<>(this));
		result.add(new ElementBeanToAggregatorConverter<>(this));
		result.add(new ElementBeanToSensorConverter<>(this));
		result.add(new ElementBeanToI2CInterfaceConverter<>(this));
		result.add(new ElementBeanToSPIInterfaceConverter<>(this));
		result.add(new ElementBeanToStaticRegisterConverter<>(this));
		result.add(new ElementBeanToEchoRegisterConverter<>(this));
		result.add(new ElementBeanToDataRegisterConverter<>(this));
		result.add(new ElementBeanToMeasurementConverter<>(this));
		result.add(new ElementBeanToConfigurationConverter<>(this));
		result.add(new ElementBeanToHumanReadableMeasurementConverter<>(this));
		// Test-case and building-block converters follow the driver-side converters registered
		// above.
		result.add(new ElementBeanToTestCaseConverter<>(this));
		result.add(new ElementBeanToSensorValueConverter<>(this));
		result.add(new ElementBeanToGroupBuildingBlock<>(this));
		result.add(new ElementBeanToDataBuildingBlock<>(this));
		result.add(new ElementBeanToLinearFuncBuildingBlock<>(this));
		result.add(new ElementBeanToSinusFuncBuildingBlock<>(this));
		result.add(new ElementBeanToStaticBuildingBlock<>(this));

		return result;
	}

	/**
	 * Stays null until the first call to getConverterOptions.
	 */
	private ModelerToTestgenConverterOptions converterOptions;
	@Override
	public ModelerToTestgenConverterOptions getConverterOptions() {
		// Created on first access only, wrapping the options the parent returns at that moment;
		// later calls return the same object.
		if (this.converterOptions == null) {
			this.converterOptions = new ModelerToTestgenConverterOptions(super.getOptions());
		}
		
		return this.converterOptions;
	}
	
    /**
     * The default (fallback) implementation uses the {@link TestgenMetamodel} to find the module type.
     *
     * @param metatype
     * @return the module type of the metatype that is given as an argument
     */
	@SuppressWarnings("unchecked")
	@Override
    protected Class<? extends Module> getModuleType(Class<? extends ModelElementI> metatype) {
        // The parent's lookup takes precedence over the testgen metamodel.
        final Class<? extends Module> moduleType = super.getModuleType(metatype);
        
        // For example, when the parent returns null for a testgen metatype,
        // TestgenMetamodel.INSTANCE answers instead; any non-null parent result is returned
        // unchanged.
        if (moduleType == null) { // generated class couldn't be found in the meta-model, use the fallback implementation of the meta-model
            return TestgenMetamodel.INSTANCE.getModuleType(metatype);
        } else {
            return moduleType;
        }
    }

}
