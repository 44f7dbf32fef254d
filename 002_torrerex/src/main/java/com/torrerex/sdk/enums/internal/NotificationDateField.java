/*
 * Defines the date fields a notification can be keyed on, each with a three-letter stored code and
 * a message key, and exposes fixed subsets per context. The static block assembles four read-only
 * lists once at class load, after the constants exist; issues get planned and actual dates, tasks
 * and projects add the projected dates, and timesheets get only the three timesheet dates. getEnum
 * converts a stored code back and getLabel fetches display text from the message bundle.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum NotificationDateField implements APIEnum<String> {
    // Issue and Task.
    PLANNED_START("PLS", "enum.notificationdatefieldenum.plannedstartdate"),
    PLANNED_COMPLETION("PLC", "enum.notificationdatefieldenum.plannedcompletiondate"),

    // Task and project.
    PROJECTED_START("PRS", "enum.notificationdatefieldenum.projectedstartdate"),
    PROJECTED_COMPLETION("PRC", "enum.notificationdatefieldenum.projectedcompletiondate"),

    ACTUAL_START("ACS", "enum.notificationdatefieldenum.actualstartdate"),
    ACTUAL_COMPLETION("ACC", "enum.notificationdatefieldenum.actualcompletiondate"),

    // Timesheet.
    TIMESHEET_END_DATE("TED", "enum.notificationrecipientenum.tsheetenddate"),
    TIMESHEET_START_DATE("TSD", "enum.notificationrecipientenum.tsheetstartdate"),
    TIMESHEET_LAST_UPDATE_DATE("TUD", "enum.notificationrecipientenum.tsheetlastupdatedate"),
    ;

    private String value;
    private String labelKey;

    /**
     * Shared, unmodifiable lists: every getter call returns the same instance, and mutating it
     * throws UnsupportedOperationException.
     */
    private static final List<NotificationDateField> issueEnums;
    private static final List<NotificationDateField> taskEnums;
    private static final List<NotificationDateField> projectEnums;
    private static final List<NotificationDateField> timesheetEnums;

    static {
        issueEnums = Collections.unmodifiableList(Arrays.asList(new NotificationDateField[]{
                PLANNED_START,
                PLANNED_COMPLETION,
                ACTUAL_START,
                ACTUAL_COMPLETION
        }));

        // Task and project lists contain the same six constants in the same order, planned,
        // actual, then projected, so a change meant for only one of them must be made here
        // separately.
        taskEnums = Collections.unmodifiableList(Arrays.asList(new NotificationDateField[]{
                PLANNED_START,
                PLANNED_COMPLETION,
                ACTUAL_START,
                ACTUAL_COMPLETION,
                PROJECTED_START,
                PROJECTED_COMPLETION
        }));

        projectEnums = Collections.unmodifiableList(Arrays.asList(new NotificationDateField[]{
                PLANNED_START,
                PLANNED_COMPLETION,
                ACTUAL_START,
                ACTUAL_COMPLETION,
                PROJECTED_START,
                PROJECTED_COMPLETION
        }));

        // List order follows the array literal, so timesheet callers see the end date before the
        // start date.
        timesheetEnums = Collections.unmodifiableList(Arrays.asList(new NotificationDateField[]{
                TIMESHEET_END_DATE,
                TIMESHEET_START_DATE,
                TIMESHEET_LAST_UPDATE_DATE
        }));
    }

    private NotificationDateField(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Returns the label for this value, looked up in the message bundle by
     * its label key.
     *
     * @return the localized label
     */
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Exact case-sensitive scan over all nine constants; "PRC" returns PROJECTED_COMPLETION, while
     * an unknown code or null returns null.
     */
    public static NotificationDateField getEnum(String value) {
        for (final NotificationDateField enumValue : NotificationDateField.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    public static List<NotificationDateField> getIssueEnums() {
        return issueEnums;
    }

    public static List<NotificationDateField> getTaskEnums() {
        return taskEnums;
    }

    public static List<NotificationDateField> getProjectEnums() {
        return projectEnums;
    }

    public static List<NotificationDateField> getTimesheetEnums() {
        return timesheetEnums;
    }
}
