/*
 * Checks BuildVersion's version against the project's, that its build date lies within the past
 * day, and that the timestamp is that date in whole seconds.
 */
package com.torrerex.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The build's version and date are read from /buildVersion.xml, which the build fills.
 */
class BuildVersionTest {

	@Test
	void theVersionComesFromTheBuild() {
		BuildVersion version = BuildVersion.getInstance();

		assertEquals("1.0.0-SNAPSHOT", version.getTorreRexVersion());
		long age = System.currentTimeMillis() - version.getBuildDate().getTimeInMillis();
		// 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
		assertTrue(age >= 0 && age < 24L * 60 * 60 * 1000, "built " + age + " ms ago");
		// Dividing by 1000 drops the milliseconds, e.g. 12,345,678,999 ms gives 12,345,678 s.
		assertEquals(version.getBuildDate().getTimeInMillis() / 1000L, version.getBuildTimestamp());
	}
}
