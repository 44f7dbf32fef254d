/*
 * Loads, caches and saves the asp-config.xml settings kept in the doc home, and falls back to a
 * copy bundled on the classpath when that file is absent. getInstance builds the single cached
 * object on its first call. It reads the file if present, merges in entries from the bundled
 * default, writes the file back when that merge changed it, and fires a load event. save writes to
 * disk and then clears the cache, so the next getInstance call rereads the file.
 */
package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.common.ConfigFileNotFoundException;
import com.torrerex.common.InvalidConfigFileException;
import com.torrerex.common.RedRockConstants;
import com.torrerex.util.FileUtil;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.licensekey.LicenseKeyConstants;
import com.torrerex.util.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ASPConfig extends PreferencesConfig implements ConfigFileConstants, LicenseKeyConstants, RedRockConstants {
	private static Logger log = Logger.getLogger(ASPConfig.class);
	/**
	 * Cached result of getInstance; it is null until the first load and again after
	 * resetConfiguration.
	 */
	private static ASPConfig __instance;

	/**
	 * Returns the ASPConfig bundled as a classpath resource.  This should be used
	 * to populate a new asp-config.xml
	 *
	 * @throws ConfigFileNotFoundException the default asp-config could not be loaded
	 * @return the default ASPConfig
	 */
	public static ASPConfig getDefaultASPConfig() throws TorreRexRuntimeException {
		InputStream in = null;
		try {
			in = ASPConfig.class.getResourceAsStream("/asp-config.xml");
			return new ASPConfig(in);
		} catch (Exception e) {
			// Any failure, including a missing resource or a parse error, is reported as
			// ConfigFileNotFoundException with the localized "default" message followed by the
			// file name.
			throw new ConfigFileNotFoundException(MessageUtil.getInstance().message("default") + ASP_CONFIG_FILENAME);
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException ioe) {
				log.debug(ioe);
			}
		}
	}

	public static synchronized ASPConfig getInstance() throws TorreRexRuntimeException {
		if (__instance != null) {
			return __instance;
		}

		try {
			File torrerexDocHome = FileUtil.getTorreRexDocHome();
			File configFile = new File(torrerexDocHome, ASP_CONFIG_FILENAME);
			ASPConfig config;

			if (!configFile.exists()) {
				config = getDefaultASPConfig();
			} else {
				config = new ASPConfig(configFile);
				// The bundled defaults are passed alongside the loaded file, and the returned flag
				// decides whether the file is rewritten, so an unchanged file is left alone.
				boolean changed = ConfigUtils.updateConfigFile(config, getDefaultASPConfig());

				if (changed) {
					// save clears __instance through resetConfiguration, which does no harm here
					// because the assignment below runs afterward.
					save(config);
				}
			}

			__instance = config;
			PreferencesConfigEventManager.get().fireLoadEvent(__instance);
		} catch (TorreRexException e) {
			throw new TorreRexRuntimeException(e);
		}

		return __instance;
	}

	/**
	 * Writes the configuration to asp-config.xml in the doc home and resets the cached instance
	 *
	 * @param config	the ASPConfig to write
	 * @throws InvalidConfigFileException the configuration file is invalid
	 */
	public static void save(ASPConfig config) throws TorreRexException {
		// A config without a parsed document is rejected before the file is touched.
		if (config.getDocument() == null) {
			throw new InvalidConfigFileException("asp-config");
		}

		File torrerexDocHome = FileUtil.getTorreRexDocHome();
		File configFile = new File(torrerexDocHome, ASP_CONFIG_FILENAME);

		config.logChanges(configFile);
		config.write(configFile);
		// Dropping the cache makes the next getInstance call reload from the file just written.
		resetConfiguration();
	}

	public static void resetConfiguration() {
		log.debug("ASP Configurations reset");
		__instance = null;
	}

	public ASPConfig(File file) throws TorreRexRuntimeException {
		super(file, null);
	}

	public ASPConfig(URL url) throws TorreRexRuntimeException {
		super(url, null);
	}

	public ASPConfig(InputStream is) throws TorreRexRuntimeException {
		super(is, null);
	}

}
