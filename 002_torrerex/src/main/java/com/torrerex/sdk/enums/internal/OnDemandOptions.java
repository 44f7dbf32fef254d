/*
 * Pairs each on-demand option with a short stored code and a message key; getEnum maps a stored
 * code back to its option and getLabel fetches the label text from the message bundle each time it
 * is called.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum OnDemandOptions implements APIEnum<String> {
    CUSTOM_REPORT_LIMIT		 ("RPRTLMT", "enum.ondemandoptionsenum.noreportlimit"),
	APPLET_DISABLE			 ("APDISAB", "enum.ondemandoptionsenum.appletdisable"),
	PASSWORD_COMPLEXITY_DISABLE	("PWDDISAB", "enum.ondemandoptionsenum.passworddisable"),
	;

    private String value;
    private String labelKey;

    private OnDemandOptions(String value, String labelKey) {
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
     * Exact match only, so "APDISAB" returns APPLET_DISABLE while null or any other string returns
     * null.
     */
    public static OnDemandOptions getEnum(String value) {
        for (final OnDemandOptions enumValue : OnDemandOptions.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
