/*
 * Report kinds keyed by one-letter codes with message keys, plus a fixed unmodifiable subset built
 * once in the static block. getEnum maps a stored code to its kind.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ReportType implements APIEnum<String> {
    CHART("C", "enum.reporttypeenum.chart"),
	AGGREGATE("A", "enum.reporttypeenum.aggregate"),
	MATRIX("M", "enum.reporttypeenum.matrix"),
	LIST("L", "enum.reporttypeenum.list"),
    TILE("T", "enum.reporttypeenum.tile");

    private String value;
    private String labelKey;

    ReportType(String value, String labelKey) {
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
     * Exact, case-sensitive match: "T" returns TILE, while "t" or null returns null.
     */
    public static ReportType getEnum(String value) {
        for (ReportType enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    private static final List<ReportType> publicReportEnums;

    public static List<ReportType> getPublicReportEnums() {
        return publicReportEnums;
    }

    static {
        // TILE is left out; the list is unmodifiable, so add or set throw
        // UnsupportedOperationException.
        publicReportEnums = Collections.unmodifiableList(Arrays.asList(CHART, AGGREGATE, MATRIX, LIST));
    }
}
