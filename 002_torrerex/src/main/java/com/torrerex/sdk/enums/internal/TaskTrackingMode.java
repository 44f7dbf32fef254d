package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

/**
 * This enumeration represents the various modes of tracking on a task
 */
public enum TaskTrackingMode implements APIEnum<String> {
    /** Look to the Task User for task tracking mode */
    USER("USER", "enum.tasktrackingmodeenum.user"),
    /** Assume task tracking is Always On Time */
    ASSUME_ONTIME("ONTM", "enum.tasktrackingmodeenum.ontime"),
    IGNORE_LATE("IGNR", "enum.tasktrackingmodeenum.late"),
    AUTO_COMPLETE("AUTO", "enum.tasktrackingmodeenum.complete"),
    PREDECESSOR("PRED", "enum.tasktrackingmodeenum.predecessor");

    private String value, labelKey;

    TaskTrackingMode(String val, String label) { value = val; labelKey = label; }

    @Override
    public String getValue() { return value; }
    @Override
    public String getLabel() { return MessageUtil.getInstance().message(labelKey); }
    /**
     * Matches on the stored code, such as "ONTM" for ASSUME_ONTIME, not on the constant name.
     * Matching is case-sensitive, and a null or unknown code returns null rather than throwing.
     */
    public static TaskTrackingMode getEnum(String value) {
        for(TaskTrackingMode tnt : values())
            if(tnt.getValue().equals(value))
                return tnt;
        return null;
    }
}
