/*
 * Writes a hardware adapter module file using the parent module writer's section sequence. The
 * imports and main sections are filled verbatim from the imports.py and main.py snippets.
 */
package com.gs.gapp.testgen.generation.python;

import com.gs.gapp.generation.python.target.PythonModuleTarget;
import com.gs.gapp.testgen.metamodel.python.HardwareAdapterModule;

import org.jenerateit.annotation.ModelElement;
import org.jenerateit.target.TargetSection;
import org.jenerateit.writer.WriterException;

public class HardwareAdapterModuleWriter extends PythonModuleTarget.PythonModuleWriter implements TestGenI {

   @ModelElement
   private HardwareAdapterModule module;

   @Override
   public void transform(TargetSection ts) throws WriterException {
      super.transform(ts);
   }

   public void wSnippet(String name) {
      // Binds wNL as the consumer, so each snippet's text is written followed by a line break.
      this.wSnippet(name, this::wNL);
   }

   @Override
   protected void wMain(TargetSection ts) throws WriterException {
      wSnippet("main.py");
   }

   @Override
   protected void wAdditionalImports(TargetSection ts) throws WriterException {
      wSnippet("imports.py");
   }
}
