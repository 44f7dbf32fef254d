/*
 * Logs one tab-separated record per approval count check to the approval count logger, comparing a
 * tab's old count with its new count alongside user and request details. Callers go through the
 * single instance and Metric.log, passing a tab name and two Integer counts in that order.
 */
package com.torrerex.util.monitoring.performance.metrics;

import com.torrerex.util.TorreRexThreadVariables;
import com.torrerex.util.log.TorreRexLogManager;

public class ApprovalCountMetric extends Metric {
	private ApprovalCountMetric() {

	}

	private static class Singleton {
		public static final ApprovalCountMetric INSTANCE = new ApprovalCountMetric();
	}

	public static ApprovalCountMetric getInstance() {
		return Singleton.INSTANCE;
	}

	@Override
	protected String getLogMessage(Object... args) {
		return getLogRecord((String) args[0], (Integer) args[1], (Integer) args[2]);
	}

	@Override
	protected void logMetric(String message) {
		TorreRexLogManager.LoggerType.MYWORK_APPROVAL_COUNT.info(message);
	}

	private String getLogRecord(String tabName, Integer oldCount, Integer newCount) {
		StringBuilder logMessage = new StringBuilder();
		appendField(logMessage, "Customer ID", (String) TorreRexThreadVariables.get("customerID"));
		appendField(logMessage, "Customer Name", (String) TorreRexThreadVariables.get("customerName"));
		appendField(logMessage, "User ID", (String) TorreRexThreadVariables.get("userID"));
		appendField(logMessage, "User Name", (String) TorreRexThreadVariables.get("userName"));
		appendField(logMessage, "Action", getRequestURI());

		// A missing count becomes -1 so the comparison and output still work; with both missing,
		// -1 equals -1 and Correct reads true.
		if (oldCount == null) {
			oldCount = -1;
		}
		if (newCount == null) {
			newCount = -1;
		}

		// Compares int values, e.g. old 5 and new 7 gives false.
		appendField(logMessage, "Correct", Boolean.toString(oldCount.intValue() == newCount.intValue()));
		appendField(logMessage, "Tab", tabName);
		appendField(logMessage, "Old Count", Integer.toString(oldCount));
		appendField(logMessage, "New Count", Integer.toString(newCount));
		return logMessage.toString();
	}
}
