/*
 * Manages log4j output for a fixed set of named log channels. Each channel is an enum constant
 * that binds to a log4j logger on first use and hangs one asynchronous appender off it. Loading
 * the class resolves the root logger and puts the host IP into the MDC. configure() walks every
 * channel: each one decides from the Config whether it is enabled and whether it writes to a daily
 * rolling file or to the console, and per-name level overrides from "logging.levels" are applied
 * after each channel. The static helpers build log file paths under the logs directory, with a
 * host prefix when clustering is on, and keep a per-thread request ID.
 */
package com.torrerex.util.log;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.TorreRexThreadVariables;
import com.torrerex.util.Environment;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.RequestResponseThreadLocalVariable;
import com.torrerex.util.StringUtils;
import com.torrerex.util.guids.GUIDGeneratorFactory;
import com.torrerex.util.prefs.Config;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.MDC;
import org.apache.log4j.WriterAppender;

@SuppressWarnings("rawtypes")
public class TorreRexLogManager
{
	/**
	 * Used by TorreRexHost's static block to record a failed local address lookup at debug level.
	 */
	private static org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(TorreRexLogManager.class);
	private static boolean __isInitialized;
	
	/**
	 * Runs after the field initializers above, so the logger exists before init() can cause any
	 * lookup to fail.
	 */
	static
	{
		__isInitialized = false;
		init();
	}
	
	/**
	 * Called once from the static block; the flag makes any further call a no-op.
	 */
	private static void init()
	{
		if (__isInitialized)
		{
			return;
		}
		// Forces the enum to load and caches the root logger in ROOT before any other channel is
		// used.
		LoggerType.ROOT.getLogger();
		// Feeds %X{hostName} in the ROOT and "everything" patterns. MDC values are per thread, and
		// this is put on the thread that loads the class. This call also triggers TorreRexHost's
		// static lookup.
		MDC.put("hostName", TorreRexHost.getIP());
		__isInitialized = true;
	}
	
	/**
	 * Keys are sorted with LogPackageComparator because setLoggerLevel lets a later matching key
	 * override an earlier one, so the sort order decides which override wins. The visited set is
	 * shared across all channels, so a logger already matched under an earlier channel is skipped
	 * later and is matched against the keys at most once per call.
	 */
	public static void configure(final Config configuration) throws TorreRexException
	{
		// Each property maps a logger-name fragment to a level name, for example "com.torrerex" to
		// "WARN".
		Properties properties = configuration.getProperties("logging.levels");
		
		List<String> keys = new ArrayList<>(properties.stringPropertyNames());
		Collections.sort(keys, new LogPackageComparator());
		
		Set<org.apache.log4j.Logger> visited = new HashSet<>();
		for (LoggerType loggerType : LoggerType.values())
		{
			loggerType.configure(configuration);
			// The level pass runs right after that channel's own configure, so the overrides see
			// any logger the channel has just created.
			updateLogLevels(properties, keys, loggerType.getLogger(), visited);
		}
	}
	
	/**
	 * Update the levels of all current loggers from the given properties
	 */
	private static void updateLogLevels(final Properties properties, final List<String> keys, final org.apache.log4j.Logger loggerRepository,
			final Set<org.apache.log4j.Logger> visited)
	{
		// Only loggers that exist in the repository at this moment are enumerated, so a logger
		// created after configure() keeps its default level.
		Enumeration<org.apache.log4j.Logger> e = loggerRepository.getLoggerRepository().getCurrentLoggers();
		while (e.hasMoreElements())
		{
			org.apache.log4j.Logger logger = e.nextElement();
			
			if (visited.contains(logger))
			{
				continue;
			}
			
			visited.add(logger);
			setLoggerLevel(properties, keys, logger);
		}
	}
	
	/**
	 * Package-visible so the matching can be driven directly with a prepared key list.
	 */
	static void setLoggerLevel(final Properties properties, final List<String> keys, org.apache.log4j.Logger logger)
	{
		for (String key : keys)
		{
			// A key matches a logger name as either a prefix or a suffix. For example,
			// "com.torrerex" and "RequestLogger" both match "com.torrerex.logs.RequestLogger", and
			// whichever comes later in the sorted keys sets the level.
			if (logger.getName().startsWith(key) || logger.getName().endsWith(key))
			{
				// Level.toLevel falls back to DEBUG when the value is not a recognised level name,
				// so a misspelt value lowers the threshold rather than failing.
				logger.setLevel(Level.toLevel((String) properties.get(key)));
			}
		}
	}
	
	public static void logSecurity(String username, String val)
	{
		if (!LoggerType.SECURITY.isEnabled()) return;
		
		String requestAddr = "";
		
		if (RequestResponseThreadLocalVariable.getRequest() != null)
		{
			requestAddr = RequestResponseThreadLocalVariable.getRequest().getRemoteAddr();
		}
		
		LoggerType.SECURITY.getLogger().info(username + "@" + requestAddr + ":" + val);
	}
	
	/**
	 * Returns fileName unchanged unless the config's clusterEnabled flag is true.
	 */
	private static String getLogFileName(final Config configuration, final String fileName)
	{
		boolean isClusterEnabled = configuration.getBoolean("clusterEnabled");
		if (isClusterEnabled)
		{
			// An explicit bind.address wins over the detected IP. On a cluster this yields names
			// such as "10.0.0.5.torrerex.log", so nodes sharing a log directory write separate
			// files.
			String hostname = System.getProperty("bind.address");
			
			if (StringUtils.isBlank(hostname))
			{
				// May be "Unknown Host" when the local address lookup failed, giving "Unknown
				// Host.torrerex.log".
				hostname = getIP();
			}
			
			return hostname + "." + fileName;
		}
		else
		{
			return fileName;
		}
	}
	
	/**
	 * Get the path of the given log file in the torrerex logs dir
	 *
	 * @param config
	 * @param fileName
	 * @return log file
	 */
	public static String getTorrerexLogFile(final Config config, final String fileName)
	{
		// createFileAppender reaches this method, so building a file appender also creates the
		// logs directory when it is missing.
		File logDir = ensureLogDirExists();
		return logDir.getAbsolutePath() + File.separatorChar + getLogFileName(config, fileName);
	}
	
	/**
	 * Builds the path of a channel's file for a given day, reading the cluster flag from the
	 * global Config instance rather than from a passed one. When the channel currently has no
	 * daily rolling file appender (console output, or a channel never configured), the plain
	 * active file name is returned without a date suffix.
	 */
	public static String getTorrerexLogFile(final LoggerType loggerType, final Date date)
	{
		File logDir = ensureLogDirExists();
		String fileName = getLogFileName(Config.getInstance(), loggerType.fileName);
		// The file appender is not attached to the logger directly; it sits inside the async
		// appender, so it takes two lookups to reach it.
		Appender asyncAppender = loggerType.getLogger().getAppender("torrerex_async_appender");
		Appender appender = asyncAppender instanceof TorreRexAsyncAppender
				? ((TorreRexAsyncAppender) asyncAppender).getAppender(loggerType.fileAppenderName) : null;
		if (appender instanceof DailyRollingFileAppender)
		{
			DailyRollingFileAppender dailyFileAppender = (DailyRollingFileAppender) appender;
			// Appenders built in this class use the pattern "'.'yyyy-MM-dd'.log'", so the suffix
			// is a dot, the year-month-day and ".log", matching the name log4j gives a rolled
			// file.
			SimpleDateFormat dateFormat = new SimpleDateFormat(dailyFileAppender.getDatePattern());
			fileName = fileName + dateFormat.format(date);
		}
		return logDir.getAbsolutePath() + File.separatorChar + fileName;
	}
	
	private static File ensureLogDirExists()
	{
		// The path resolves to <TORREREX_DOC_HOME>/logs.
		File logDir = new File(Environment.getProperty("TORREREX_DOC_HOME") + File.separator + "logs");
		if (!logDir.exists())
		{
			// mkdirs also creates any missing parent directories of the logs directory.
			logDir.mkdirs();
		}
		return logDir;
	}
	
	/**
	 * Does nothing when either argument is null or the logger has no appender of that name.
	 * Otherwise it detaches the appender before closing it, so the logger never holds a closed
	 * appender.
	 */
	private static void removeAndCloseAppender(final org.apache.log4j.Logger logger, final String appenderName)
	{
		if (logger != null && appenderName != null)
		{
			Appender appender = logger.getAppender(appenderName);
			if (appender == null)
			{
				return;
			}
			logger.removeAppender(appender);
			appender.close();
		}
	}
	
	/**
	 * Every constant carries an appender-name fragment, a log4j logger name, a file name and an
	 * optional layout pattern, and must decide in loggingEnabled whether it logs under a given
	 * Config.
	 */
	public enum LoggerType
	{
		// General
		ROOT("", null, "torrerex.log", "%-5p %R [%t] %X{hostName} %d{dd MMM yyyy HH:mm:ss:SSS} [%C{1}.%M()]: %m%n")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
			
			// Unlike the base version, which strips every appender, this keeps console output. An
			// appender already named torrerex_console_appender stays as is, one named "console" in
			// any case is renamed to that name, and every other appender is detached and closed.
			@Override
			public void initLogger(final org.apache.log4j.Logger logger)
			{
				if (logger != null)
				{
					// The appenders are copied into a list first, because removeAppender changes
					// the logger's live appender list while it is being walked.
					Enumeration appenders = Collections.enumeration(Collections.list(logger.getAllAppenders()));
					while (appenders.hasMoreElements())
					{
						Appender appender = (Appender) appenders.nextElement();
						
						if ("torrerex_console_appender".equals(appender.getName()))
						{
							// Maintain same logger values
							continue;
						}
						else if ("console".equalsIgnoreCase(appender.getName()))
						{
							appender.setName("torrerex_console_appender");
						}
						else
						{
							logger.removeAppender(appender);
							appender.close();
						}
					}
				}
			}
			
			// Runs the base configure first so that the async appender and its file or console
			// child exist, then restyles the children and sets the root level.
			@Override
			void configure(final Config configuration) throws TorreRexException
			{
				super.configure(configuration);
				
				String logLevel = configuration.getString("logLevel");
				
				// The cast cannot see null here: ROOT is always enabled, so super.configure has
				// passed through getAsyncAppender, which creates the appender when it is missing.
				TorreRexAsyncAppender appender = (TorreRexAsyncAppender) getLogger().getAppender("torrerex_async_appender");
				Enumeration<Appender> enumeration = appender.getAllAppenders();
				// The pattern comes from logFormat, not from ROOT's own pattern, and the single
				// layout instance is shared by every child appender.
				Layout layout = new TorreRexPatternLayout(getPattern(configuration));
				
				while (enumeration != null && enumeration.hasMoreElements())
				{
					Appender handler = enumeration.nextElement();
					handler.setLayout(layout);
					// Both appender kinds built in this class extend WriterAppender. flushLogging
					// defaults to true, so each event is written out at once unless the config
					// turns it off.
					if (handler instanceof WriterAppender)
					{
						((WriterAppender) handler).setImmediateFlush(configuration.getBoolean("flushLogging", true));
					}
				}
				
				// A missing or unknown logLevel gives DEBUG through Level.toLevel's fallback.
				Level level = Level.toLevel(logLevel);
				getLogger().setLevel(level);
			}
		},
		/**
		 * Constants whose loggingEnabled returns a constant true log whenever configured; the
		 * others read a Config flag with the default shown in their call.
		 */
		API_CONCURRENCY("apiConcurrency", "com.torrerex.logs.APIConcurrency", "torrerex-api-concurrency.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		CONFIG_AUDIT("configAudit", "com.torrerex.logs.ConfigLogger", "torrerex-config-audit.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		DATABASE_LOGIN("dblogin", "com.torrerex.logs.DatabaseLoginLogger", "torrerex-dblogin.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		DELETE_LOG("delete", "com.torrerex.logs.DeleteLogger", "torrerex-delete.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		DUPLICATE_REQUEST("duplicateRequest", "com.torrerex.logs.DuplicateRequestLogger", "torrerex-duplicaterequest.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		ECLIPSELINK("eclipselink", "com.torrerex.logs.EclipselinkLogger", "torrerex-eclipselink.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		EMAIL_NOTIFICATION_APPEVENT("appEventEmailNotification", "com.torrerex.logs.AppEventEmailNotificationLogger", "torrerex-email-appevent.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		EMAIL_NOTIFICATION_DAILY("dailyEmailNotification", "com.torrerex.logs.DailyEmailNotificationLogger", "torrerex-email-daily.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		EMAIL_NOTIFICATION_SCHEDULED("scheduledEmailNotification", "com.torrerex.logs.ScheduledEmailNotificationLogger", "torrerex-email-scheduled.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		EMAIL_POP("popEmail", "com.torrerex.logs.PopEmailLogger", "torrerex-email-pop.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		EMAIL_REPORT("reportEmail", "com.torrerex.logs.ReportEmailLogger", "torrerex-email-report.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		/**
		 * Stays off unless enableNoteEventTracking is set to true.
		 */
		NOTE_EVENT_TRACKING("noteEventTracking", "com.torrerex.logs.EventTrackingLogger", "torrerex-noteeventtracking.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return configuration.getBoolean("enableNoteEventTracking", false);
			}
		},
		JAVASCRIPT_CLIENT("javascriptClient", "com.torrerex.logs.JavaScriptClientLogger", "torrerex-javascriptclient.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return configuration.getBoolean("enableJavascriptLogging", false);
			}
		},
		HAZELCAST_INCREMENT("hazelcastIncrement", "com.torrerex.logs.HazelcastIncrementLogger", "torrerex-hazelcast-increment.log")
		{
			@Override
			boolean loggingEnabled(Config configuration) throws TorreRexException
			{
				return configuration.getBoolean("enableHazelcastIncrementLogging", false);
			}
		},
		JMS("jms", "com.torrerex.logs.JMSLogger", "torrerex-jms.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		JMX("jmx", "com.torrerex.logs.JMXLogger", "torrerex-jmx.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return configuration.getBoolean("enableJMXLogging", false);
			}
		},
		LOGIN_EVENT("loginEvent", "com.torrerex.logs.LoginEventLogger", "torrerex-login.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		LOGOUT_EVENT("logoutEvent", "com.torrerex.logs.LogoutEventLogger", "torrerex-logout.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		LUCID_MIGRATION("lucidMigration", "com.torrerex.logs.LucidMigrationLogger", "torrerex-lucid-migration.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		LUCID_SECURITY("lucidSecurityPerformance", "com.torrerex.logs.LucidSecurityLogger", "torrerex-lucidsecurity.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		MYWORK_APPROVAL_COUNT("myWorkApprovalCount", "com.torrerex.logs.MyWorkApprovalCountLogger", "torrerex-mywork-approvalcount.log")
		{
			@Override
			boolean loggingEnabled(Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		/**
		 * Stays on unless enableNotificationAudit is set to false.
		 */
		NOTIFICATION_AUDIT("notificationAudit", "com.torrerex.logs.NotificationAuditLogger", "torrerex-notificationaudit.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return configuration.getBoolean("enableNotificationAudit", true);
			}
		},
		PERSISTENT_EVENT_FRAMEWORK("persistentEvent", "com.torrerex.logs.PersistentEventLogger", "torrerex-persistent-event.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		POP_ACCOUNT_DISABLE_AUDIT("popAccountDisableAudit", "com.torrerex.logs.PopAccountDisableAuditLogger", "torrerex-popaccountdisableaudit.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		PROOFHQ_API("proofHQAPI", "com.torrerex.logs.ProofHQAPILogger", "torrerex-proofhqapi.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		/**
		 * Stays on unless enableRequestLogging is set to false.
		 */
		REQUEST("request", "com.torrerex.logs.RequestLogger", "torrerex-request.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return configuration.getBoolean("enableRequestLogging", true);
			}
		},

		REQUEST_SLOW("requestSlow", "com.torrerex.logs.RequestSlowLogger", "torrerex-requestslow.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		/**
		 * Writes to torrerex-sql-cancel.log and stays on unless enableRequestTerminationLogging is
		 * set to false.
		 */
		REQUEST_TERMINATION("requestTerminate", "com.torrerex.logs.RequestTerminationLogger", "torrerex-sql-cancel.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return configuration.getBoolean("enableRequestTerminationLogging", true);
			}
		},
		SEARCH("search", "com.torrerex.logs.SearchLogger", "torrerex-search.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		SEARCH_EVENT("searchEvent", "com.torrerex.logs.SearchEventLogger", "torrerex-searchevent.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return configuration.getBoolean("enableSearchEventLogging", true);
			}
		},
		/**
		 * Off unless securityLogging is true; logSecurity checks this flag before building its
		 * message.
		 */
		SECURITY("security", "com.torrerex.security.SecurityLogger", "torrerex-security.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return configuration.getBoolean("securityLogging", false);
			}
			
			@Override
			void configure(Config configuration) throws TorreRexException
			{
				super.configure(configuration);
				// This line runs even when super.configure returned early because the channel is
				// disabled, so the logger is created and pinned to INFO in every case, whatever
				// logLevel says.
				getLogger().setLevel(Level.INFO);
			}
		},
		SQL_COUNT("sqlCount", "com.torrerex.logs.SQLCountLogger", "torrerex-sqlcount.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		SQL_SLOW("sqlSlow", "com.torrerex.logs.SQLSlowLogger", "torrerex-sqlslow.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		SYLON_EVENTS("sylonEvents", "com.torrerex.logs.SylonEventLogger", "torrerex-sylon-event.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		/**
		 * Uses the single-argument getBoolean, so no default is given here.
		 */
		SYLON_SAML("sylonSaml", "com.torrerex.logs.SylonSamlLogger", "torrerex-sylon-saml.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return configuration.getBoolean("enableSylonSamlLogging");
			}
		},
		TILE_SLOW("tileSlow", "com.torrerex.logs.TileSlowLogger", "torrerex-tileslow.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		TIMED_NOTIFICATION("timedNotification", "com.torrerex.logs.TimedNotificationLogger", "torrerex-timed-notification.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		TIMELINE_CALCULATION("timelineCalculation", "com.torrerex.logs.TimelineCalculationLogger", "torrerex-timeline.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		},
		UPGRADE("upgrade", "com.torrerex.logs.UpgradeLogger", "torrerex-upgrade.log")
		{
			@Override
			boolean loggingEnabled(final Config configuration) throws TorreRexException
			{
				return true;
			}
		};
		
		/**
		 * The layout for every constant built with the three-argument constructor, which is every
		 * constant except ROOT.
		 */
		private static final String DEFAULT_PATTERN = "%-5p %R [%t]: %d{dd MMM yyyy HH:mm:ss:SSS}: %m%n";
		private static final String SIMPLE_PATTERN = "%R %d{dd MMM yyyy HH:mm:ss:SSS}: %m%n";
		
		/**
		 * True only when loggerName is null, which makes getLogger return the root logger.
		 */
		private boolean isDefault;
		private String fileName;
		private String fileAppenderName;
		private String consoleAppenderName;
		private String loggerName;
		private String pattern;
		/**
		 * Filled on the first getLogger call and reused afterwards.
		 */
		private org.apache.log4j.Logger __logger;
		/**
		 * Starts false, so the wrapper methods below drop every message until configure or
		 * configureConsole has run.
		 */
		private boolean __isEnabled;
		
		LoggerType(final String name, final String loggerName, final String fileName)
		{
			this(name, loggerName, fileName, DEFAULT_PATTERN);
		}
		
		/**
		 * The name builds both appender names; the file and console appenders are found and
		 * swapped by these names inside the async appender.
		 */
		LoggerType(final String name, final String loggerName, final String fileName, final String pattern)
		{
			// The name builds both appender names. For example, "request" gives
			// "torrerex_requestfile_appender" and "torrerex_requestconsole_appender".
			this.fileAppenderName = "torrerex_" + name + "file_appender";
			this.consoleAppenderName = "torrerex_" + name + "console_appender";
			this.loggerName = loggerName;
			this.fileName = fileName;
			this.pattern = pattern;
			
			if (loggerName == null)
			{
				isDefault = true;
			}
		}
		
		abstract boolean loggingEnabled(Config configuration) throws TorreRexException;
		
		public boolean isEnabled()
		{
			return __isEnabled;
		}
		
		/**
		 * Each wrapper returns early while the channel is disabled, before log4j's own level check
		 * is reached.
		 */
		public void debug(final Object message)
		{
			if (!isEnabled())
			{
				return;
			}
			getLogger().debug(message);
		}
		
		public void debug(final Object message, final Throwable throwable)
		{
			if (!isEnabled())
			{
				return;
			}
			getLogger().debug(message, throwable);
		}
		
		public void error(final Object message)
		{
			if (!isEnabled())
			{
				return;
			}
			getLogger().error(message);
		}
		
		public void error(final Object message, final Throwable throwable)
		{
			if (!isEnabled())
			{
				return;
			}
			getLogger().error(message, throwable);
		}
		
		public void warn(final Object message)
		{
			if (!isEnabled())
			{
				return;
			}
			getLogger().warn(message);
		}
		
		public void warn(final Object message, final Throwable throwable)
		{
			if (!isEnabled())
			{
				return;
			}
			getLogger().warn(message, throwable);
		}
		
		public void info(final Object message)
		{
			if (!isEnabled())
			{
				return;
			}
			getLogger().info(message);
		}
		
		public void info(final Object message, final Throwable throwable)
		{
			if (!isEnabled())
			{
				return;
			}
			getLogger().info(message, throwable);
		}
		
		public void fatal(final Object message)
		{
			if (!isEnabled())
			{
				return;
			}
			getLogger().fatal(message);
		}
		
		public void fatal(final Object message, final Throwable throwable)
		{
			if (!isEnabled())
			{
				return;
			}
			getLogger().fatal(message, throwable);
		}
		
		/**
		 * Builds the logger once and caches it. Named loggers get additivity false, so channel
		 * messages go only to the channel's own appenders and are not repeated through the root
		 * logger's appenders.
		 */
		org.apache.log4j.Logger getLogger()
		{
			if (__logger == null)
			{
				org.apache.log4j.Logger logger;
				if (isDefault)
				{
					logger = TorreRexLogger.getRootLogger();
				}
				else
				{
					logger = TorreRexLogger.getLogger(loggerName);
					logger.setAdditivity(false);
				}
				__logger = logger;
			}
			return __logger;
		}
		
		/**
		 * Remove all appenders from the given logger
		 *
		 * @param logger
		 */
		public void initLogger(final org.apache.log4j.Logger logger)
		{
			if (logger == null)
			{
				return;
			}
			
			// The appenders are copied before removal for the same reason as in ROOT's override:
			// the logger's live list changes during the loop.
			Enumeration appenders = Collections.enumeration(Collections.list(logger.getAllAppenders()));
			while (appenders.hasMoreElements())
			{
				Appender appender = (Appender) appenders.nextElement();
				logger.removeAppender(appender);
				appender.close();
			}
		}
		
		/**
		 * Enables the channel whatever the Config says, sends it to the console and sets INFO.
		 */
		void configureConsole() throws TorreRexException
		{
			__isEnabled = true;
			createConsoleAppender();
			getLogger().setLevel(Level.INFO);
		}
		
		/**
		 * Only a logOutput equal to "File" selects file output; any other value selects the
		 * console. When the channel is disabled the method returns before touching appenders, so
		 * appenders added by an earlier call are left in place.
		 */
		void configure(Config configuration) throws TorreRexException
		{
			boolean loggingEnabled = loggingEnabled(configuration);
			String logOutput = configuration.getString("logOutput");
			boolean fileLoggingEnabled = StringUtils.stringsEqual(logOutput, "File");
			
			__isEnabled = loggingEnabled;
			if (!__isEnabled)
			{
				return;
			}
			
			if (fileLoggingEnabled)
			{
				createFileAppender(configuration);
			}
			else
			{
				createConsoleAppender();
			}
		}
		
		/**
		 * Creates the shared async appender on the first call only. Location info is turned on so
		 * that the %C and %M patterns can still resolve the caller when events are handed to
		 * another thread.
		 */
		private TorreRexAsyncAppender getAsyncAppender()
		{
			org.apache.log4j.Logger logger = getLogger();
			TorreRexAsyncAppender asyncAppender = (TorreRexAsyncAppender) logger.getAppender("torrerex_async_appender");
			if (asyncAppender == null)
			{
				asyncAppender = new TorreRexAsyncAppender();
				asyncAppender.setName("torrerex_async_appender");
				asyncAppender.setLocationInfo(true);
				logger.addAppender(asyncAppender);
			}
			return asyncAppender;
		}
		
		/**
		 * Builds a file appender only if none exists yet, so repeated configure calls keep writing
		 * to the already open file.
		 */
		private void createFileAppender(final Config configuration) throws TorreRexException
		{
			TorreRexAsyncAppender asyncAppender = getAsyncAppender();
			if (asyncAppender.getAppender(fileAppenderName) == null)
			{
				// Switching from console to file output drops the console child by name.
				asyncAppender.removeAppender(consoleAppenderName);
				try
				{
					// The current file keeps its plain name and is renamed with the date suffix at
					// each daily rollover.
					DailyRollingFileAppender appender =
							new DailyRollingFileAppender(new TorreRexPatternLayout(pattern), TorreRexLogManager.getTorrerexLogFile(configuration, fileName),
									"'.'yyyy-MM-dd'.log'");
					appender.setName(fileAppenderName);
					asyncAppender.addAppender(appender);
				}
				catch (IOException iox)
				{
					// The IOException is rethrown as an TorreRexException whose text is the
					// localized message followed by the cause's message.
					throw new TorreRexException(MessageUtil.getInstance().message("config.logger.file.error") + iox.getMessage());
				}
			}
		}
		
		/**
		 * Mirrors createFileAppender: the old file appender is detached and then closed, which
		 * releases its file handle before the console appender takes its place.
		 */
		private void createConsoleAppender()
		{
			TorreRexAsyncAppender asyncAppender = getAsyncAppender();
			if (asyncAppender.getAppender(consoleAppenderName) == null)
			{
				Appender oldFileAppender = asyncAppender.getAppender(fileAppenderName);
				asyncAppender.removeAppender(fileAppenderName);
				if (oldFileAppender != null)
				{
					oldFileAppender.close();
				}
				ConsoleAppender appender = new ConsoleAppender(new TorreRexPatternLayout(pattern));
				appender.setName(consoleAppenderName);
				asyncAppender.addAppender(appender);
			}
		}
		
		/**
		 * Used only by ROOT. A blank or unrecognised logFormat keeps the "class" style pattern;
		 * for example, "level" yields "%-5p %R %m%n", which has no date, thread or class.
		 */
		private static String getPattern(final Config config)
		{
			String pattern = "%-5p %R [%C{1}]: %m%n";
			String logFormat = config.getString("logFormat");
			if (!StringUtils.isBlank(logFormat))
			{
				if (logFormat.equals("default"))
				{
					pattern = "%-5p %R %d{HH:mm:ss} [%t]: %m%n";
				}
				else if (logFormat.equals("level"))
				{
					pattern = "%-5p %R %m%n";
				}
				else if (logFormat.equals("date"))
				{
					pattern = "%-5p %R %d{dd MMM yyyy HH:mm:ss} %m%n";
				}
				else if (logFormat.equals("class"))
				{
					pattern = "%-5p %R [%C{1}]: %m%n";
				}
				else if (logFormat.equals("method"))
				{
					pattern = "%-5p %R %d{HH:mm:ss.SSS} [%C{1}.%M()]: %m%n";
				}
				else if (logFormat.equals("everything"))
				{
					pattern = "%-5p %R [%t] %X{hostName} %d{dd MMM yyyy HH:mm:ss:SSS} [%C{1}.%M()]: %m%n";
				}
			}
			return pattern;
		}
	}
	
	/**
	 * Holds the host address lookup in its own class, so the lookup runs on the first getIP or
	 * getIPOctet call rather than at an arbitrary time.
	 */
	static class TorreRexHost
	{
		/**
		 * Keeps this placeholder when the lookup throws UnknownHostException.
		 */
		private static String __IP = "Unknown Host";
		private static String __IPOctet;
		
		static
		{
			try
			{
				__IP = Inet4Address.getLocalHost().getHostAddress();
				__IPOctet = __IP.substring(__IP.lastIndexOf("."), __IP.length());
			}
			catch (UnknownHostException uhe)
			{
				log.debug(uhe);
			}
		}
		
		static String getIP()
		{
			return __IP;
		}
		
		static String getIPOctet()
		{
			return __IPOctet;
		}
	}
	
	public static String getIP()
	{
		return TorreRexHost.getIP();
	}
	
	public static String getIPOctet()
	{
		return TorreRexHost.getIPOctet();
	}
	
	/**
	 * Returns null on a thread where createRequestID has not run.
	 */
	public static String getRequestID()
	{
		return (String) TorreRexThreadVariables.get("requestID");
	}
	
	/**
	 * Sets the ID only once per thread, so a second call keeps the first ID. The ID is stored both
	 * in the thread variables and in the log4j MDC under the same key.
	 */
	public static void createRequestID()
	{
		String requestID = getRequestID();
		if (requestID == null)
		{
			requestID = GUIDGeneratorFactory.getInstance().createGUID();
			TorreRexThreadVariables.put("requestID", requestID);
			MDC.put("requestID", requestID);
		}
	}
	
	/**
	 * Only stored per thread; nothing in this class reads it back.
	 */
	public static void setTestName(final String testName)
	{
		TorreRexThreadVariables.put("testName", testName);
	}
}
