/*
 * Maps single-letter timesheet status codes to constants and localized labels, and exposes fixed
 * status groupings as shared lists. getEnum scans values() for a matching code and returns null
 * when none matches. The four static lists are built once during class initialization, after the
 * constants exist, and are wrapped as unmodifiable so callers cannot alter the shared sets.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This enumeration represents the status of a Timesheet
 */
public enum TimesheetStatus implements APIEnum<String> {
    OPEN("O", "enum.timesheetstatusenum.open"),
    SUBMITTED("S", "enum.timesheetstatusenum.submitted"),
    REJECTED("R", "enum.timesheetstatusenum.rejected"),
    CLOSED("C", "enum.timesheetstatusenum.closed");

    private String value, labelKey;

    TimesheetStatus(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(labelKey);
    }

    public static TimesheetStatus getEnum(String value) {
        for (TimesheetStatus enumVal : values())
            if (enumVal.getValue().equals(value))
                return enumVal;
        return null;
    }

    /**
     * Holds every status except OPEN.
     */
    private static final List<TimesheetStatus> submittedTimesheetEnums = Collections.unmodifiableList(Arrays.asList(SUBMITTED, REJECTED, CLOSED));
    /**
     * Holds the same two statuses, OPEN and CLOSED, as openWithoutApproverEnums, but as a separate
     * list instance.
     */
    private static final List<TimesheetStatus> closedTimesheetEnums =
            Collections.unmodifiableList(Arrays.asList(OPEN, CLOSED));

    private static final List<TimesheetStatus> openWithApproverEnums =
            Collections.unmodifiableList(Arrays.asList(OPEN, SUBMITTED));

    private static final List<TimesheetStatus> openWithoutApproverEnums =
            Collections.unmodifiableList(Arrays.asList(OPEN, CLOSED));


    /**
     * Each getter returns the shared unmodifiable list itself, so add or remove calls on the
     * result throw UnsupportedOperationException.
     */
    public static List<TimesheetStatus> getSubmittedTimesheetEnums() {
        return submittedTimesheetEnums;
    }

    public static List<TimesheetStatus> getClosedTimesheetEnums() {
        return closedTimesheetEnums;
    }

    public static List<TimesheetStatus> getOpenWithApproverEnums() {
        return openWithApproverEnums;
    }

    public static List<TimesheetStatus> getOpenWithoutApproverEnums() {
        return openWithoutApproverEnums;
    }
}
