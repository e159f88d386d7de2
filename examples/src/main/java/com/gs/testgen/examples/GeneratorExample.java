package com.gs.testgen.examples;

import com.gs.gapp.metamodel.converter.AbstractConverter;
import com.gs.gapp.testgen.converter.agnostic.ModelerToTestgenConverterProvider;
import com.gs.gapp.testgen.converter.python.TestgenToPythonConverterProvider;
import com.gs.gapp.testgen.generation.python.GenerationGroupTestgenPythonProvider;
import com.gs.vd.modeler.function.ModelFileReader;

import java.io.File;
import java.util.Set;

import org.jenerateit.generationgroup.Generator;
import org.jenerateit.modelconverter.ModelConverterOptions;
import org.jenerateit.target.TargetI;

/**
 * Does the host's part: reads a model file, converts it twice with the plug-in's converters and
 * runs the plug-in's generation group into an output folder. Arguments: model file, output folder.
 * The service is found through the system property com.vd.testgen.semantic.service.url.
 */
public class GeneratorExample {

	public static void main(String[] args) throws Exception {
		AbstractConverter toTestgen = (AbstractConverter) new ModelerToTestgenConverterProvider().getModelConverter();
		Set<Object> testgenModel = toTestgen.convert(ModelFileReader.read(new File(args[0])), new ModelConverterOptions());
		AbstractConverter toPython = (AbstractConverter) new TestgenToPythonConverterProvider().getModelConverter();
		Set<Object> pythonModel = toPython.convert(testgenModel, new ModelConverterOptions());

		toTestgen.getWarnings().forEach(w -> System.out.println("warning: " + w));
		toPython.getWarnings().forEach(w -> System.out.println("warning: " + w));
		File output = new File(args[1]);
		for (TargetI<?> target : Generator.generate(new GenerationGroupTestgenPythonProvider().getGenerationGroupConfig(), pythonModel, output)) {
			System.out.println("written: " + new File(output, target.getTargetPath()));
			target.getWarnings().forEach(w -> System.out.println("warning: " + w));
		}
	}
}
