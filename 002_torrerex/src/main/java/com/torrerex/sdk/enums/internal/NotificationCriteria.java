/*
 * Defines notification selection criteria with three-letter stored codes and groups them into
 * fixed per-context lists for issues, tasks, projects and timesheets. The static block builds
 * those lists once, after all constants exist, and the getters hand back the same shared read-only
 * lists. getEnum maps a stored code back to a constant and getLabel resolves its text from the
 * message bundle.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum NotificationCriteria implements APIEnum<String> {
    // Project, issue and task.
    INCOMPLETE_PROJECT("INP", "enum.notificationcriteriaenum.incompleteproject"),
    ALL_PROJECT("ALP", "enum.notificationcriteriaenum.allproject"),
    INCOMPLETE_CURRENT_PROJECT("ICP", "enum.notificationcriteriaenum.incompletecurrentproject"),
    ALL_CURRENT_PROJECT("ACP", "enum.notificationcriteriaenum.allcurrentproject"),

    // Timesheet.
    OPEN_TIMESHEET("OTS", "enum.notificationcriteriaenum.opentimesheet"),
    SUBMITTED_TIMESHEET("STS", "enum.notificationcriteriaenum.submittedtimesheet"),
    OPEN_OR_LESS_TIMESHEET("LTS", "enum.notificationcriteriaenum.openorlesstimesheet");
    ;

    private String value;
    private String labelKey;

    /**
     * Each list is built once and wrapped unmodifiable, so add or set on a returned list throws
     * UnsupportedOperationException instead of altering what other callers see.
     */
    private static final List<NotificationCriteria> issueEnums;
    private static final List<NotificationCriteria> taskEnums;
    private static final List<NotificationCriteria> projectEnums;
    private static final List<NotificationCriteria> timesheetEnums;

    static {
        // Enum constants are initialized before this block runs, so these references are non-null;
        // issue and task lists hold INCOMPLETE_CURRENT_PROJECT and ALL_CURRENT_PROJECT, while
        // projects get INCOMPLETE_PROJECT and ALL_PROJECT.
        issueEnums = Collections.unmodifiableList(Arrays.asList(new NotificationCriteria[]{
                INCOMPLETE_CURRENT_PROJECT,
                ALL_CURRENT_PROJECT
        }));

        taskEnums = Collections.unmodifiableList(Arrays.asList(new NotificationCriteria[]{
                INCOMPLETE_CURRENT_PROJECT,
                ALL_CURRENT_PROJECT
        }));

        projectEnums = Collections.unmodifiableList(Arrays.asList(new NotificationCriteria[]{
                INCOMPLETE_PROJECT,
                ALL_PROJECT
        }));

        timesheetEnums = Collections.unmodifiableList(Arrays.asList(new NotificationCriteria[]{
                OPEN_TIMESHEET,
                SUBMITTED_TIMESHEET,
                OPEN_OR_LESS_TIMESHEET
        }));
    }

    private NotificationCriteria(String value, String labelKey) {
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
     * Matching is exact, so "OTS" returns OPEN_TIMESHEET and "ots" or null returns null.
     */
    public static NotificationCriteria getEnum(String value) {
        for (final NotificationCriteria enumValue : NotificationCriteria.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    public static List<NotificationCriteria> getIssueEnums() {
        return issueEnums;
    }

    public static List<NotificationCriteria> getTaskEnums() {
        return taskEnums;
    }

    public static List<NotificationCriteria> getProjectEnums() {
        return projectEnums;
    }

    public static List<NotificationCriteria> getTimesheetEnums() {
        return timesheetEnums;
    }

}
