/*
 * Two ways a project condition can be set, each stored as a two-letter code with a message key
 * resolved on demand.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ProjectConditionType implements APIEnum<String> {
    PROGRESS_STATUS("PG", "enum.projectconditiontypeenum.progressstatus"),
    MANUAL("MN", "enum.projectconditiontypeenum.manual");

    private String value;
    private String labelKey;

    ProjectConditionType(String value, String labelKey) {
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
     * Returns null instead of throwing when the code is null or matches neither "PG" nor "MN", so
     * callers must check the result.
     */
    public static ProjectConditionType getEnum(String value) {
        for (ProjectConditionType enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
