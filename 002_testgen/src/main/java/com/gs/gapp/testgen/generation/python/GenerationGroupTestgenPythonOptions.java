/*
 * Supplies generation options for the test-generation Python group. It extends the Python options
 * with the definitions declared by the nested enum, and uses "src" as both the source and the test
 * target prefix. The enum fills a name-to-constant map once in its static initializer, which
 * fromString reads. getOptionDefinitions merges the enum's definitions into the parent's set.
 */
package com.gs.gapp.testgen.generation.python;

import com.gs.gapp.generation.basic.target.BasicTextTarget;
import com.gs.gapp.generation.python.GenerationGroupPythonOptions;
import com.gs.gapp.metamodel.basic.options.OptionDefinition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.jenerateit.writer.AbstractWriter;

public class GenerationGroupTestgenPythonOptions extends GenerationGroupPythonOptions {

   public static enum OptionDefinitionEnum {

      /**
       * The constant list is empty, so getDefinitions returns an empty set and fromString returns
       * null for every name.
       */
      ;

      private static final Map<String, GenerationGroupTestgenPythonOptions.OptionDefinitionEnum> stringToEnum = new HashMap<String, GenerationGroupTestgenPythonOptions.OptionDefinitionEnum>();

      static {
         for (GenerationGroupTestgenPythonOptions.OptionDefinitionEnum m : values())
            stringToEnum.put(m.getName(), m);
      }

      public static Set<OptionDefinition<? extends Serializable>> getDefinitions() {
         // A LinkedHashSet keeps the definitions in enum declaration order and drops duplicates.
         Set<OptionDefinition<? extends Serializable>> result = new LinkedHashSet<OptionDefinition<? extends Serializable>>();

         for (GenerationGroupTestgenPythonOptions.OptionDefinitionEnum m : values()) {
            result.add(m.getDefinition());
         }

         return result;
      }

      public static GenerationGroupTestgenPythonOptions.OptionDefinitionEnum fromString(String datatypeName) {
         // An unknown or null name yields null rather than an exception.
         return stringToEnum.get(datatypeName);
      }

      private final OptionDefinition<? extends Serializable> definition;

      private OptionDefinitionEnum(OptionDefinition<? extends Serializable> definition) {
         this.definition = definition;
      }

      public String getName() {
         return this.getDefinition().getName();
      }

      public OptionDefinition<? extends Serializable> getDefinition() {
         return this.definition;
      }
   }

   public GenerationGroupTestgenPythonOptions(AbstractWriter writer) {
      super(writer);
   }

   public GenerationGroupTestgenPythonOptions(BasicTextTarget<?> target) {
      super(target);
   }

   @Override
   public Set<OptionDefinition<? extends Serializable>> getOptionDefinitions() {
      // The parent's set is extended in place with this group's definitions and then returned.
      Set<OptionDefinition<? extends Serializable>> result = super.getOptionDefinitions();

      result.addAll(GenerationGroupTestgenPythonOptions.OptionDefinitionEnum.getDefinitions());

      return result;
   }

   @Override
   protected String getDefaultTargetPrefix() {
      return "src";
   }

   @Override
   protected String getDefaultTargetPrefixForTests() {
      // Tests get the same "src" prefix as the main sources, so both are placed under one prefix.
      return "src";
   }

}
