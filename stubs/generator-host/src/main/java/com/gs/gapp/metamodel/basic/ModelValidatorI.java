/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.basic;

public interface ModelValidatorI {

	enum MessageStatus {
		ERROR, WARNING, INFO
	}

	class Message {

		private final MessageI message;

		private final Object[] parameters;

		private final ModelElementI modelElement;

		public Message(MessageI message, Object[] parameters, ModelElementI modelElement) {
			this.message = message;
			this.parameters = parameters;
			this.modelElement = modelElement;
		}

		public MessageStatus getStatus() {
			return message.getStatus();
		}

		public ModelElementI getModelElement() {
			return modelElement;
		}

		/** The id and the description with the parameters put in. */
		public String getMessage() {
			return message.getId() + ": " + String.format(message.getProblemDescription(), parameters);
		}
	}
}
