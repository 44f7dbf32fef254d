/*
 * Report list scopes, each paired with the lowercase string that getValue returns.
 */
package com.torrerex.common;

public enum ReportListTypeEnum {
    MY("my"), SHARED("shared"), ALL("all");

    private String value;

    private ReportListTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
