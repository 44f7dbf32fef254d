/*
 * Three budget settings stored as the integers 0, 1 and 2, each with a message key; getEnum
 * converts a stored integer back to its constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ProjectResourceBudget implements APIEnum<Integer> {
    NOT_INCLUDED(0, "enum.projectresourcebudget.notincluded"),
    INCLUDED_NOT_CALCULATED(1, "enum.projectresourcebudget.includednotcalculated"),
    INCLUDED_AND_CALCULATED(2, "enum.projectresourcebudget.includedandcalculated");

    /**
     * Boxed Integer so that getValue satisfies APIEnum<Integer>.
     */
    private Integer value;
    private String labelKey;

    ProjectResourceBudget(Integer value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public Integer getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Compares with Integer.equals, so getEnum(1) returns INCLUDED_NOT_CALCULATED, while null or 3
     * return null.
     */
    public static ProjectResourceBudget getEnum(Integer value) {
        for (ProjectResourceBudget enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
