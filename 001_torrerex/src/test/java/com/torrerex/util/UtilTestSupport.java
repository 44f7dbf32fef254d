package com.torrerex.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Shared set-up of the util tests: a TORREREX_DOC_HOME of their own and a locale other than the
 * JVM default (the default locale's messages are behind the licence).
 */
public final class UtilTestSupport {
	private static File docHome;

	private UtilTestSupport() {
	}

	/**
	 * One doc home for the test JVM, set in the Environment that FileUtil and the logs read.
	 */
	public static synchronized File docHome() throws IOException {
		if (docHome == null) {
			docHome = Files.createTempDirectory("torrerex-doc-home").toFile();
			Environment.getEnvironment().setProperty("TORREREX_DOC_HOME", docHome.getAbsolutePath());
		}
		return docHome;
	}

	public static Locale otherLocale() {
		return Locale.getDefault().equals(Locale.UK) ? Locale.US : Locale.UK;
	}

	/**
	 * Waits up to five seconds for the file to hold the text (the logs are written asynchronously).
	 */
	public static String awaitText(File file, String text) throws Exception {
		String content = "";
		for (int i = 0; i < 100; i++) {
			if (file.exists()) {
				content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
				if (content.contains(text)) {
					return content;
				}
			}
			Thread.sleep(50);
		}
		return content;
	}
}
