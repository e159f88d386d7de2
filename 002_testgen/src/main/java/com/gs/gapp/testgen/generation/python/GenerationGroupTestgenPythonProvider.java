/*
 * Registers the test-generation Python group as an OSGi declarative services component; each call
 * to getGenerationGroupConfig builds a new GenerationGroupTestgenPython.
 */
package com.gs.gapp.testgen.generation.python;

import org.jenerateit.generationgroup.GenerationGroupConfigI;
import org.jenerateit.generationgroup.GenerationGroupProviderI;
import org.osgi.service.component.annotations.Component;

@Component(name = "GenerationGroupTestgenPythonProvider")
public class GenerationGroupTestgenPythonProvider implements GenerationGroupProviderI {

   @Override
   public GenerationGroupConfigI getGenerationGroupConfig() {
      return new GenerationGroupTestgenPython();
   }

}
