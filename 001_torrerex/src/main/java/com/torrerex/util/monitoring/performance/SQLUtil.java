/*
 * Renders recorded SQL in forms suited to profiling output. It can produce executable text with
 * each ? replaced by a literal value, and a parameterized shape with literals removed, used to
 * group queries. It can also mark up HTML with spans for literals, table names and keywords, and
 * filter stack traces down to application frames. The text of the SQL currently running on a
 * thread comes from that thread's "sql" and "sqlParameters" variables. The patterns are compiled
 * once and shared by all calls.
 */
package com.torrerex.util.monitoring.performance;

import com.torrerex.util.TorreRexThreadVariables;
import com.torrerex.util.HTMLUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.prefs.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLUtil {

	private static final Pattern BOUND_PARAMETER_VALUE_PATTERN = Pattern.compile("\\?");
	/**
	 * Matches only column lists made of word characters, whitespace, commas and dots, so SELECT *
	 * or lists containing function calls are left untouched.
	 */
	private static final Pattern SELECTED_COLUMNS_PATTERN = Pattern.compile("SELECT ([\\w\\s,\\.]+) FROM", Pattern.CASE_INSENSITIVE);
	/**
	 * Table names are identifiers starting with T_ and bounded by non-word characters or by the
	 * string's ends.
	 */
	private static final Pattern TABLE_NAME_PATTERN = Pattern.compile("(^|\\W)(T_\\w+)($|\\W)");
	/**
	 * Consecutive keywords, each followed by at most one space, are captured as one group;
	 * matching is case-sensitive.
	 */
	private static final Pattern KEY_WORD_PATTERN = Pattern.compile("(^|\\W)((?:(?:SELECT|UPDATE|DELETE|INSERT|INTO|VALUES|FROM|WHERE|GROUP BY|ORDER BY|ASC|DESC|LIMIT|HAVING|WITH|ROLLUP|SUM|COUNT|AVG|MIN|MAX|IS|NOT|NULL|EXISTS|AND|OR)\\s?)+)($|\\W)");
	/**
	 * Literals are quoted strings, whether raw or with &#39; quotes, digit-and-dot runs, and true
	 * or false; group 1 and group 3 hold the surrounding boundary characters.
	 */
	private static final Pattern LITERAL_PATTERN = Pattern.compile("(^|\\W)(&#39;.*?&#39;|'[^']*'|[\\d\\.]+|true|false)($|\\W)");
	private static final Pattern IN_CLAUSE_PATTERN = Pattern.compile("IN \\([^\\)]+\\)");


	public static String getCurrentlyExecutingSQL() {
		return getCurrentlyExecutingSQL(null);
	}

	/**
	 * A null thread reads the calling thread's variables.
	 */
	public static String getCurrentlyExecutingSQL(Thread thread) {
		String SQL = (String) getThreadVariable(thread, "sql");
		List parameters = (List) getThreadVariable(thread, "sqlParameters");
		return getExecutableSQL(SQL, parameters);
	}

	public static String getExecutableSQL(SQLQuery sqlQuery) {
		return getExecutableSQL(sqlQuery.getSql(), sqlQuery.getParameters());
	}

	/**
	 * Placeholders are filled in order from the list; e.g. "ID = ? AND NAME = ?" with [3, "x"]
	 * gives "ID = 3 AND NAME = 'x'". Any exception, such as fewer values than placeholders or a
	 * null list, returns the template unchanged, and extra values are ignored.
	 */
	public static String getExecutableSQL(String sqlTemplate, List sqlParameterValues) {
		try {
			Matcher matcher = BOUND_PARAMETER_VALUE_PATTERN.matcher(sqlTemplate);
			StringBuffer executableSQL = new StringBuffer();
			int parameterValueIndex = 0;
			while (matcher.find()) {
				// quoteReplacement keeps any $ or \ inside a value literal instead of reading it
				// as a group reference.
				matcher.appendReplacement(executableSQL, Matcher.quoteReplacement(toSQLParameterValueString(sqlParameterValues.get(parameterValueIndex++))));
			}
			matcher.appendTail(executableSQL);
			return executableSQL.toString();
		} catch (Exception e) {
			return sqlTemplate;
		}
	}

	/**
	 * Returns a version of the SQL passed in with the literals removed.
	 * e.g. SELECT * from T_TASK where name = 'My Task' and ID > 3 -> SELECT * from T_TASK where name = ? and ID > ?
	 *
	 * @param sql The sql to be parameterized
	 * @return The passed in sql parameterized
	 */
	public static String getParameterizedSQL(String sql) {
		Matcher matcher = LITERAL_PATTERN.matcher(sql);
		// $1 and $3 restore the boundary characters that the match consumed around each literal.
		sql = matcher.replaceAll("$1?$3");

		matcher = IN_CLAUSE_PATTERN.matcher(sql);
		// E.g. "IN (1, 2, 3)" becomes "IN (?, ?, ?)" in the step above and then "IN (?)", so lists
		// of any length share one shape.
		sql = matcher.replaceAll("IN (?)");
		return sql;
	}

	public static String getHTMLFormattedSQL(String executableSQL) {
		if (StringUtils.isBlank(executableSQL)) {
			return executableSQL;
		}
		// Escaping comes first, so characters in the SQL display as text, and every later pattern
		// runs on the escaped form.
		executableSQL = HTMLUtil.escapeHTML(executableSQL);
		Matcher literalMatcher = LITERAL_PATTERN.matcher(executableSQL);
		executableSQL = literalMatcher.replaceAll("$1<span class='literal'>$2</span>$3");

		Matcher tableNameMatcher = TABLE_NAME_PATTERN.matcher(executableSQL);
		executableSQL = tableNameMatcher.replaceAll("$1<span class='table-name'>$2</span>$3");

		Matcher selectedColumnMatcher = SELECTED_COLUMNS_PATTERN.matcher(executableSQL);
		// The whole column list moves into the link's title attribute and is displayed as a
		// collapsed *.
		executableSQL = selectedColumnMatcher.replaceAll("SELECT <a class='collapsed select-columns' title='$1'>*</a> FROM");

		Matcher keyWordMatcher = KEY_WORD_PATTERN.matcher(executableSQL);
		executableSQL = keyWordMatcher.replaceAll("$1<span class='key-word'>$2</span>$3");
		return executableSQL;
	}

	public static String getHTMLFormattedStackTrace(StackTraceElement[] stackTraceElements) {
		StringBuilder stackTrace = new StringBuilder();
		for (StackTraceElement stackTraceElement : stackTraceElements) {
			stackTrace.append("<p>").append(HTMLUtil.escapeHTML(stackTraceElement.toString())).append("</p>");
		}
		return stackTrace.toString();
	}

	/**
	 * Keeps application and JSP frames in their original order, dropping those of the query record
	 * and the database accessor.
	 */
	public static StackTraceElement[] filterStackTrace(StackTraceElement[] stackTraceElements) {
		List<StackTraceElement> newStackTraceElements = new ArrayList<StackTraceElement>(stackTraceElements.length);
		for (StackTraceElement stackTraceElement : stackTraceElements) {
			String string = stackTraceElement.toString();
			if ((string.startsWith("com.torrerex") || string.startsWith("org.apache.jsp")) &&
			    !string.startsWith("com.torrerex.util.monitoring.performance.SQLQuery") &&
			    !string.startsWith("com.torrerex.persist.RedRockDatabaseAccessor")) {
				newStackTraceElements.add(stackTraceElement);
			}
		}
		return newStackTraceElements.toArray(new StackTraceElement[newStackTraceElements.size()]);
	}

	/**
	 * E.g. null gives NULL, 7 gives 7, true gives 1 on Oracle and true elsewhere, and "abc" gives
	 * 'abc'.
	 */
	public static String toSQLParameterValueString(Object parameterValue) {
		if (parameterValue == null) {
			return "NULL";
		}
		if (parameterValue instanceof Number) {
			return parameterValue.toString();
		}
		if (parameterValue instanceof Boolean) {
			if (Config.getInstance().getDatabaseType().isOracle()) {
				return ((Boolean) parameterValue) ? "1" : "0";
			}
			return parameterValue.toString();
		}
		return "'" + parameterValue + "'";
	}

	/**
	 * Numbers placeholders from 1 in order; e.g. "a = ? AND b = ?" becomes "a = #1 AND b = #2",
	 * and SQL without ? is returned unchanged.
	 */
	public static String convertToNamedParameters(String sql) {
		StringBuilder sqlBuilder = new StringBuilder();
		int parameterCounter = 1;
		int index;
		while ((index = sql.indexOf('?')) >= 0) {
			sqlBuilder.append(sql.substring(0, index));
			sqlBuilder.append("#").append(parameterCounter++);
			sql = sql.substring(index + 1);
		}
		sqlBuilder.append(sql);
		return sqlBuilder.toString();
	}

	/**
	 * A null thread means the calling thread's own variables.
	 */
	private static Object getThreadVariable(Thread thread, String variableName) {
		if (thread == null) {
			return TorreRexThreadVariables.get(variableName);
		} else {
			return TorreRexThreadVariables.get(thread, variableName);
		}
	}
}
