/*
 * Loads, caches and saves advanced-config.xml from the doc home. The classpath copy is used when
 * the file is absent, and otherwise serves as the source of entries to merge in. getInstance uses
 * double-checked locking on the volatile __instance. After the merge and an optional save, it
 * applies node-type overrides under the config.override key, publishes the instance and fires a
 * load event. save writes the file and clears the cache, and the report database type is read
 * lazily from the loaded instance.
 */
package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.common.ConfigFileNotFoundException;
import com.torrerex.common.InvalidConfigFileException;
import com.torrerex.common.RedRockConstants;
import com.torrerex.common.constants.DatabaseTypeEnum;
import com.torrerex.common.constants.NodeType;
import com.torrerex.util.FileUtil;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.licensekey.LicenseKeyConstants;
import com.torrerex.util.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AdvancedConfig extends PreferencesConfig implements ConfigFileConstants, LicenseKeyConstants, RedRockConstants {
	private static Logger log = Logger.getLogger(AdvancedConfig.class);
	/**
	 * Volatile so that the unsynchronized first check in getInstance sees a fully built object.
	 */
	private static volatile AdvancedConfig __instance;
	/**
	 * Per-instance cache for getReportDatabaseType; a reloaded instance starts with it empty
	 * again.
	 */
	private DatabaseTypeEnum _reportDBType;

	public AdvancedConfig(File file) throws TorreRexException {
		super(file, null);
	}

	public AdvancedConfig(InputStream is) throws TorreRexException {
		super(is, null);
	}

	/**
	 * Returns the AdvancedConfig bundled as a classpath resource.  This should be used
	 * to populate a new advanced-config.xml
	 *
	 * @throws ConfigFileNotFoundException the default advanced-config could not be loaded
	 * @return the default AdvancedConfig
	 */
	public static AdvancedConfig getDefaultAdvancedConfig() throws TorreRexException {
		InputStream in = null;
		try {
			in = AdvancedConfig.class.getResourceAsStream("/advanced-config.xml");
			return new AdvancedConfig(in);
		} catch (TorreRexException e) {
			throw e;
		} catch (TorreRexRuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new ConfigFileNotFoundException(MessageUtil.getInstance().message("default") + ADVANCED_CONFIG_FILENAME);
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

	public static AdvancedConfig getInstance() {
		if (__instance != null) {
			return __instance;
		}

		synchronized (AdvancedConfig.class) {
			// Checked again inside the lock because another thread may have finished loading while
			// this one waited.
			if (__instance != null) {
				return __instance;
			}

			try {
				//first, look for the config
				File torrerexDocHome = FileUtil.getTorreRexDocHome();
				File configFile = new File(torrerexDocHome, ADVANCED_CONFIG_FILENAME);
				AdvancedConfig config;

				if (!configFile.exists()) {
					config = getDefaultAdvancedConfig();
				} else {
					config = new AdvancedConfig(configFile);
					boolean changed = ConfigUtils.updateConfigFile(config, getDefaultAdvancedConfig());

					if (changed) { //save it back - new items were added
						save(config);
					}
				}

				String configGroup = NodeType.getNodeType().name();
				// Overrides are applied after any save, so the file written above holds the merged
				// settings before node-specific overrides are applied.
				config.initializeSelfOverrides(CONFIG_OVERRIDE, configGroup);

				__instance = config;
				PreferencesConfigEventManager.get().fireLoadEvent(__instance);
			} catch (TorreRexException e) {
				throw new TorreRexRuntimeException(e);
			}
		}

		return __instance;
	}

	public static void save(AdvancedConfig config) throws TorreRexException {
		if (config.getDocument() == null) {
			throw new InvalidConfigFileException("advanced-config");
		}

		File torrerexDocHome = FileUtil.getTorreRexDocHome();
		File configFile = new File(torrerexDocHome, ADVANCED_CONFIG_FILENAME);

		config.logChanges(configFile);
		config.write(configFile);
		resetConfiguration();
	}

	public static void resetConfiguration() {
		log.info("Advanced Configurations reset");
		__instance = null;
	}

	public DatabaseTypeEnum getReportDatabaseType() {
		if (_reportDBType == null) {
			// Reads the reportDBType entry once, with no default, and maps it through
			// DatabaseTypeEnum.getEnum; a null result is not cached, so it is looked up again on
			// the next call.
			_reportDBType = DatabaseTypeEnum.getEnum(getString("reportDBType", null));
		}
		return _reportDBType;
	}
}
