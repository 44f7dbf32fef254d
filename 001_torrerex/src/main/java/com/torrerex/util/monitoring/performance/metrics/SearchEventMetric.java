/*
 * Logs a per-request breakdown of persistent events to the search event logger: the total, the
 * search events, counts per entity kind and the changed fields. The caller passes one EventStats,
 * and the record also carries user and action from thread-bound state. Returning null from
 * getLogRecord is how it opts out, since Metric.log skips blank messages.
 */
package com.torrerex.util.monitoring.performance.metrics;

import com.torrerex.util.TorreRexThreadVariables;
import com.torrerex.util.log.TorreRexLogManager;
import com.torrerex.util.monitoring.performance.EventStats;
import com.google.common.base.Joiner;

public class SearchEventMetric extends Metric {
	private SearchEventMetric() {

	}

	private static class Singleton {
		public static final SearchEventMetric INSTANCE = new SearchEventMetric();
	}

	public static SearchEventMetric getInstance() {
		return Singleton.INSTANCE;
	}

	@Override
	protected String getLogMessage(Object... args) {
		// The one argument must be an EventStats or null, as validation checks it against
		// getLogRecord's parameter.
		return getLogRecord((EventStats) args[0]);
	}

	@Override
	protected void logMetric(String message) {
		TorreRexLogManager.LoggerType.SEARCH_EVENT.info(message);
	}

	private String getLogRecord(EventStats eventStats) {
		// Null stats or zero persistent events yield no record, even when other counts are
		// non-zero.
		if (eventStats == null) {
			return null;
		}
		if (eventStats.persistentEventCount == 0) {
			return null;
		}
		StringBuilder logMessage = new StringBuilder();
		appendField(logMessage, "Customer ID", (String) TorreRexThreadVariables.get("customerID"));
		appendField(logMessage, "Customer Name", (String) TorreRexThreadVariables.get("customerName"));
		appendField(logMessage, "User ID", (String) TorreRexThreadVariables.get("userID"));
		appendField(logMessage, "User Name", (String) TorreRexThreadVariables.get("userName"));
		appendField(logMessage, "Action", getRequestURI());
		appendField(logMessage, "Total", Long.toString(eventStats.persistentEventCount));
		appendField(logMessage, "Search", Long.toString(eventStats.searchEventCount));
		// These reads assume searchEvents is present; a null would throw, which Metric.log
		// swallows, so nothing is logged.
		appendField(logMessage, "CustomData", Long.toString(eventStats.searchEvents.customDataEventCount));
		appendField(logMessage, "AccessRule", Long.toString(eventStats.searchEvents.accessRuleEventCount));
		appendField(logMessage, "Company", Long.toString(eventStats.searchEvents.companyEventCount));
		appendField(logMessage, "Document", Long.toString(eventStats.searchEvents.documentEventCount));
		appendField(logMessage, "Issue", Long.toString(eventStats.searchEvents.issueEventCount));
		appendField(logMessage, "Note", Long.toString(eventStats.searchEvents.noteEventCount));
		appendField(logMessage, "Portal Section", Long.toString(eventStats.searchEvents.portalSectionEventCount));
		appendField(logMessage, "Portal Tab", Long.toString(eventStats.searchEvents.portalTabEventCount));
		appendField(logMessage, "Portfolio", Long.toString(eventStats.searchEvents.portfolioEventCount));
		appendField(logMessage, "Program", Long.toString(eventStats.searchEvents.programEventCount));
		appendField(logMessage, "Project", Long.toString(eventStats.searchEvents.projectEventCount));
		appendField(logMessage, "Task", Long.toString(eventStats.searchEvents.taskEventCount));
		appendField(logMessage, "Template", Long.toString(eventStats.searchEvents.templateEventCount));
		appendField(logMessage, "User", Long.toString(eventStats.searchEvents.userEventCount));
		// Renders the entries as key=value pairs separated by commas, e.g. status=2, name=1, after
		// which colons become underscores; Guava's joiner throws on a null key or value, and that
		// error is swallowed too.
		appendField(logMessage, "Fields", Joiner.on(", ").withKeyValueSeparator("=").join(eventStats.searchEvents.changedFields));
		return logMessage.toString();
	}
}
