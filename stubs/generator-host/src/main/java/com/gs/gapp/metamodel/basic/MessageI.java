/* STAND-IN for the generator framework, which cannot be had here: only what 002_testgen uses. */
package com.gs.gapp.metamodel.basic;

import com.gs.gapp.metamodel.basic.ModelValidatorI.MessageStatus;

/** A kind of message; its description has one %s for each parameter. */
public interface MessageI {

	MessageStatus getStatus();

	String getOrganization();

	String getSection();

	String getId();

	String getProblemDescription();

	String getInstruction();

	default MessageBuilder getMessageBuilder() {
		return new MessageBuilder(this);
	}

	class MessageBuilder {

		private final MessageI message;

		private Object[] parameters = new Object[0];

		private ModelElementI modelElement;

		MessageBuilder(MessageI message) {
			this.message = message;
		}

		public MessageBuilder parameters(Object... parameters) {
			this.parameters = parameters;
			return this;
		}

		public MessageBuilder modelElement(ModelElementI modelElement) {
			this.modelElement = modelElement;
			return this;
		}

		public ModelValidatorI.Message build() {
			return new ModelValidatorI.Message(message, parameters, modelElement);
		}
	}
}
