/*
 * Python method owned by the TestDriver class, with an enum listing the method names it knows.
 */
package com.gs.gapp.testgen.metamodel.python;

import com.gs.gapp.metamodel.python.PythonMethod;

import java.util.Arrays;
import java.util.Optional;

public class TestDriverClassMethod extends PythonMethod {

	private static final long serialVersionUID = -7761385955243753949L;
	
	public enum METHODS {
		START("start"),
		CONFIGURE("configure"),
		SCHEDULE("schedule"),
		REVOKE_SCHEDULE("revoke_schedule"),
		START_TEST("start_test"),
		SEND_ERROR("send_error");
		
		private String name;
		
		/**
		 * Linear exact-match lookup by Python name: "start_test" yields START_TEST, while an
		 * unknown name or null yields an empty Optional.
		 */
		public static Optional<METHODS> fromName(String name) {
		    return Arrays.stream(METHODS.values())
		                 .filter(f -> f.getName().equals(name))
		                 .findAny();
		}
		
		private METHODS(String name) {
			this.name = name;
		}
		
		public String getName() {
			return this.name;
		}
		
	};

	public TestDriverClassMethod(String name, TestDriverClass owningClass) {
		super(name, owningClass);
	}

}
