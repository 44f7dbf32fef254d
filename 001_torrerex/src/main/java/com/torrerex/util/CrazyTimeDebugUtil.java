/*
 * Logs a warning with a stack trace when a start or completion date falls outside a plausible
 * range, but only while the enableCrazyDateDebug setting is on. Every public overload funnels into
 * the six-argument checkForAndLogCrazyDates. That method reads the setting on each call, compares
 * the date with the two bounds, and builds the report from the template plus any extra info items
 * and message.
 */
package com.torrerex.util;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.log.Logger;
import com.torrerex.util.prefs.AdvancedConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * Utility for debugging when there are weird dates as actual start and completion dates
 */
public class CrazyTimeDebugUtil {

    private static Logger log = Logger.getLogger(CrazyTimeDebugUtil.class);

    private static String template = "\n***Wibbly-Wobbly***\n %s %s : %s has a weird date\n\t- Date: %s \n\t- TimeZone: %s\n\t- Millis: %s";

    /**
     * Computed once when the class loads, so the upper bound is 110 years after that moment, not
     * after each call.
     */
    private static AtDate theFuture = AtDate.now().addYears(110);

    private static AtDate thePast = new AtDate(1990, 1, 1, 0, 0, 0);

    // List of available time types. Use these for type of time that is provided
    public enum TimeType {
        ACTUALSTARTDATE("actualStartDate"),
        ACTUALCOMPLETIONDATE("actualCompletionDate");

        private String displayName;

        TimeType(String display) {
            displayName = display;
        }

        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String toString() {
            return displayName;
        }

    }

    public static void checkForAndLogCrazyDates(Calendar date, String objCode, TimeType type, String methodName) {
        checkForAndLogCrazyDates(date, objCode, type, methodName, null, null);
    }

    public static void checkForAndLogCrazyDates(String objCode, Map<TimeType, Calendar> dates, String methodName, Map<String, String> infoItems, String message) {
        if (dates != null) {
            // Each entry is checked on its own; a null map does nothing, and a null date inside it
            // is skipped by the inner check.
            for (TimeType type : dates.keySet()) {
                checkForAndLogCrazyDates(dates.get(type), objCode, type, methodName, infoItems, message);
            }
        }
    }

    public static void checkForAndLogCrazyDates(Calendar date, String objCode, TimeType type, String methodName, Map<String, String> infoItems) {
        checkForAndLogCrazyDates(date, objCode, type, methodName, infoItems, null);
    }

    public static void checkForAndLogCrazyDates(Calendar date, String objCode, TimeType type, String methodName, Map<String, String> infoItems, String message) {
        boolean isEnabled = AdvancedConfig.getInstance().getBoolean("enableCrazyDateDebug", false);
        if (isEnabled && date != null) {
            if (date.after(theFuture) || date.before(thePast)) {
                // A new formatter is made on each call because SimpleDateFormat holds mutable
                // state and must not be shared between threads.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss Z");
                // The template slots are filled in order: object code, method name, time type,
                // formatted date, zone name and epoch millis.
                StringBuilder sb = new StringBuilder(String.format(template, objCode, methodName, type.getDisplayName(), sdf.format(date.getTime()), date.getTimeZone().getDisplayName(), date.getTimeInMillis()));
                if (infoItems != null && infoItems.size() > 0) {
                    for (String itemKey : infoItems.keySet()) {
                        sb.append("\n\t- ").append(itemKey).append(": ").append(infoItems.get(itemKey));
                    }
                }

                if (!StringUtils.isBlank(message)) {
                    sb.append("\n\tMessage: ").append(message);
                }

                sb.append("\n***Timey-Wimey***");

                // The exception is created only to give the warning a stack trace of the caller;
                // it is never thrown.
                log.warn(sb, new TorreRexException("Weird Date"));
            }
        }

    }

}
