/*
 * Base for metrics that turn call arguments into one log line and hand it to a subclass logger.
 * log checks the arguments against the parameters of the subclass's getLogRecord, builds the
 * message, and logs it only when non-blank; any error while checking or building is swallowed, so
 * nothing is logged. Fields are written as tab, name, colon, value.
 */
package com.torrerex.util.monitoring.performance.metrics;

import com.torrerex.util.TorreRexThreadVariables;
import com.torrerex.util.RequestResponseThreadLocalVariable;
import com.torrerex.util.StringUtils;
import com.torrerex.util.reflection.ReflectionUtil;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

public abstract class Metric {
	/**
	 * Filled lazily on first validation and reused for every later call.
	 */
	protected Class[] parameterTypes;

	protected abstract String getLogMessage(Object... args);
	protected abstract void logMetric(String message);

	public void log(Object... args) {
		String logMessage = null;
		try {
			validateArguments(args);
			logMessage = getLogMessage(args);
		} catch (Throwable anyError) {
			int x = 1;
		}
		if (StringUtils.isBlank(logMessage)) {
			return;
		}
		logMetric(logMessage);
	}

	protected void validateArguments(Object... args) {
		if (parameterTypes == null) {
			initializeParameterTypes();
		}
		// Argument counts must match exactly; null elements pass the type check below.
		if (args == null || parameterTypes.length != args.length) {
			throw new IllegalArgumentException("Invalid argument list");
		}
		for (int i = 0; i < parameterTypes.length; i++) {
			if (args[i] != null && !parameterTypes[i].isAssignableFrom(args[i].getClass())) {
				throw new IllegalArgumentException("Invalid argument " + args[i] + " of type " + parameterTypes[i]);
			}
		}
	}
	
	private void initializeParameterTypes() {
		Class[] parameterTypes = null;
		try {
			Method method = ReflectionUtil.getMethod(this, "getLogRecord");
			parameterTypes = method.getParameterTypes();
		} catch (Exception anyException) {
			// If the lookup throws, an empty array makes every non-empty argument list fail
			// validation.
			parameterTypes = new Class[0];
		}
		this.parameterTypes = parameterTypes;
	}
	
	protected void appendField(StringBuilder logMessage, String name, String value) {
		appendField(logMessage, name, value, true);
	}

	protected void appendField(StringBuilder logMessage, String name, String value, boolean cleanseValue) {
		logMessage.append("\t").append(name).append(": ").append(cleanseValue ? cleanseFieldValue(value) : value);
	}

	private String cleanseFieldValue(String value) {
		// Colons become underscores so a value cannot blur the name-colon separator; blank values,
		// including null, pass unchanged.
		if (StringUtils.isBlank(value)) {
			return value;
		}
		return value.replaceAll(":", "_");
	}

	protected String getRequestURI() {
		String uri = null;
		HttpServletRequest request = RequestResponseThreadLocalVariable.getRequest();
		if (request != null) {
			uri = request.getRequestURI();
		}
		if (StringUtils.isBlank(uri)) {
			uri = (String) TorreRexThreadVariables.get("action");
		}
		return uri;
	}
}
