/*
 * Three document request states stored as lowercase codes, where each label key is the same string
 * as its code.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum DocumentRequestStatus implements APIEnum<String> {

    OPEN("open", "open"),
    CLOSED("closed", "closed"),
    CANCELED("canceled", "canceled");

    private String value;
    private String labelKey;

    DocumentRequestStatus(String value, String labelKey) {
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
     * Because the codes are lowercase, "OPEN" returns null and only "open" resolves to OPEN. A
     * null input also returns null.
     */
    public static DocumentRequestStatus getEnum(String value) {
        for(DocumentRequestStatus enumValue : DocumentRequestStatus.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
