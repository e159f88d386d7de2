/*
 * Lets a writer copy a classpath resource under /snippet/ into its output through a
 * caller-supplied consumer.
 */
package com.gs.gapp.testgen.generation.python;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;
import java.util.function.Consumer;

import org.jenerateit.writer.WriterException;

public interface TestGenI {

	default void wSnippet(String name, Consumer<String> line) {
		URL url = this.getClass().getResource("/snippet/" + name);
		try (Scanner scanner = new Scanner(url.openStream())) {
			// The \A delimiter makes the whole stream a single token, so the consumer receives the
			// full file in one call; an empty file produces no call.
			scanner.useDelimiter("\\A");
			while (scanner.hasNext()) {
				line.accept(scanner.next());
			}
		} catch (IOException e) {
			throw new WriterException(e);
		}
	}
}
