/*
 * Read-only record of one executed statement: its SQL, its parameter values in placeholder order,
 * its elapsed time, and the stack trace of the thread that built the record.
 */
package com.torrerex.util.monitoring.performance;

import java.util.List;

public class SQLQuery {

	private String sql;
	private List parameters;
	private long elapsedTime;

	private StackTraceElement[] stackTrace;

	public SQLQuery(String sql, List parameters, long elapsedTime) {
		this.sql = sql;
		this.parameters = parameters;
		this.elapsedTime = elapsedTime;

		// Captured at construction, so the trace shows the code that recorded the query, including
		// this constructor's own frames.
		stackTrace = Thread.currentThread().getStackTrace();
	}

	public String getSql() {
		return sql;
	}

	public List getParameters() {
		return parameters;
	}

	public long getElapsedTime() {
		return elapsedTime;
	}

	public StackTraceElement[] getStackTrace() {
		return stackTrace;
	}
}
