/*
 * A log4j logger subclass that tags events with per-thread values. getLogger creates instances
 * through one shared TorreRexLoggerFactory. forcedLog, which log4j reaches once a level check
 * passes, copies testName and requestID from TorreRexThreadVariables into the event's properties.
 * It then hands the event to the appenders.
 */
package com.torrerex.util.log;

import com.torrerex.util.TorreRexThreadVariables;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Priority;
import org.apache.log4j.spi.ThrowableInformation;

/**
 * A log4j logger whose events are TorreRexLoggingEvents carrying the thread's test name and
 * request ID, which the %R pattern of TorreRexPatternLayout prints.
 */
public class TorreRexLogger extends org.apache.log4j.Logger {
	private static final TorreRexLoggerFactory FACTORY = new TorreRexLoggerFactory();

	public TorreRexLogger(String name) {
		super(name);
	}

	public static org.apache.log4j.Logger getLogger(Class clazz) {
		return getLogger(clazz.getName());
	}

	public static org.apache.log4j.Logger getLogger(String name) {
		// Passing the factory lets the repository create a TorreRexLogger for a name it has not
		// yet seen.
		return org.apache.log4j.Logger.getLogger(name, FACTORY);
	}

	@Override
	protected void forcedLog(String fqcn, Priority level, Object message, Throwable t) {
		Map<String, Object> properties = new HashMap<>();
		Object testName = TorreRexThreadVariables.get("testName");
		Object requestID = TorreRexThreadVariables.get("requestID");
		// Only non-null values are added, each as a string. An event from a thread with neither
		// value carries an empty map.
		if (testName != null) {
			properties.put("testName", testName.toString());
		}
		if (requestID != null) {
			properties.put("requestID", requestID.toString());
		}
		// Location info is passed as null, and the throwable is wrapped only when one is given.
		callAppenders(new TorreRexLoggingEvent(fqcn, this, (Level) level, message,
				t == null ? null : new ThrowableInformation(t), null, properties));
	}
}
