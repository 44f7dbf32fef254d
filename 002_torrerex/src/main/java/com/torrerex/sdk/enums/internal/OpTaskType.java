/*
 * Lists the task kinds, each with a stored code and a message key; getLabel resolves the key
 * through MessageUtil, and getEnum maps a code back to its constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.enums.CustomableEnum;
import com.torrerex.util.MessageUtil;

public enum OpTaskType implements APIEnum<String>, CustomableEnum{
    ISSUE("ISU", "enum.optasktypeenum.issue"),
    BUG_REPORT("BUG", "enum.optasktypeenum.bugreport"),
    CHANGE_ORDER("CHO", "enum.optasktypeenum.changeorder"),
    REQUEST("REQ", "enum.optasktypeenum.request");

    private String value;
    private String labelKey;

    private OpTaskType(String value, String labelKey) {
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
     * Exact, case-sensitive match; "BUG" gives BUG_REPORT, while an unknown code or null gives
     * null.
     */
    public static OpTaskType getEnum(String value) {
        for (OpTaskType opTaskType : OpTaskType.values()) {
            if (opTaskType.getValue().equals(value)) {
                return opTaskType;
            }
        }
        return null;
    }
}
