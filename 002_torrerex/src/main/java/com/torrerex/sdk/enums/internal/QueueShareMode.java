/*
 * Two sharing modes whose stored codes are spelled the same as their constant names, with message
 * keys and a code lookup.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum QueueShareMode implements APIEnum<String> {
    OWNER("OWNER", "enum.queuesharemodeenum.owner"),
    OWNER_COMPANY("OWNER_COMPANY", "enum.queuesharemodeenum.ownercompany");

    private String value;
    private String labelKey;

    QueueShareMode(String value, String labelKey) {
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
     * Returns null for null or unmatched strings; "OWNER_COMPANY" gives OWNER_COMPANY.
     */
    public static QueueShareMode getEnum(String value) {
        for (QueueShareMode enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
