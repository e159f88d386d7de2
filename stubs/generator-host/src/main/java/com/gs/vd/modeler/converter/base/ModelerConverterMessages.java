/* STAND-IN for the modeler, which cannot be had here: only what 002_testgen uses. */
package com.gs.vd.modeler.converter.base;

import com.gs.gapp.metamodel.basic.MessageI;
import com.gs.gapp.metamodel.basic.ModelValidatorI.MessageStatus;

public enum ModelerConverterMessages implements MessageI {

	ERROR_UNKNOWN_LINK("0001", "The link %s is unknown to %s."),
	ERROR_UNKNOWN_OPTION("0002", "The option %s is unknown to %s."),
	ERROR_UNKNOWN_OPTION_TYPE("0003", "The value %s of the option %s is unknown to %s.");

	private final String id;

	private final String problemDescription;

	ModelerConverterMessages(String id, String problemDescription) {
		this.id = id;
		this.problemDescription = problemDescription;
	}

	@Override
	public MessageStatus getStatus() {
		return MessageStatus.ERROR;
	}

	@Override
	public String getOrganization() {
		return "GS";
	}

	@Override
	public String getSection() {
		return "MODELER";
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getProblemDescription() {
		return problemDescription;
	}

	@Override
	public String getInstruction() {
		return null;
	}
}
