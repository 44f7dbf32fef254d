/*
 * Checks Config and AdvancedConfig loading. Site config is written to a temp file named by the
 * torrerex-config property. Config.getInstance() then merges the bundled defaults into that file
 * and saves it, reads the licence, and fails, leaving Config uninitialised. The @AfterEach method
 * clears both properties, deletes any advanced-config.xml from the doc home and resets
 * AdvancedConfig, so each test starts from the files it writes.
 */
package com.torrerex.util.prefs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.InvalidLicenseKeyException;
import com.torrerex.common.LicenseKeyNotFoundException;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.util.DocumentUtil;
import com.torrerex.util.UtilTestSupport;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Layered XML config and the licence check: the bundled defaults are merged into the
 * site's files, node-type overrides apply on top, and Config.getInstance() stops at the licence.
 */
class ConfigTest {
	/**
	 * A minimal site config: one logging group with logLevel set to DEBUG, and %s where a test
	 * adds more params.
	 */
	private static final String SITE_CONFIG = "<torrerex-config><config-group name=\"config.group.logging\" sequence=\"1\">"
			+ "<config-param sequence=\"1\"><param-name>logLevel</param-name><param-displayname>l</param-displayname>"
			+ "<param-desc>d</param-desc><param-value>DEBUG</param-value></config-param>%s</config-group></torrerex-config>";
	/**
	 * Switches on the licence key held in the config, the second way into the licence check.
	 */
	private static final String ASP_KEY_PARAM = "<config-param sequence=\"2\"><param-name>licensekey.useasplicensekey</param-name>"
			+ "<param-displayname>l</param-displayname><param-desc>d</param-desc><param-value>true</param-value></config-param>";

	@TempDir
	File dir;

	@AfterEach
	void clear() throws Exception {
		System.clearProperty("torrerex-config");
		System.clearProperty("license-key");
		// The advanced file lives in the shared doc home, not the temp dir, so it is deleted here.
		new File(UtilTestSupport.docHome(), "advanced-config.xml").delete();
		AdvancedConfig.resetConfiguration();
	}

	private File siteConfig(String extraParams) throws Exception {
		// Sets torrerex-config to this file, so Config.getInstance() reads it as the site config.
		File file = new File(dir, "torrerex-config.xml");
		Files.write(file.toPath(), String.format(SITE_CONFIG, extraParams).getBytes(StandardCharsets.UTF_8));
		System.setProperty("torrerex-config", file.getAbsolutePath());
		return file;
	}

	/**
	 * Each refusal is a TorreRexRuntimeException wrapping the licence error, and Config must still
	 * report itself uninitialised afterwards.
	 */
	private static Throwable refusal() {
		TorreRexRuntimeException e = assertThrows(TorreRexRuntimeException.class, Config::getInstance);
		assertFalse(Config.isInitialized());
		return e.getCause();
	}

	@Test
	void getInstanceMergesTheBundledDefaultsThenStopsWithoutALicenceKeyFile() throws Exception {
		// The doc home is created and set before getInstance runs.
		UtilTestSupport.docHome();
		File file = siteConfig("");

		assertInstanceOf(LicenseKeyNotFoundException.class, refusal());

		// The merge is saved before the licence is read: the site's value stays, the defaults join it.
		Config merged = new Config(file);
		assertEquals("DEBUG", merged.getString("logLevel"));
		assertEquals("cachecluster", merged.getString("hazelcastGroup"));
		// A default param keeps its bundled group, so email.localport sits under
		// config.group.email.
		assertEquals("config.group.email", merged.getConfigParam("email.localport").getConfigGroup().getName());
		// The site file has no param outside the defaults, so the two name sets match exactly.
		assertEquals(Config.getDefaultConfig().getConfigParamNames(), merged.getConfigParamNames());
	}

	@Test
	void aLicenceKeyFileIsRefused() throws Exception {
		siteConfig("");
		File key = new File(dir, "license.key");
		Files.write(key.toPath(), "any key".getBytes(StandardCharsets.UTF_8));
		// license-key names a file whose text is not an accepted key; the exception's first value
		// is that file's path.
		System.setProperty("license-key", key.getAbsolutePath());

		Throwable refused = refusal();
		assertInstanceOf(InvalidLicenseKeyException.class, refused);
		assertEquals(key.getAbsolutePath(), ((InvalidLicenseKeyException) refused).getValues()[0]);
	}

	@Test
	void aLicenceKeyHeldInTheConfigIsRefused() throws Exception {
		siteConfig(ASP_KEY_PARAM);

		// With the config-held key switched on, the refusal is InvalidLicenseKeyException, not
		// LicenseKeyNotFoundException.
		assertInstanceOf(InvalidLicenseKeyException.class, refusal());
	}

	@Test
	void advancedConfigUsesTheBundledDefaultWhenTheSiteHasNoFile() {
		// No advanced-config.xml is in the doc home, so the values come from the bundled default.
		AdvancedConfig config = AdvancedConfig.getInstance();

		assertEquals("bcrypt", config.getString("config.password.encryption"));
		assertTrue(config.getBoolean("useCacheToReturnWorkHandlerResults", false));
		assertEquals(180000, config.getInt("duplicateRequestTokenTimeout"));
		// asp-config.xml: the quota threshold is a percentage
		assertEquals(0.9, DocumentUtil.getQuotaThreshold(), 1e-9);
	}

	@Test
	void advancedConfigAppliesTheOverridesOfItsNodeTypeWithoutSavingThem() throws Exception {
		File file = new File(UtilTestSupport.docHome(), "advanced-config.xml");
		// config.override holds sectioned text: [REPORT] sets the flag false and [DEFAULT] sets it
		// true; getBoolean below returns true, so the DEFAULT section is the one applied here.
		Files.write(file.toPath(), ("<advanced-config><config-group name=\"config.group.advanced\" sequence=\"1\">"
				+ "<config-param sequence=\"1\" displaytype=\"TXTA\"><param-name>config.override</param-name><param-displayname>l</param-displayname>"
				+ "<param-desc>d</param-desc><param-value>[REPORT]\nenableCrazyDateDebug=false\n[DEFAULT]\nenableCrazyDateDebug=true\n</param-value>"
				+ "</config-param></config-group></advanced-config>").getBytes(StandardCharsets.UTF_8));

		AdvancedConfig config = AdvancedConfig.getInstance();

		assertTrue(config.getBoolean("enableCrazyDateDebug"));
		// Read on its own, the file gives false and holds bundled keys such as
		// config.password.encryption, so the defaults were merged into it while the override's
		// true was not saved.
		AdvancedConfig saved = new AdvancedConfig(file);
		assertEquals("false", saved.getString("enableCrazyDateDebug"));
		assertEquals("bcrypt", saved.getString("config.password.encryption"));
	}
}
