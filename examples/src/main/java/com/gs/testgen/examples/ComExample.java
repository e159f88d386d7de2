/*
 * Fills BeanBucketInterface with init and prints its three bean lists as indented JSON through
 * Jackson. It then prints one string from TestDataGeneratorInterface.
 */
package com.gs.testgen.examples;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.gs.gapp.TestDataGeneratorInterface;
import com.vd.BeanBucketInterface;

/**
 * Creates the test beans of 001_com, prints them as JSON and prints one dictionary string.
 */
public class ComExample {

	public static void main(String[] args) throws Exception {
		BeanBucketInterface.init();
		// INDENT_OUTPUT makes Jackson spread each printed list over several indented lines instead
		// of one.
		ObjectMapper mapper = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);
		System.out.println("SemanticValuesBean: " + mapper.writeValueAsString(BeanBucketInterface.getAllSemanticValuesBean()));
		System.out.println("RawValuesBean: " + mapper.writeValueAsString(BeanBucketInterface.getAllRawValuesBean()));
		System.out.println("RawValueBean: " + mapper.writeValueAsString(BeanBucketInterface.getAllRawValueBean()));
		System.out.println("dictionary string: " + TestDataGeneratorInterface.getStringValue(false, 20, 40));
	}
}
