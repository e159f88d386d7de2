/*
 * Describes the Python module file generated for one HardwareAdapterModule. Its options come from
 * the test-generation group, whose default target prefix is "src".
 */
package com.gs.gapp.testgen.generation.python;

import com.gs.gapp.generation.python.GenerationGroupPythonOptions;
import com.gs.gapp.generation.python.target.PythonModuleTarget;
import com.gs.gapp.testgen.metamodel.python.HardwareAdapterModule;

import org.jenerateit.annotation.ModelElement;

public class HardwareAdapterModuleTarget extends PythonModuleTarget {

   @ModelElement
   private HardwareAdapterModule module;

   /**
    * The project's options, so the target path starts with their prefix.
    */
   @Override
   protected GenerationGroupPythonOptions getGenerationGroupOptions() {
      return new GenerationGroupTestgenPythonOptions(this);
   }
}
