/*
 * Checks each ValidationRule through its two entry points: validObject, which takes a value and an
 * int parameter (-1 where a rule needs none) and answers pass or fail, and generateException,
 * which takes the field name, value and parameter and builds the matching ModelValidationException
 * subtype. Null passes most rules but fails REQUIRED and URL. A value of the wrong kind is handled
 * in two ways: the length rules throw IllegalArgumentException, while the number rules return
 * false from validObject but throw from generateException.
 */
package com.torrerex.common.validate;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.FieldInvalidCharacterException;
import com.torrerex.common.FieldInvalidURLProtocollException;
import com.torrerex.common.FieldIsNullException;
import com.torrerex.common.FieldTooLongException;
import com.torrerex.common.FieldValueTooSmallException;
import com.torrerex.common.ModelValidationException;
import com.torrerex.util.LongBitMap;

import org.junit.jupiter.api.Test;

/**
 * Each field rule checks a value against its parameter, and a failed value gives the
 * exception that names the field.
 */
class ValidationRuleTest {

	@Test
	void aFailedRuleGivesTheFieldsException() {
		// The bound is inclusive: a length of 5 against a limit of 5 passes, and 6 fails.
		assertTrue(ValidationRule.MAX_LENGTH.validObject("abcde", 5));
		assertFalse(ValidationRule.MAX_LENGTH.validObject("abcdef", 5));

		ModelValidationException e = ValidationRule.MAX_LENGTH.generateException("name", "abcdef", 5);
		assertInstanceOf(FieldTooLongException.class, e);
		assertEquals("name", e.getErrorIndex());
		// The values hold the actual length first and then the limit, so "abcdef" against 5 gives
		// {6, 5}.
		assertArrayEquals(new Object[]{6, 5}, e.getValues());
	}

	@Test
	void nullPassesEveryRuleButRequiredAndUrl() {
		assertTrue(ValidationRule.EMAIL.validObject(null, -1));
		assertTrue(ValidationRule.MIN_LENGTH.validObject(null, 3));
		assertTrue(ValidationRule.LESS_THAN.validObject(null, 3));
		assertFalse(ValidationRule.REQUIRED.validObject(null, -1));
		// Whitespace alone counts as missing, the same as null.
		assertFalse(ValidationRule.REQUIRED.validObject("  ", -1));
		assertFalse(ValidationRule.URL.validObject(null, -1));
		assertInstanceOf(FieldIsNullException.class, ValidationRule.REQUIRED.generateException("name", null, -1));
		// A missing URL is reported as a protocol fault, not as a null field.
		assertInstanceOf(FieldInvalidURLProtocollException.class, ValidationRule.URL.generateException("site", null, -1));
	}

	@Test
	void textRules() {
		assertTrue(ValidationRule.EMAIL.validObject("ann@example.com", -1));
		assertFalse(ValidationRule.EMAIL.validObject("ann@", -1));
		assertTrue(ValidationRule.URL.validObject("https://example.com/a", -1));
		// With the extra true argument, a scheme with nothing after it still passes, but an ftp
		// scheme fails.
		assertTrue(ValidationRule.URL.validObject("https://", -1, true));
		assertFalse(ValidationRule.URL.validObject("ftp://example.com", -1, true));
		assertFalse(ValidationRule.MIN_LENGTH.validObject("ab", 3));
		// A non-String value makes a length rule throw instead of returning false.
		assertThrows(IllegalArgumentException.class, () -> ValidationRule.MAX_LENGTH.validObject(12, 5));
	}

	@Test
	void aDomainIsCheckedAndItsFaultNamed() {
		assertTrue(ValidationRule.DOMAIN.validObject("acme-1", -1));
		// An upper-case letter fails DOMAIN, while lower case, digits and a hyphen pass.
		assertFalse(ValidationRule.DOMAIN.validObject("Acme", -1));

		FieldInvalidCharacterException e = (FieldInvalidCharacterException) ValidationRule.DOMAIN.generateException("domain", "aCme", -1);
		// The second value is the first offending character: for "aCme" it is 'C'.
		assertEquals('C', e.getValues()[1]);
	}

	@Test
	void numberRulesCompareWithTheirBound() {
		assertTrue(ValidationRule.GREATER_THAN.validObject(5, 4));
		// GREATER_THAN is strict across number types: 4.0 is not above 4, but GREATER_THAN_EQUAL
		// accepts it.
		assertFalse(ValidationRule.GREATER_THAN.validObject(4.0, 4));
		assertTrue(ValidationRule.GREATER_THAN_EQUAL.validObject(4.0, 4));
		// A LongBitMap is compared as a number; here LongBitMap(4) is within 4.
		assertTrue(ValidationRule.LESS_THAN_EQUAL.validObject(new LongBitMap(4), 4));
		// A numeric string is not read as a number, so validObject fails quietly here, while
		// generateException throws for the same input below.
		assertFalse(ValidationRule.LESS_THAN.validObject("3", 4));
		assertTrue(ValidationRule.PRECISION.validObject(1.5, 2));
		// The parameter caps the decimal places: 1.5 has one and passes, 1.234 has three against 2
		// and fails; 0.05 has exactly two, and 5.0 passes with 0 allowed.
		assertFalse(ValidationRule.PRECISION.validObject(1.234, 2));
		assertTrue(ValidationRule.PRECISION.validObject(0.05, 2));
		assertTrue(ValidationRule.PRECISION.validObject(5.0, 0));
		assertTrue(ValidationRule.PRECISION.validObject(Double.NEGATIVE_INFINITY, 2));
		assertFalse(ValidationRule.NUMBER.validObject("1", -1));

		assertInstanceOf(FieldValueTooSmallException.class, ValidationRule.GREATER_THAN.generateException("hours", 1, 4));
		assertThrows(IllegalArgumentException.class, () -> ValidationRule.GREATER_THAN.generateException("hours", "1", 4));
		assertFalse(ValidationRule.GREATER_THAN.validObject(new LongBitMap(2), 4));
		// Both the actual value and the bound come back as longs, so LongBitMap(2) against 4 gives
		// {2L, 4L}.
		assertArrayEquals(new Object[]{2L, 4L}, ValidationRule.GREATER_THAN.generateException("bits", new LongBitMap(2), 4).getValues());
	}
}
