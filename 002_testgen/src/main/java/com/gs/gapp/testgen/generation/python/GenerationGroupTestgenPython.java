/*
 * Configures the Python test-generation group. The constructor registers the targets listed by
 * TargetSetTestgen and then builds a writer locator over them, which the framework reads through
 * getWriterLocator. The locator gives each HardwareAdapterModule its own
 * HardwareAdapterModuleTarget and module writer. Function and test-driver method elements are
 * handed to their own writers inside that target. Every writer lookup is gated by a MetatypeFilter
 * whose only registered meta type is HardwareAdapterModule.
 */
package com.gs.gapp.testgen.generation.python;

import com.gs.gapp.generation.basic.AbstractMetatypeFilter;
import com.gs.gapp.generation.basic.AbstractTargetSet;
import com.gs.gapp.generation.basic.WriterMapper;
import com.gs.gapp.generation.python.GenerationGroupPython;
import com.gs.gapp.generation.python.WriterLocatorPython;
import com.gs.gapp.metamodel.python.PythonModelElementCreator;
import com.gs.gapp.testgen.metamodel.python.HardwareAdapterModule;
import com.gs.gapp.testgen.metamodel.python.HardwareAdapterModuleFunction;
import com.gs.gapp.testgen.metamodel.python.TestDriverClassMethod;

import java.util.Set;

import org.jenerateit.generationgroup.GenerationGroupConfigI;
import org.jenerateit.generationgroup.WriterLocatorI;
import org.jenerateit.target.TargetI;
import org.jenerateit.writer.WriterI;

public class GenerationGroupTestgenPython extends GenerationGroupPython implements GenerationGroupConfigI {

   private final WriterLocatorI writerLocator;
   private PythonModelElementCreator modelElementCreator;

   public static class TargetSetTestgen extends AbstractTargetSet {

      private static final long serialVersionUID = -3950227104961345255L;

      public TargetSetTestgen() {
         super();

         // HardwareAdapterModuleTarget is the only target class this set adds.
         this.add(HardwareAdapterModuleTarget.class);
      }
   }

   public static class WriterLocatorTestgenPython extends WriterLocatorPython implements WriterLocatorI {

      private MetatypeFilter metatypeFilter = new MetatypeFilter();

      public WriterLocatorTestgenPython(Set<Class<? extends TargetI<?>>> targets) {
         super(targets);

         // Generation decision: a HardwareAdapterModule element is generated into a
         // HardwareAdapterModuleTarget, written by HardwareAdapterModuleWriter.
         this.addWriterMapperForGenerationDecision(new WriterMapper(
               HardwareAdapterModule.class,
               HardwareAdapterModuleTarget.class,
               HardwareAdapterModuleWriter.class));

         // Delegation: function elements are written within HardwareAdapterModuleTarget by their
         // dedicated writer, and the next mapping does the same for test-driver methods.
         this.addWriterMapperForWriterDelegation(new WriterMapper(
               HardwareAdapterModuleFunction.class,
               HardwareAdapterModuleTarget.class,
               HardwareAdapterModuleFunctionWriter.class));

         this.addWriterMapperForWriterDelegation(new WriterMapper(
               TestDriverClassMethod.class,
               HardwareAdapterModuleTarget.class,
               TestDriverClassMethodWriter.class));
      }

      @Override
      public Class<? extends WriterI> getWriterClass(Object modelElement, Class<? extends TargetI<?>> target) {

         // When the filter does not mark the element's runtime class for target generation, null
         // is returned, meaning no writer, and the parent's mapping lookup is skipped.
         if (this.metatypeFilter.isTargetGeneratedForMetaType(modelElement.getClass()) == false) return null;

         return super.getWriterClass(modelElement, target);
      }
   }

   public GenerationGroupTestgenPython() {
      // Targets must be registered before the locator is created, because the locator receives
      // getAllTargets() at construction and keeps that set.
      new TargetSetTestgen().stream().forEach(target -> addTargetClass(target));
      this.writerLocator = new WriterLocatorTestgenPython(getAllTargets());
   }

   @Override
   public String getDescription() {
      // For this class the description is the simple class name, "GenerationGroupTestgenPython".
      return getName();
   }

   @Override
   public String getName() {
      return this.getClass().getSimpleName();
   }

   @Override
   public WriterLocatorI getWriterLocator() {
      return this.writerLocator;
   }

   /**
    * Returns whatever the field holds; nothing in this class assigns it.
    */
   public PythonModelElementCreator getModelElementCreator() {
      return this.modelElementCreator;
   }

   public static class MetatypeFilter extends AbstractMetatypeFilter {

      public MetatypeFilter() {
         super();

         this.addMetaTypeWithTargetGeneration(HardwareAdapterModule.class);
      }
   }
}
