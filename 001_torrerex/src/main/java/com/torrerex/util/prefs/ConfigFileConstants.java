/*
 * Shared names for configuration files, log files and log appenders, which the preferences classes
 * pick up by implementing this interface.
 */
package com.torrerex.util.prefs;

public interface ConfigFileConstants {
	public static final String WEB_INF = "WEB-INF";

	/**
	 * File names resolved against the doc home by the config loaders, for example ASPConfig and
	 * AdvancedConfig.
	 */
	public static final String TORREREX_CONFIG_FILENAME = "torrerex-config.xml";
	public static final String ADVANCED_CONFIG_FILENAME = "advanced-config.xml";
	public static final String ASP_CONFIG_FILENAME = "asp-config.xml";
	public static final String EHCACHE_CONFIG_FILENAME = "ehcache.xml";

	public static final String LOG_FILENAME = "torrerex.log";
	public static final String SECURITYLOG_FILENAME = "torrerex-security.log";
	public static final String LOGS_DIR = "logs";

	public static final String ALL_LOGGERS = "all";

	public static final String DEFAULT_FILE_APPENDER_NAME = "torrerex_file_appender";
	public static final String DEFAULT_SECURITYFILE_APPENDER_NAME = "torrerex_securityfile_appender";
	public static final String DEFAULT_CONSOLE_APPENDER_NAME = "torrerex_console_appender";
	public static final String DEFAULT_ASYNC_APPENDER_NAME = "torrerex_async_appender";
	public static final String DEFAULT_SECURITYCONSOLE_APPENDER_NAME = "torrerex_secconsole_appender";

	/**
	 * Key handed to initializeSelfOverrides together with the node type name when a config is
	 * loaded.
	 */
	public static final String CONFIG_OVERRIDE = "config.override";
}
