package com.torrerex.common;

import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerex.util.UtilTestSupport;
import com.torrerex.util.prefs.Config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.jupiter.api.function.Executable;
import org.opentest4j.AssertionFailedError;

/**
 * A site config in the tests' doc home (the bundled default, no licence key), so that a job that
 * reaches Config.getInstance() gets as far as the licence check and is refused there.
 */
public final class LicenceRefusal {
	private LicenceRefusal() {
	}

	public static void siteConfig() throws IOException {
		File config = new File(UtilTestSupport.docHome(), "torrerex-config.xml");
		if (!config.exists()) {
			try (InputStream in = Config.class.getResourceAsStream("/torrerex-config.xml")) {
				Files.copy(in, config.toPath());
			}
		}
	}

	/**
	 * The licence refusal found in the causes of what the job throws. A class whose initialiser
	 * reads Config shows it only the first time in a JVM (later uses fail without a cause), so the
	 * tests run one JVM per class.
	 */
	public static TorreRexException assertRefused(Executable job) throws IOException {
		siteConfig();
		Throwable thrown = assertThrows(Throwable.class, job);
		for (Throwable cause = thrown; cause != null; cause = cause.getCause()) {
			if (cause instanceof LicenseKeyNotFoundException || cause instanceof InvalidLicenseKeyException) {
				return (TorreRexException) cause;
			}
		}
		throw new AssertionFailedError("not refused by the licence check", thrown);
	}
}
