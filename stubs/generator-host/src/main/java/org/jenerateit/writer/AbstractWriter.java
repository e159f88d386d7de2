/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.writer;

import java.lang.reflect.Field;

import org.jenerateit.annotation.ModelElement;
import org.jenerateit.target.TargetI;

/**
 * A writer that writes the text of a target line by line, indenting each line by the current
 * indentation. Writers it delegates to write into the same text.
 */
public abstract class AbstractWriter implements WriterI {

	private static final int INDENTATION = 4;

	/** The text and its current indentation, shared with the writers this one delegates to. */
	private static final class Text {
		private final StringBuilder text = new StringBuilder();
		private int indentation;
	}

	private Text text = new Text();

	private TargetI<?> target;

	/** Makes an instance of the class and hands it the element in its fields marked @ModelElement. */
	public static <T> T create(Class<T> type, Object element) {
		try {
			T result = type.getDeclaredConstructor().newInstance();
			for (Class<?> c = type; c != null; c = c.getSuperclass()) {
				for (Field field : c.getDeclaredFields()) {
					if (field.isAnnotationPresent(ModelElement.class) && field.getType().isInstance(element)) {
						field.setAccessible(true);
						field.set(result, element);
					}
				}
			}
			return result;
		} catch (ReflectiveOperationException e) {
			throw new WriterException(e);
		}
	}

	public TargetI<?> getTransformationTarget() {
		return target;
	}

	public void setTransformationTarget(TargetI<?> target) {
		this.target = target;
	}

	public String getText() {
		return text.text.toString();
	}

	/** A writer of the given class for the element that writes into this writer's text. */
	protected WriterI delegate(Class<? extends WriterI> writerClass, Object element) {
		AbstractWriter writer = (AbstractWriter) create(writerClass, element);
		writer.target = this.target;
		writer.text = this.text;
		return writer;
	}

	/** Writes the parts and a line end; every line of a multi-line text is indented. */
	protected void wNL(CharSequence... parts) {
		String line = String.join("", parts);
		if (line.endsWith("\n")) {
			line = line.substring(0, line.length() - 1);
		}
		for (String part : line.split("\n", -1)) {
			if (!part.isEmpty()) {
				text.text.append(" ".repeat(text.indentation)).append(part);
			}
			text.text.append('\n');
		}
	}

	/** Writes a line, then indents. */
	protected void wNLI(CharSequence... parts) {
		wNL(parts);
		indent();
	}

	/** Indents, then writes a line. */
	protected void wINL(CharSequence... parts) {
		indent();
		wNL(parts);
	}

	/** Outdents, then writes a line. */
	protected void wONL(CharSequence... parts) {
		outdent();
		wNL(parts);
	}

	protected void wComment(String comment) {
		wNL("# ", comment);
	}

	protected void indent() {
		indent(INDENTATION);
	}

	protected void indent(int spaces) {
		text.indentation += spaces;
	}

	protected void outdent() {
		outdent(INDENTATION);
	}

	protected void outdent(int spaces) {
		text.indentation = Math.max(0, text.indentation - spaces);
	}
}
