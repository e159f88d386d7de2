/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package org.jenerateit.writer;

public class WriterException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public WriterException(String message) {
		super(message);
	}

	public WriterException(Throwable cause) {
		super(cause);
	}
}
