/*
 * Wraps a log4j logger obtained from TorreRexLogger.getLogger and forwards each level call and
 * enabled check to it. init must run before the level is meaningful. When Config is initialized,
 * init reads the "logging.levels" properties, sorts their keys with LogPackageComparator and
 * passes them to TorreRexLogManager.setLoggerLevel. Otherwise it makes sure the root logger has an
 * appender and fixes the level at INFO.
 */
package com.torrerex.util.log;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.prefs.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Level;

/**
 * Needed because init builds a List<String> from the raw Object key set of Properties.
 */
@SuppressWarnings("unchecked")
public class Log4jLogger extends Logger {
	/**
	 * Set only when the bootstrap check finishes without a TorreRexException, so a failed attempt
	 * is retried on the next init without Config; read and written under the class lock of
	 * requireBootstrap.
	 */
	private static boolean completedBootstrap = false;
	private org.apache.log4j.Logger _delegate;

	/**
	 * Checks if the log4j root logger has no appender. If there are no appenders, it configures a
	 * default one. This allows the logging to work on boot when config is not initialized, but
	 * not to mask any messages that may be generated from not finding an appender once configuration
	 * is successfully initialized.
	 */
	private static synchronized void requireBootstrap() {
		if (!completedBootstrap) {
			try {
				org.apache.log4j.Logger rootLogger = org.apache.log4j.Logger.getRootLogger();
				if (!rootLogger.getAllAppenders().hasMoreElements()) {
					TorreRexLogManager.LoggerType.ROOT.configureConsole();
				}
				completedBootstrap = true;
			} catch (TorreRexException e) {
				// The error goes to stderr because logging itself may not have an appender yet;
				// completedBootstrap stays false.
				System.err.println("Error bootstrapping Logger: ");
				e.printStackTrace(System.err);
			}
		}
	}

	public Log4jLogger(Class clazz) {
		_delegate = TorreRexLogger.getLogger(clazz);
	}

	@Override
	void init() {
		if (Config.isInitialized()) {
			Properties levels = Config.getInstance().getProperties("logging.levels");

			List<String> packages = new ArrayList(levels.keySet());
			// Lower-case-initial names sort before upper-case ones, then by String.compareTo, so
			// "com" precedes "com.torrerex" and "zeta" precedes "Alpha".
			Collections.sort(packages, new LogPackageComparator());

			TorreRexLogManager.setLoggerLevel(levels, packages, _delegate);
		} else {
			requireBootstrap();
			// Until init runs again with Config ready, debug and trace output is dropped.
			_delegate.setLevel(Level.INFO);
		}
	}

	@Override
	public boolean isDebugEnabled() {
		return _delegate.isDebugEnabled();
	}

	@Override
	public boolean isInfoEnabled() {
		return _delegate.isInfoEnabled();
	}

	@Override
	public boolean isTraceEnabled() {
		return _delegate.isTraceEnabled();
	}

	@Override
	public void trace(Object message) {
		_delegate.trace(message);
	}

	@Override
	public void trace(Object message, Throwable t) {
		_delegate.trace(message, t);
	}

	@Override
	public void tracef(String msgFmt, Object... params) {
		// The format string is only expanded when trace is enabled, so disabled calls skip the
		// String.format cost.
		if (_delegate.isTraceEnabled())
			_delegate.trace(String.format(msgFmt, params));
	}

	@Override
	public void debug(Object message) {
		_delegate.debug(message);
	}

	@Override
	public void debug(Object message, Throwable t) {
		_delegate.debug(message, t);
	}

	@Override
	public void debugf(String msgFmt, Object... params) {
		if (_delegate.isDebugEnabled())
			_delegate.debug(String.format(msgFmt, params));
	}

	@Override
	public void error(Object message) {
		_delegate.error(message);
	}

	@Override
	public void error(Object message, Throwable t) {
		_delegate.error(message, t);
	}

	@Override
	public void fatal(Object message) {
		_delegate.fatal(message);
	}

	@Override
	public void fatal(Object message, Throwable t) {
		_delegate.fatal(message, t);
	}

	@Override
	public void info(Object message) {
		_delegate.info(message);
	}

	@Override
	public void info(Object message, Throwable t) {
		_delegate.info(message, t);
	}

	@Override
	public void warn(Object message) {
		_delegate.warn(message);
	}

	@Override
	public void warn(Object message, Throwable t) {
		_delegate.warn(message, t);
	}

}
