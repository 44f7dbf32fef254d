/*
 * Collects every SQL query recorded on the current thread and derives developer profiling
 * summaries from that list. addSQLQuery appends to a per-thread list stored under "sqlList" in
 * TorreRexThreadVariables; getSQLList creates that list lazily, and every other method reads
 * through it. The query count, total time, slow queries, suspected N+1 groups and the executable
 * text of the last or most recent queries are recomputed from the list on each call. isEnabled
 * decides whether profiling applies to the current request, and SQLUtil supplies the literal
 * stripping and parameter substitution.
 */
package com.torrerex.util.monitoring.performance;

import com.torrerex.util.TorreRexThreadVariables;
import com.torrerex.util.DeveloperProperties;
import com.torrerex.util.HttpUtil;
import com.torrerex.util.RequestResponseThreadLocalVariable;
import com.torrerex.util.prefs.Config;
import com.torrerex.web.WebContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeveloperQueryProfiler {

	private static final String QUERY_PROFILER_COOKIE = "queryProfiler";
	private static final String DEVELOPER_QUERY_PROFILER_REQUEST_PARAMETER = "queryProfiler";
	/**
	 * Seconds: getLongQueries divides the elapsed time by 1E9, so recorded elapsed times are
	 * treated as nanoseconds.
	 */
	private static final double LONG_QUERY_THRESHOLD = .5; // half a second
	/**
	 * Minimum size of a group of same-shaped SELECTs before getNPlusOneQueries flags every query
	 * in that group.
	 */
	private static final int N_PLUS_ONE_THRESHOLD = 5; // 5 or more of the same query makes a suspected N+1 query

	/**
	 * Static, so forcing applies to all threads and requests until it is set back to false.
	 */
	private static boolean forceEnable = false;


	/**
	 * @return true if DeveloperQueryProfiler is forced enabled
	 */
	public static boolean getForceEnable() {
		return DeveloperQueryProfiler.forceEnable;
	}

	public static void setForceEnable(boolean forceEnable) {
		DeveloperQueryProfiler.forceEnable = forceEnable;
	}

	/**
	 * Decides whether the query profiler is active for the current request.
	 *
	 * It is always on when forced, and otherwise off in Selenium mode. A "queryProfiler" request parameter
	 * decides and is remembered in the "queryProfiler" cookie; without the parameter the cookie decides.
	 * Without either, it is only on for a test server whose developer properties enable the query profiler.
	 */
	public static boolean isEnabled() {
		if (getForceEnable()) {
			return true;
		}
		if (HttpUtil.isSeleniumEnabled()) {
			return false;
		}

		WebContext webContext = RequestResponseThreadLocalVariable.getWebContext();
		if (webContext != null) {
			String queryProfilerRequestParameter = webContext.getRequestParams().get(DEVELOPER_QUERY_PROFILER_REQUEST_PARAMETER);
			if (queryProfilerRequestParameter != null) {
				String queryProfilerCookie = webContext.getCookieManager().getCookie(QUERY_PROFILER_COOKIE);
				// The cookie is rewritten only when its stored value differs from the parameter.
				if (!queryProfilerRequestParameter.equals(queryProfilerCookie)) {
					webContext.getCookieManager().setCookie(QUERY_PROFILER_COOKIE, queryProfilerRequestParameter, -1);
				}
				// parseBoolean gives true only for "true" in any case, so a value such as "1"
				// turns profiling off, and that value is still stored in the cookie.
				return Boolean.parseBoolean(queryProfilerRequestParameter);
			}
			queryProfilerRequestParameter = webContext.getCookieManager().getCookie(QUERY_PROFILER_COOKIE);
			if (queryProfilerRequestParameter != null) {
				return Boolean.parseBoolean(queryProfilerRequestParameter);
			}
		}
		// With no request context, or with neither the parameter nor the cookie present, profiling
		// stays off except on a test server.
		if (!Config.getInstance().getLicenseKey().getIsTestServer()) {
			return false;
		}
		return DeveloperProperties.isQueryProfilerEnabled();
	}

	public static void addSQLQuery(SQLQuery sqlQuery) {
		getSQLList().add(sqlQuery);
	}

	public static int getQueryCount() {
		return getSQLList().size();
	}

	/**
	 * Sums in the unit the queries were recorded in; with no queries the total is 0.
	 */
	public static long getTotalQueryTime() {
		long totalQueryTime = 0;
		for (SQLQuery sqlQuery : getSQLList()) {
			totalQueryTime += sqlQuery.getElapsedTime();
		}
		return totalQueryTime;
	}

	/**
	 * Returns the live stored list, not a copy, so additions made through it are seen by every
	 * later call on this thread.
	 */
	public static List<SQLQuery> getSQLList() {
		List<SQLQuery> sqlList = (List<SQLQuery>) TorreRexThreadVariables.get("sqlList");
		if (sqlList == null) {
			sqlList = new ArrayList<SQLQuery>();
			TorreRexThreadVariables.put("sqlList", sqlList);
		}
		return sqlList;
	}

	public static Set<SQLQuery> getLongQueries() {
		Set<SQLQuery> longQueries = new HashSet<SQLQuery>();
		for (SQLQuery sqlQuery : getSQLList()) {
			// E.g. 600,000,000 / 1E9 = 0.6 >= 0.5, so that query is long, while 400,000,000 gives
			// 0.4 and is not; exactly half a second counts.
			if (sqlQuery.getElapsedTime() / 1E9 >= LONG_QUERY_THRESHOLD) {
				longQueries.add(sqlQuery);
			}
		}
		return longQueries;
	}

	/**
	 * Groups queries by shape with their literals removed, so repeated lookups that differ only in
	 * values fall into one bucket.
	 */
	public static Set<SQLQuery> getNPlusOneQueries() {
		Map<String, List<SQLQuery>> querySqlMap = new HashMap<String, List<SQLQuery>>();
		for (SQLQuery sqlQuery : getSQLList()) {
			// The prefix check is case-sensitive, so a lowercase "select" or one with leading
			// whitespace is never grouped.
			if (!sqlQuery.getSql().startsWith("SELECT")) {
				continue;
			}
			// E.g. "WHERE ID = 3" and "WHERE ID = 4" both become "WHERE ID = ?" and so share a
			// key.
			String sql = SQLUtil.getParameterizedSQL(sqlQuery.getSql());
			List<SQLQuery> sqlQueries = querySqlMap.get(sql);
			if (sqlQueries == null) {
				sqlQueries = new ArrayList<SQLQuery>();
				querySqlMap.put(sql, sqlQueries);
			}
			sqlQueries.add(sqlQuery);
		}
		Set<SQLQuery> nPlusOneQueries = new HashSet<SQLQuery>();
		for (List<SQLQuery> sqlQueries : querySqlMap.values()) {
			// Five same-shaped SELECTs all enter the result; four of them add nothing.
			if (sqlQueries.size() >= N_PLUS_ONE_THRESHOLD) {
				nPlusOneQueries.addAll(sqlQueries);
			}
		}
		return nPlusOneQueries;
	}

	public static String getLastExecutedSQL() {
		SQLQuery lastExecutedSQLQuery = getLastExecutedSQLQuery();
		if (lastExecutedSQLQuery == null) {
			return null;
		}
		return SQLUtil.getExecutableSQL(lastExecutedSQLQuery);
	}

	/**
	 * The last element is the most recently added query, or null when nothing has been recorded
	 * yet.
	 */
	public static SQLQuery getLastExecutedSQLQuery() {
		List<SQLQuery> sqlList = getSQLList();
		if (sqlList.isEmpty()) {
			return null;
		}
		return sqlList.get(sqlList.size() - 1);
	}

	public static String getRecentlyExecutedSQL() {
		return getRecentlyExecutedSQL(50);
	}

	/**
	 * Clamps n to the list size so the subList start never goes below zero; e.g. n = 50 with 3
	 * recorded queries returns all three, one per line, with their parameters inlined.
	 */
	public static String getRecentlyExecutedSQL(int n) {
		StringBuilder result = new StringBuilder();
		List<SQLQuery> sqlList = getSQLList();
		if (n > sqlList.size()) {
			n = sqlList.size();
		}
		sqlList = sqlList.subList(sqlList.size() - n, sqlList.size());
		for (SQLQuery sqlQuery : sqlList) {
			result.append(SQLUtil.getExecutableSQL(sqlQuery)).append("\n");
		}
		return result.toString();
	}
}
