/*
 * Names the two performance index methods, hour and cost. Each has a one-letter stored code and a
 * message key resolved through MessageUtil.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum PerformanceIndexMethod implements APIEnum<String> {
    HOUR("H", "enum.performanceindexmethodenum.hour"),
    COST("C", "enum.performanceindexmethodenum.cost");
    private String value;
    private String labelKey;

    private PerformanceIndexMethod(String value, String labelKey) {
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
     * Returns HOUR for "H" and COST for "C"; lowercase codes, any other code and null give null.
     */
    public static PerformanceIndexMethod getEnum(String value) {
        for (PerformanceIndexMethod method : PerformanceIndexMethod.values()) {
            if (method.getValue().equals(value)) {
                return method;
            }
        }
        return null;
    }
}
