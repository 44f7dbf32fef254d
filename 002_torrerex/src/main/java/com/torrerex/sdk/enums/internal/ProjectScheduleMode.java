/*
 * Two scheduling directions stored as the single letters "S" and "C", with message keys and a
 * lookup from code to constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ProjectScheduleMode implements APIEnum<String> {
    FROMSTART("S", "enum.projectschedulemodeenum.s"),
    FROMCOMPLETION("C", "enum.projectschedulemodeenum.c");

    private String value;
    private String labelKey;

    ProjectScheduleMode(String value, String labelKey) {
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
     * Exact, case-sensitive compare: "S" gives FROMSTART, while "s" or null gives null.
     */
    public static ProjectScheduleMode getEnum(String value) {
        for (ProjectScheduleMode enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
