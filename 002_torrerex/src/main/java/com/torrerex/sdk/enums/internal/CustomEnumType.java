/*
 * Names the kinds of customizable value lists, with codes equal to the constant names. getLabel
 * passes each constant's second argument to MessageUtil as a key, and getEnum resolves a stored
 * code.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum CustomEnumType implements APIEnum<String> {

    /**
     * Unlike the dotted keys in the other enums, the second argument here is plain text, and
     * getLabel passes it to MessageUtil as the key.
     */
    PRIORITY_OPTASK("PRIORITY_OPTASK", "Issue Priorities"),
    PRIORITY_PROJ("PRIORITY_PROJ", "Project Priorities"),
    PRIORITY_TASK("PRIORITY_TASK", "Task Priorities"),
    PRIORITY_TEMPLATETASK("PRIORITY_TEMPLATETASK", "Template Task Priorities"),
    SEVERITY_OPTASK("SEVERITY_OPTASK", "Issue Severities"),
    STATUS_OPTASK("STATUS_OPTASK", "Issue Statuses"),
    STATUS_PROJ("STATUS_PROJ", "Project Statuses"),
    STATUS_TASK("STATUS_TASK", "Task Statuses"),
    TYPE_OPTASK("TYPE_OPTASK", "Issue Types"),
    STATUS_ITERATION("STATUS_ITERATION", "Iterations");

    private String value;
    private String labelKey;

    CustomEnumType(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Codes equal the constant names, so "STATUS_TASK" returns STATUS_TASK. Unknown or null codes
     * return null.
     */
    public static CustomEnumType getEnum(String value) {
        for(CustomEnumType enumValue : CustomEnumType.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
