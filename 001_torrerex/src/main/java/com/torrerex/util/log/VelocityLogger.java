/*
 * Adapts Velocity's LogChute interface onto Log4jLogger. Velocity's init call runs the parent's
 * level setup, and each integer level id is mapped to the matching log method or enabled check.
 */
package com.torrerex.util.log;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogChute;

public class VelocityLogger extends Log4jLogger implements LogChute {

	public VelocityLogger(Class c) {
		super(c);
	}

	/**
	 * runtimeServices is ignored; the level comes from Config or the INFO fallback in
	 * Log4jLogger.init.
	 */
	public void init(RuntimeServices runtimeServices) throws Exception {
		super.init();
	}

	public void log(int level, String message) {
		// Ids outside these five cases are dropped without output.
		switch (level) {
			case LogChute.INFO_ID:
				super.info(message);
				break;
			case LogChute.TRACE_ID:
				super.trace(message);
				break;
			case LogChute.DEBUG_ID:
				super.debug(message);
				break;
			case LogChute.ERROR_ID:
				super.error(message);
				break;
			case LogChute.WARN_ID:
				super.warn(message);
				break;
		}
	}

	public void log(int level, String message, Throwable t) {
		switch (level) {
			case LogChute.INFO_ID:
				super.info(message, t);
				break;
			case LogChute.TRACE_ID:
				super.trace(message, t);
				break;
			case LogChute.DEBUG_ID:
				super.debug(message, t);
				break;
			case LogChute.ERROR_ID:
				super.error(message, t);
				break;
			case LogChute.WARN_ID:
				super.warn(message, t);
				break;
		}
	}

	public boolean isLevelEnabled(int level) {
		switch (level) {
			case LogChute.INFO_ID:
				return super.isInfoEnabled();
			case LogChute.TRACE_ID:
				return super.isTraceEnabled();
			case LogChute.DEBUG_ID:
				return super.isDebugEnabled();
			case LogChute.ERROR_ID:
				// Error and warn report enabled without asking the delegate, so Velocity may build
				// such messages even when log4j filters them.
				return true;
			case LogChute.WARN_ID:
				return true;
			default:
				return false;
		}
	}
}
