/*
 * Checks the codes and filled-in messages of the application's exceptions, and how
 * ModelValidationException merges several exceptions into one summary.
 */
package com.torrerex.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.torrerex.util.LocaleManager;
import com.torrerex.util.UtilTestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The application's exceptions carry a code, a message key, its values and an error index, and
 * read their message through MessageUtil (in a user's locale: the default one is behind the
 * licence, see EnumsTest).
 */
class ExceptionsTest {

	@BeforeEach
	void userLocale() {
		// Set before each test and cleared after, so the locale does not leak into other tests on
		// this thread.
		LocaleManager.setLocale(UtilTestSupport.otherLocale());
	}

	@AfterEach
	void clearLocale() {
		LocaleManager.clearLocale();
	}

	@Test
	void subclassesFillTheirValuesIntoTheKeysTheyName() {
		SystemConfigurationException system = new SystemConfigurationException("no database");
		assertEquals(1900, system.getCode());
		assertEquals("System configuration error: no database", system.getMessage());

		assertEquals("The value is 6 characters long; the limit is 5", new FieldTooLongException("name", 6, 5).getMessage());
		// With the two booleans true the message names the field instead of saying "The value".
		assertEquals("name is 6 characters long; the limit is 5", new FieldTooLongException("name", 6, 5, true, true).getMessage());
		FieldTooShortException tooShort = new FieldTooShortException("name", 1, 3);
		assertEquals(1200, tooShort.getCode());
		// 1 and 3 fill the actual and the minimum length, in that order.
		assertEquals("The value is 1 characters long; it must be at least 3", tooShort.getMessage());
		assertEquals("domain cannot contain the character 'C'", new FieldInvalidCharacterException("domain", 'C').getMessage());
	}

	@Test
	void aModelValidationExceptionGathersSeveral() {
		ModelValidationException name = new ModelValidationException("exception.model.fieldisnull", new Object[]{"Name"});
		name.setErrorIndex("name");
		name.getPrimaryKeys().add("T1");
		ModelValidationException email = new FieldInvalidEmailException("email", "a@");
		email.getPrimaryKeys().add("T2");
		List<Exception> problems = new ArrayList<>(Arrays.asList(name, email));

		ModelValidationException all = new ModelValidationException(problems);
		// Clearing the source list afterwards shows the summary holds its own list of the
		// exceptions.
		problems.clear();

		assertEquals(1200, all.getCode());
		assertEquals("exception.model.summary", all.getMsgKey());
		// Each gathered exception appears as its error index, a space and its message, joined by
		// ", " in list order.
		assertEquals("name " + name.getMessage() + ", email " + email.getMessage(), all.getMessage());
		assertEquals(Arrays.asList(name, email), all.getExceptions());
		// Primary keys from both parts, T1 and T2, are gathered into the summary.
		assertEquals(2, all.getPrimaryKeys().size());

		ModelValidationException none = new ModelValidationException(new ArrayList<>());
		// An empty list gives one empty-string value and a null, not empty, exception list.
		assertArrayEquals(new Object[]{""}, none.getValues());
		assertNull(none.getExceptions());
	}
}
