/*
 * Python function owned by a hardware adapter module, with an enum of the known function names
 * used to identify it.
 */
package com.gs.gapp.testgen.metamodel.python;

import com.gs.gapp.metamodel.python.PythonFunction;

import java.util.Arrays;
import java.util.Optional;

public class HardwareAdapterModuleFunction extends PythonFunction {
	
	private static final long serialVersionUID = -1174884575483651048L;
	
	public enum FUNCTIONS {
		PARSE_SCHEDULE_MESSAGE("parse_schedule_message"),
		PARSE_REVOKE_SCHEDULE_MESSAGE("parse_revoke_schedule_message"),
		MAIN("main");
		
		private final String name;
		
		/**
		 * Scans the constants and compares names exactly and case-sensitively, so fromName("main")
		 * gives MAIN, while "MAIN" or null gives an empty Optional.
		 */
		public static Optional<FUNCTIONS> fromName(String name) {
		    return Arrays.stream(FUNCTIONS.values())
		                 .filter(f -> f.getName().equals(name))
		                 .findAny();
		}
		
		private FUNCTIONS(String name) {
			this.name = name;
		}
		
		public String getName() {
			return this.name;
		}
		
	};

	public HardwareAdapterModuleFunction(String name, HardwareAdapterModule owningModule) {
		super(name, owningModule);
	}
	
}
