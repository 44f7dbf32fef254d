/*
 * An abstract logging facade. getLogger hands out a ready instance, and callers log at levels from
 * trace to fatal. The enabled checks let callers skip building costly messages.
 */
package com.torrerex.util.log;

/**
 * The logger the code writes to. Log4jLogger is the implementation that getLogger hands out.
 */
public abstract class Logger {

	public static Logger getLogger(Class clazz) {
		// Each call builds a new Log4jLogger and runs init on it. Nothing is cached, so callers
		// keep the result in a static field, as ArrayListMap does.
		Logger logger = new Log4jLogger(clazz);
		logger.init();
		return logger;
	}

	/**
	 * Package-private, so only classes in this package can implement it.
	 */
	abstract void init();

	public abstract boolean isTraceEnabled();

	public abstract boolean isDebugEnabled();

	public abstract boolean isInfoEnabled();

	public abstract void trace(Object message);

	public abstract void trace(Object message, Throwable t);

	public abstract void tracef(String msgFmt, Object... params);

	public abstract void debug(Object message);

	public abstract void debug(Object message, Throwable t);

	public abstract void debugf(String msgFmt, Object... params);

	public abstract void info(Object message);

	public abstract void info(Object message, Throwable t);

	public abstract void warn(Object message);

	public abstract void warn(Object message, Throwable t);

	public abstract void error(Object message);

	public abstract void error(Object message, Throwable t);

	public abstract void fatal(Object message);

	public abstract void fatal(Object message, Throwable t);
}
