package com.torrerex.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torrerex.util.LocaleManager;
import com.torrerex.util.UtilTestSupport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * B2: the application's exceptions carry a code, a message key, its values and an error index, and
 * read their message through MessageUtil (in a user's locale: the default one is behind the
 * licence, see EnumsTest).
 */
class ExceptionsTest {

	@BeforeEach
	void userLocale() {
		LocaleManager.setLocale(UtilTestSupport.otherLocale());
	}

	@AfterEach
	void clearLocale() {
		LocaleManager.clearLocale();
	}

	@Test
	void aCheckedExceptionCarriesItsKeyValuesAndIndexAndReadsItsMessage() {
		IOException cause = new IOException("disk");
		TorreRexException e = new TorreRexException("exception.invalidparameter", new Object[]{"size", "-1"}, "size", cause);

		assertEquals(0, e.getCode());
		assertEquals("exception.invalidparameter", e.getMsgKey());
		assertArrayEquals(new Object[]{"size", "-1"}, e.getValues());
		assertEquals("size", e.getErrorIndex());
		assertSame(cause, e.getCause());
		assertEquals("Invalid value for size: -1", e.getMessage());
		assertEquals(e.getMessage(), e.toString());

		TorreRexException plain = new TorreRexException("could not start");
		assertEquals("exception.torrerex", plain.getMsgKey());
		assertEquals("could not start", plain.getMessage());
		assertEquals("org.apache.struts.action.GLOBAL_MESSAGE", plain.getErrorIndex());
		assertNull(new TorreRexException("exception.torrerex", null, null, null).getErrorIndex());
	}

	@Test
	void subclassesSetTheirCodesAndKeys() {
		SystemConfigurationException system = new SystemConfigurationException("no database");
		assertEquals(1900, system.getCode());
		assertEquals("System configuration error: no database", system.getMessage());

		assertEquals(1400, new BusinessRuleException("exception.businessrule", new Object[]{"closed"}).getCode());
		assertEquals("exception.licensekey.notfound", new LicenseKeyNotFoundException("/x/license.key").getMsgKey());
		assertEquals(1200, new FieldTooShortException("name", 1, 3).getCode());

		TorreRexFailException fail = new TorreRexFailException("stopped", "title.key");
		assertEquals("stopped", fail.getMessage());
		assertEquals("title.key", fail.getTitleKey());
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
		problems.clear();

		assertEquals(1200, all.getCode());
		assertEquals("exception.model.summary", all.getMsgKey());
		assertEquals("name " + name.getMessage() + ", email " + email.getMessage(), all.getMessage());
		assertEquals(Arrays.asList(name, email), all.getExceptions());
		assertEquals(2, all.getPrimaryKeys().size());

		ModelValidationException none = new ModelValidationException(new ArrayList<>());
		assertArrayEquals(new Object[]{""}, none.getValues());
		assertNull(none.getExceptions());
	}
}
