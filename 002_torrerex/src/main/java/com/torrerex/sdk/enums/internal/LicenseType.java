/*
 * Maps each license type to a one-letter stored code and a message key, converting codes back to
 * constants through a linear lookup and resolving display text on each getLabel call.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum LicenseType implements APIEnum<String> {
    FULL("F", "enum.licensetypeenum.full"),
    TEAM("T", "enum.licensetypeenum.team"),
    REVIEW("C", "enum.licensetypeenum.review"),
    LIMITED("L", "enum.licensetypeenum.limited"),
    REQUESTOR("R", "enum.licensetypeenum.requestor"),
    EXTERNAL("X", "enum.licensetypeenum.external");
    ;

    private String value;
    private String labelKey;

    private LicenseType(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Returns the label for this value, looked up in the message bundle by
     * its label key.
     *
     * @return the localized label
     */
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Compares the code exactly and case-sensitively against each constant in declaration order,
     * so getEnum("T") returns TEAM while "t", an unknown letter or null returns null rather than
     * throwing.
     */
    public static LicenseType getEnum(String value) {
        for (final LicenseType enumValue : LicenseType.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
