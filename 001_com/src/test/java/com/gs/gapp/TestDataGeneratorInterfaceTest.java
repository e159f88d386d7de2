/*
 * Checks the static test data helpers and the bean types of the sensor value service. It covers
 * the bounds checks and proposal handling of the string and number generators, the dictionary
 * strings, the reset and init cycle of BeanBucketInterface, and the JSON names the beans read and
 * write. The generator and the bean bucket keep static state, so a test that changes that state
 * puts it back.
 */
package com.gs.gapp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gs.testgen.sensorvalue.RawValueBean;
import com.gs.testgen.sensorvalue.RawValuesBean;
import com.gs.testgen.sensorvalue.SemanticValuesBean;
import com.vd.BeanBucketInterface;

import java.util.List;

import org.junit.jupiter.api.Test;

class TestDataGeneratorInterfaceTest {

	@Test
	void equalOrInvertedBoundsAreRejected() {
		// Equal bounds and a minimum above the maximum are both expected to throw
		// IllegalArgumentException, for int, long and string values alike.
		assertThrows(IllegalArgumentException.class, () -> TestDataGeneratorInterface.getIntegerValue(false, 5, 5));
		assertThrows(IllegalArgumentException.class, () -> TestDataGeneratorInterface.getLongValue(false, 9, 1));
		assertThrows(IllegalArgumentException.class, () -> TestDataGeneratorInterface.getStringValue(false, 4, 4, "p"));
	}

	@Test
	void proposalsGetACounterAndAreCutOrFilled() {
		// A proposal that fits gets a counter appended that rises per call, so "first" with
		// maximum 20 gives "first0" and then "first1". With maximum 4, "name" plus a counter would
		// be five characters, and the assertions expect plain "name" each time.
		assertEquals("first0", TestDataGeneratorInterface.getStringValue(false, 0, 20, "first"));
		assertEquals("first1", TestDataGeneratorInterface.getStringValue(false, 0, 20, "first"));
		assertEquals("name", TestDataGeneratorInterface.getStringValue(false, 0, 4, "name"));
		assertEquals("name", TestDataGeneratorInterface.getStringValue(false, 0, 4, "name"));
		// The fill flag is static, so the finally block switches it off again even when the
		// assertion fails; otherwise later tests would get padded strings. With the flag on, "ab"
		// at maximum 6 becomes "ab0" padded with '#' to six characters.
		TestDataGeneratorInterface.setFillStringsUpToMaximumLength(true);
		try {
			assertEquals("ab0###", TestDataGeneratorInterface.getStringValue(false, 0, 6, "ab"));
		} finally {
			TestDataGeneratorInterface.setFillStringsUpToMaximumLength(false);
		}
	}

	@Test
	void dictionaryStringsAreWordsFromTheShippedList() {
		String value = TestDataGeneratorInterface.getStringValue(false, 10, 30);
		assertTrue(value.length() >= 10, value);
		// The value must be lower-case words, each followed by one space, so it ends in a space;
		// only the minimum length is checked.
		assertTrue(value.matches("([a-z]+ )+"), value);
	}

	@Test
	void beanBucketCreatesBeansOnceUntilReset() {
		BeanBucketInterface.reset();
		BeanBucketInterface.init();
		BeanBucketInterface.init();
		// The second init adds nothing: the counts stay at two semantic values beans, two raw
		// values beans and six raw value beans.
		assertEquals(List.of(2, 2, 6), List.of(BeanBucketInterface.getAllSemanticValuesBean().size(),
				BeanBucketInterface.getAllRawValuesBean().size(), BeanBucketInterface.getAllRawValueBean().size()));
		BeanBucketInterface.reset();
		assertTrue(BeanBucketInterface.getAllRawValueBean().isEmpty());
		BeanBucketInterface.init();
		assertEquals(6, BeanBucketInterface.getAllRawValueBean().size());
	}

	@Test
	void beansUseTheServiceJsonNames() throws Exception {
		ObjectMapper mapper = new ObjectMapper();
		SemanticValuesBean semantic = new SemanticValuesBean();
		semantic.setPkOfTestbed(1);
		semantic.addValues(2.5);
		// The property names start in upper case, unset numbers appear as 0, and the expected text
		// fixes the property order.
		assertEquals("{\"PkOfTestbed\":1,\"PkOfTestcase\":0,\"PkOfSensor\":0,\"PkOfSemanticMeasurement\":0,\"Values\":[2.5]}",
				mapper.writeValueAsString(semantic));

		RawValuesBean raw = mapper.readValue("{\"SemanticValue\":1.5,\"ApproximatedSemanticValue\":1.25,"
				+ "\"RawValues\":[{\"PkOfMeasurement\":7,\"Value\":24}]}", RawValuesBean.class);
		RawValueBean first = raw.getRawValues().get(0);
		// The expected 7L and 24L are Long, so the two measurement getters must yield long values
		// for the lists to be equal.
		assertEquals(List.of(1.5, 1.25, 7L, 24L), List.of(raw.getSemanticValue(), raw.getApproximatedSemanticValue(),
				first.getPkOfMeasurement(), first.getValue()));
	}
}
