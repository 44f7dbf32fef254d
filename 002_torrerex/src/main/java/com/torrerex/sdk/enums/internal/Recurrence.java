/*
 * Recurrence periods with short codes and message keys, plus three fixed unmodifiable subsets
 * built once in the static block. getEnum maps a stored code to its period, and the getters hand
 * out the shared lists, whose add or set calls throw UnsupportedOperationException.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Recurrence implements APIEnum<String> {
    DAILY("D", "enum.payperiodtypeenum.daily"),
    WEEKLY("W", "enum.payperiodtypeenum.weekly"),
    BIWEEKLY("BW", "enum.payperiodtypeenum.biweekly"),
    SEMIMONTHLY("SM", "enum.payperiodtypeenum.semimonthly"),
    MONTHLY("M", "enum.payperiodtypeenum.monthly"),
    /**
     * CUSTOM appears in none of the three subsets below.
     */
    CUSTOM("C", "enum.payperiodtypeenum.custom");

    private String value;
    private String labelKey;

    Recurrence(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * "BW" gives BIWEEKLY; "B" or null gives null.
     */
    public static Recurrence getEnum(String value) {
        for (Recurrence enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    /**
     * Declared after the constants because they must come first; filled in the static block, which
     * runs after every constant is built.
     */
    private static final List<Recurrence> timesheetEnums;
    private static final List<Recurrence> scheduledReportEnums;
    private static final List<Recurrence> timelineableEnums;


    public static List<Recurrence> getTimesheetEnums() {
        return timesheetEnums;
    }

    public static List<Recurrence> getScheduledReportEnums() {
        return scheduledReportEnums;
    }

    public static List<Recurrence> getTimelineableEnums() {
        return timelineableEnums;
    }

    static {
        // Timesheet periods leave out DAILY and CUSTOM.
        timesheetEnums = Collections.unmodifiableList(Arrays.asList(WEEKLY, BIWEEKLY, SEMIMONTHLY, MONTHLY));
        scheduledReportEnums = Collections.unmodifiableList(Arrays.asList(DAILY, WEEKLY, BIWEEKLY, SEMIMONTHLY, MONTHLY));
        // Only DAILY, WEEKLY and MONTHLY.
        timelineableEnums = Collections.unmodifiableList(Arrays.asList(DAILY, WEEKLY, MONTHLY));
    }
}
