/*
 * Checks message lookup through MessageUtil and ResourceBundleMessageSource. Tests set the
 * thread's locale or the JVM-wide torrerex-config property, and the @AfterEach method clears both
 * so no test sees another's setting. The first test reads a non-default locale, with argument
 * filling and missing-key markers. The second points config at a temp copy of the bundled XML and
 * shows the default locale refused.
 */
package com.torrerex.util.messages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.LicenseKeyNotFoundException;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.util.LocaleManager;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.UtilTestSupport;
import com.torrerex.util.prefs.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Messages: other locales read messages.properties; the default locale is behind the licence.
 */
class MessagesTest {
	@TempDir
	File dir;

	@AfterEach
	void clear() {
		System.clearProperty("torrerex-config");
		LocaleManager.clearLocale();
	}

	@Test
	void messagesAreFilledInForTheThreadsLocale() {
		// Messages follow the locale set on LocaleManager for this thread, so a locale other than
		// the JVM default is chosen here.
		LocaleManager.setLocale(UtilTestSupport.otherLocale());
		MessageUtil messages = MessageUtil.getInstance();

		// The argument fills the key's placeholder, putting the path into the message.
		assertEquals("License key file not found: /x/license.key", messages.message("exception.licensekey.notfound", "/x/license.key"));
		assertEquals("Yes", messages.message("yes"));
		// A missing key yields the key wrapped in question marks, not an exception, so
		// messageKeyExists is how callers tell the two apart.
		assertEquals("?no.such.key?", messages.message("no.such.key"));
		assertFalse(messages.messageKeyExists("no.such.key"));
		assertTrue(messages.messageKeyExists("exception.invalidlicensekey"));
		// a class that can't be made is keyed by its XML element name
		assertEquals("abstractlist", MessageUtil.getQueryResourceKey(java.util.AbstractList.class));
	}

	@Test
	void theDefaultLocaleIsBehindTheLicence() throws Exception {
		File config = new File(dir, "torrerex-config.xml");
		// The bundled config is copied into the temp dir and named by the torrerex-config
		// property, so the source reads that file.
		Files.copy(Config.class.getResourceAsStream("/torrerex-config.xml"), config.toPath(), StandardCopyOption.REPLACE_EXISTING);
		System.setProperty("torrerex-config", config.getAbsolutePath());
		ResourceBundleMessageSource source = new ResourceBundleMessageSource("messages");

		// The refusal is a TorreRexRuntimeException whose cause is LicenseKeyNotFoundException,
		// yet the same source still answers for another locale.
		TorreRexRuntimeException e = assertThrows(TorreRexRuntimeException.class, () -> source.message("yes", Locale.getDefault(), null));
		assertInstanceOf(LicenseKeyNotFoundException.class, e.getCause());
		assertEquals("Yes", source.message("yes", UtilTestSupport.otherLocale(), null));
	}
}
