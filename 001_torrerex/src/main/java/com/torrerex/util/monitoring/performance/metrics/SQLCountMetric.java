/*
 * Warns on requests that issue more than 20 SQL statements, through the threshold path of
 * PerformanceMetric. The caller passes the count as the first argument, which only decides whether
 * to log; the message itself rereads sqlCount from thread variables along with user and request
 * details. Static helpers read the count and SQL time from the current thread.
 */
package com.torrerex.util.monitoring.performance.metrics;

import com.torrerex.util.TorreRexThreadVariables;
import com.torrerex.util.log.TorreRexLogManager;

public class SQLCountMetric extends PerformanceMetric {
    private static final int SQL_COUNT_THRESHOLD = 20;

    private SQLCountMetric() {

    }

    private static class SQLCountMetricHolder {

        public static final SQLCountMetric INSTANCE = new SQLCountMetric();
    }

    public static SQLCountMetric getInstance() {
        return SQLCountMetricHolder.INSTANCE;
    }

    @Override
    public Object getThreshold() {
        return SQL_COUNT_THRESHOLD;
    }

    @Override
    protected void validateArguments(Object... args) {
        return;
    }

    @Override
    protected String getLogMessage(Object... args) {
        StringBuilder logMessage = new StringBuilder();
        try {
            appendField(logMessage, "SQL Count", String.valueOf(getSqlCount()));
            appendField(logMessage, "Customer ID", (String) TorreRexThreadVariables.get("customerID"));
            appendField(logMessage, "Customer Name", (String) TorreRexThreadVariables.get("customerName"));
            appendField(logMessage, "User ID", (String) TorreRexThreadVariables.get("userID"));
            appendField(logMessage, "User Name", (String) TorreRexThreadVariables.get("userName"));
            appendField(logMessage, "Action", getRequestURI());
        } catch (Throwable anyError) {
            return logMessage.toString();
        }
        return logMessage.toString();
    }

    @Override
    protected void logMetric(String message) {
        TorreRexLogManager.LoggerType.SQL_COUNT.warn(message);
    }

    @Override
    public boolean exceedsThreshold(Object value) {
        // Non-numbers never log; numbers are truncated by intValue, so 20 or 20.9 stays quiet and
        // 21 logs.
        if (!(value instanceof Number)) {
            return false;
        }
        try {
            Number valueNumber = (Number) value;
            int sqlCount = valueNumber.intValue();
            if (sqlCount <= (Integer) getThreshold()) {
                return false;
            }
        } catch (Throwable anyError) {
            return false;
        }

        return true;
    }

    public static int getSqlCount() {
        Object variableValue = TorreRexThreadVariables.get("sqlCount");
        // Only an Integer value counts; anything else gives 0.
        return variableValue != null && variableValue instanceof Integer ? (Integer) variableValue : 0;
    }

    public static long getSqlTimeMillis() {
        Object variableValue = TorreRexThreadVariables.get("sqlTime");
        // Divides a Long by 1,000,000 and truncates, e.g. 2,900,000 gives 2; non-Long values give
        // 0.
        return variableValue != null && variableValue instanceof Long ? (long) (Long.valueOf(variableValue.toString()) / 1000000d) : 0;
    }
}
