/*
 * Logs one per-request summary line to the request logger: elapsed thread time, SQL time and
 * counts, objects loaded, GC time in the request window, plus user, component and the action
 * passed as the sole argument. Every figure except the action comes from thread-bound variables,
 * so the values reflect whatever the current thread holds when log runs.
 */
package com.torrerex.util.monitoring.performance.metrics;

import com.torrerex.util.TorreRexThreadVariables;
import com.torrerex.util.log.TorreRexLogManager;
import com.torrerex.util.monitoring.GCMonitor;

public class RequestMetric extends Metric {
	private RequestMetric() {
		
	}
	
	private static class Singleton {
		public static final RequestMetric INSTANCE = new RequestMetric();
	}
	
	public static RequestMetric getInstance() {
		return Singleton.INSTANCE;
	}
	
	@Override
	protected String getLogMessage(Object... args) {
		return getLogRecord((String) args[0]);
	}
	
	@Override
	protected void logMetric(String message) {
		TorreRexLogManager.LoggerType.REQUEST.info(message);
	}
	private String getLogRecord(String action) {
		StringBuilder logMessage = new StringBuilder();
		// One timestamp serves both the thread time and the GC window end, so they line up.
		long currentTimeMillis = System.currentTimeMillis();
		long threadTimeMillis = 0;
		// Without a positive start time, thread time stays 0 and the GC window below collapses to
		// the single instant now.
		if (TorreRexThreadVariables.getLong("httpRequestStart") > 0) {
			threadTimeMillis = currentTimeMillis - TorreRexThreadVariables.getLong("httpRequestStart");
		}
		// SQL time is divided by 1,000,000 and rounded, e.g. 2,600,000 gives 3.
		long sqlTimeMillis = Math.round(TorreRexThreadVariables.getLong("sqlTime") / 1000000d);
		// Each counter missing from the thread variables is written as 0; present values go
		// through String.valueOf whatever their type.
		String sqlCount = TorreRexThreadVariables.get("sqlCount") == null ? 
			"0" : 
			String.valueOf(TorreRexThreadVariables.get("sqlCount"));
		String sqlReadCount = TorreRexThreadVariables.get("sqlReadCount") == null ? 
			"0" : 
			String.valueOf(TorreRexThreadVariables.get("sqlReadCount"));
		String sqlWriteCount = TorreRexThreadVariables.get("sqlWriteCount") == null ? 
			"0" : 
			String.valueOf(TorreRexThreadVariables.get("sqlWriteCount"));
		String objectsLoaded = TorreRexThreadVariables.get("sqlRecords") == null ? 
			"0" : 
			String.valueOf(TorreRexThreadVariables.get("sqlRecords"));

		appendField(logMessage, "Customer ID", (String) TorreRexThreadVariables.get("customerID"));
		appendField(logMessage, "Customer Name", (String) TorreRexThreadVariables.get("customerName"));
		appendField(logMessage, "User ID", (String) TorreRexThreadVariables.get("userID"));
		appendField(logMessage, "User Name", (String) TorreRexThreadVariables.get("userName"));
		appendField(logMessage, "Thread Time", String.valueOf(threadTimeMillis));
		appendField(logMessage, "SQL Time", String.valueOf(sqlTimeMillis));
		appendField(logMessage, "SQL Count", sqlCount);
		appendField(logMessage, "SQL Read Count", sqlReadCount);
		appendField(logMessage, "SQL Write Count", sqlWriteCount);
		appendField(logMessage, "Objects Loaded", objectsLoaded);
		// The GC window ends now and spans the Thread Time, e.g. Thread Time 150 gives [now-150, now].
		appendField(logMessage, "GC Time", String.valueOf(GCMonitor.getInstance().gcTime(currentTimeMillis - threadTimeMillis, currentTimeMillis)));
		appendField(logMessage, "Component Name", (String) TorreRexThreadVariables.get("componentName"));
		// Uses the caller's action rather than getRequestURI, unlike the other metrics here.
		appendField(logMessage, "Action", action);
		return logMessage.toString();
	}
}
