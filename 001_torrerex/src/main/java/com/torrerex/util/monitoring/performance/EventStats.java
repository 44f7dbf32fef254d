/*
 * Plain mutable holder of event counters for one transaction: a persistent-event count, a
 * search-event total and a nested breakdown of search events by type, with a map keyed by string.
 * It has no logic, and all fields are public.
 */
package com.torrerex.util.monitoring.performance;

import java.util.HashMap;
import java.util.Map;

public class EventStats {

	public String transactionID;
	public long persistentEventCount;

	public long searchEventCount;
	/**
	 * Created with the object, so callers can update the nested counters without a null check.
	 */
	public SearchEvents searchEvents = new SearchEvents();

	public static class SearchEvents {
		public long customDataEventCount;
		public long accessRuleEventCount;
		public long companyEventCount;
		public long documentEventCount;
		public long issueEventCount;
		public long noteEventCount;
		public long portalSectionEventCount;
		public long portalTabEventCount;
		public long portfolioEventCount;
		public long programEventCount;
		public long projectEventCount;
		public long taskEventCount;
		public long templateEventCount;
		public long userEventCount;

		//keeps track of which fields changed
		public Map<String, Integer> changedFields = new HashMap<String, Integer>();
	}
}
