/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.generationgroup;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jenerateit.target.TargetI;
import org.jenerateit.target.TargetSection;
import org.jenerateit.writer.AbstractWriter;
import org.jenerateit.writer.WriterI;

/**
 * Runs a generation group: one target for each target class and each element that the group's
 * writer locator names a writer for, written below the output folder.
 */
public class Generator {

	public static List<TargetI<?>> generate(GenerationGroupConfigI config, Collection<?> elements, File outputFolder) throws IOException {
		List<TargetI<?>> result = new ArrayList<>();
		for (Class<? extends TargetI<?>> targetClass : config.getAllTargets()) {
			for (Object element : elements) {
				Class<? extends WriterI> writerClass = config.getWriterLocator().getWriterClass(element, targetClass);
				if (writerClass == null) {
					continue;
				}
				TargetI<?> target = AbstractWriter.create(targetClass, element);
				target.setWriterLocator(config.getWriterLocator());
				AbstractWriter writer = (AbstractWriter) AbstractWriter.create(writerClass, element);
				writer.setTransformationTarget(target);
				writer.transform(new TargetSection("main"));
				File file = new File(outputFolder, target.getTargetPath());
				file.getParentFile().mkdirs();
				Files.write(file.toPath(), writer.getText().getBytes(StandardCharsets.UTF_8));
				result.add(target);
			}
		}
		return result;
	}
}
