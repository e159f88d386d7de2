/*
 * Defines the catalogue of testgen messages, each bundling a severity, an id, a format string for
 * the problem and an optional instruction for the user. Every constant reports the same
 * organization and section, so a message is identified by those two plus its id. Callers fill the
 * %s placeholders of the problem description when they build a concrete message.
 */
package com.gs.gapp.testgen;

import com.gs.gapp.metamodel.basic.MessageI;
import com.gs.gapp.metamodel.basic.ModelValidatorI.MessageStatus;

public enum TestgenMessages implements MessageI {

	/**
	 * Ids follow the severity: errors use the 0xxx range, warnings 1xxx and infos 2xxx.
	 */
	ERROR_UNKNOWN (MessageStatus.ERROR, "0001", "An unknown error has occurred: %s", null),
	ERROR_UNKNOWN_ELEMENT(MessageStatus.ERROR, "0003", "The element %s in %s is unknown.", "This is a bug in the generator"),
	ERROR_HUMAN_MEASUREMENT_AND_MEASUREMENT(MessageStatus.ERROR, "0004", "The sensor_value %s has as semantic measurement and and measurement set", "Only set one element"),

	
	WARNING_UNKNOWN (MessageStatus.WARNING, "1001", "An unknown warning has occurred: %s", null),
	WARNING_COULD_NOT_SET_PARENT (MessageStatus.WARNING, "1002", "Could not set parent type '%s' to element '%s'", null),
	WARNING_TESTBED_NOT_SET (MessageStatus.WARNING, "1003", "The test bed is not set for %s", "Set the testbed"),
	WARNING_TESTCASE_BLOCK_NEGATIVE (MessageStatus.WARNING, "1004", "In the testcase block %s a negative value is calculated", "Change the block to get non negative values"),

	INFO_UNKNOWN (MessageStatus.INFO, "2001", "An unknown info has occurred: %s", null);

	private final MessageStatus status;
	/**
	 * Organization and section are fixed field initialisers, not constructor arguments, so every
	 * constant returns the same values.
	 */
	private final String organization = "GS";
	private final String section = "TESTGEN";
	private final String id;
	private final String problemDescription;
	/**
	 * May be null, as for the UNKNOWN constants, when there is no advice to give.
	 */
	private final String instruction;

	/**
	 * Enum constructor called once per constant, in declaration order, when the enum class is
	 * initialised.
	 */
	private TestgenMessages(MessageStatus status, String id, String problemDescription, String instruction) {
		this.status = status;
		this.id = id;
		this.problemDescription = problemDescription;
		this.instruction = instruction;
	}

	@Override
	public MessageStatus getStatus() {
		return this.status;
	}

	@Override
	public String getOrganization() {
		return this.organization;
	}

	@Override
	public String getSection() {
		return this.section;
	}

	@Override
	public String getId() {
		return this.id;
	}

	@Override
	public String getProblemDescription() {
		return this.problemDescription;
	}

	@Override
	public String getInstruction() {
		return this.instruction;
	}

}
