package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.common.ConfigFileNotFoundException;
import com.torrerex.common.InvalidConfigFileException;
import com.torrerex.common.LicenseKeyNotFoundException;
import com.torrerex.common.RedRockConstants;
import com.torrerex.common.constants.DatabaseTypeEnum;
import com.torrerex.common.constants.NodeType;
import com.torrerex.util.FileUtil;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.licensekey.ASPLicenseKey;
import com.torrerex.util.licensekey.LicenseKey;
import com.torrerex.util.licensekey.LicenseKeyConstants;
import com.torrerex.util.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Cached holder for the main config. Unlike the ASP and advanced configs, a missing file is an
 * error and is never replaced by the bundled default.
 */
public class Config extends PreferencesConfig implements ConfigFileConstants, LicenseKeyConstants, RedRockConstants {
	private static Logger log = Logger.getLogger(Config.class);
	private static volatile Config __instance;
	private LicenseKey _licenseKey;
	/**
	 * This is static, so it is shared by every Config object. getDatabaseType() returns the first
	 * cached value until resetConfiguration() runs.
	 */
	protected static DatabaseTypeEnum _dbType;

	public Config(File file) throws TorreRexException {
		super(file, null);
	}

	public Config(URL url) throws TorreRexException {
		super(url, null);
	}

	public Config(InputStream is) throws TorreRexException {
		super(is, null);
	}

	/**
	 * Returns the Config bundled as a classpath resource.  This should be used
	 * to populate a new torrerex-config.xml
	 *
	 * @throws ConfigFileNotFoundException the default torrerex-config could not be loaded
	 * @return the default Config
	 */
	public static Config getDefaultConfig() throws TorreRexException {
		InputStream in = null;
		try {
			in = Config.class.getResourceAsStream("/torrerex-config.xml");
			return new Config(in);
		} catch (TorreRexException e) {
			throw e;
		} catch (TorreRexRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new ConfigFileNotFoundException(MessageUtil.getInstance().message("default") + ": " + TORREREX_CONFIG_FILENAME);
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


	public static Config getInstance() {
		if (__instance != null) {
			return __instance;
		}

		synchronized (Config.class) {
			if (__instance != null) {
				return __instance;
			}

			try {
				File configFile = getConfigFile();

				if (!configFile.exists()) {
					throw new ConfigFileNotFoundException(configFile.getAbsolutePath());
				} else {
					Config config = new Config(configFile);
					// Entries the bundled default has and the file lacks are merged in. The file
					// is saved only when something was added.
					boolean changed = ConfigUtils.updateConfigFile(config, getDefaultConfig());

					if (changed) { //save it back - new items were added
						// save() clears __instance, which is set again below.
						save(config);
					}
					//Load license key
					initLicenseKey(config);

					// Overrides for the node type are applied after the license key loads and
					// after any save, so they are not written to the file.
					String configGroup = NodeType.getNodeType().name();
					config.initializeSelfOverrides(CONFIG_OVERRIDE, configGroup);

					// This is reached only if the license key and overrides succeed. On any
					// failure __instance stays null and the next call tries again.
					__instance = config;
					PreferencesConfigEventManager.get().fireLoadEvent(__instance);
				}
			} catch (TorreRexException e) {
				throw new TorreRexRuntimeException(e);
			}
		}

		return __instance;
	}

	/**
	 * When licensekey.useasplicensekey is true, the key comes from the config itself. Otherwise
	 * the key file must exist.
	 */
	private static void initLicenseKey(Config config) throws TorreRexException {
		if (config.getBoolean("licensekey.useasplicensekey", false)) {
			config._licenseKey = new ASPLicenseKey(config);
		} else {
			File licenseKeyFile = getLicenseKeyFile();
			if (!licenseKeyFile.exists()) {
				throw new LicenseKeyNotFoundException(licenseKeyFile.getAbsolutePath());
			} else {
				config._licenseKey = new LicenseKey(licenseKeyFile);
			}
		}
	}

	// The "torrerex-config" system property, when it names an existing file, overrides the default location
	private static File getConfigFile() {
		String configFile = System.getProperty("torrerex-config");
		if (configFile != null) {
			// A property naming a missing file is ignored, and the doc-home file is used.
			if (new File(configFile).exists()) {
				log.info("Overriding config with: " + configFile);
				return new File(configFile);
			}
		}

		return new File(FileUtil.getTorreRexDocHome(), TORREREX_CONFIG_FILENAME);
	}

	// The "license-key" system property, when it names an existing file, overrides the default location
	private static File getLicenseKeyFile() {
		String licenseKey = System.getProperty("license-key");
		if (licenseKey != null) {
			if (new File(licenseKey).exists()) {
				log.info("Overriding license key with: " + licenseKey);
				return new File(licenseKey);
			}
		}

		return new File(FileUtil.getTorreRexDocHome(), "license.key");
	}

	/**
	 * Writes the configuration to the config file and resets the cached instance
	 *
	 * @param config	the Config to write
	 * @throws InvalidConfigFileException the configuration file is invalid
	 */
	public static void save(Config config) throws TorreRexException {
		if (config.getDocument() == null) {
			throw new InvalidConfigFileException("torrerex-config");
		}

		// The target is resolved again at save time, so the torrerex-config property decides where
		// the file is written.
		File configFile = getConfigFile();

		config.logChanges(configFile);
		config.write(configFile);
		resetConfiguration();
	}

	public static void resetConfiguration() {
		log.info("Configurations reset");
		__instance = null;
		// _dbType is static and would outlive the cleared instance, so it is cleared too.
		_dbType = null;
	}


	public DatabaseTypeEnum getDatabaseType() {
		if (_dbType == null) {
			_dbType = DatabaseTypeEnum.getEnum(getString("dbType", null));
		}
		return _dbType;
	}

	public LicenseKey getLicenseKey() {
		return _licenseKey;
	}

	public NodeType getNodeType() {
		return NodeType.getNodeType();
	}

	/**
	 * True only between a successful getInstance() and the next reset or save.
	 */
	public static boolean isInitialized() {
		return __instance != null;
	}
}
