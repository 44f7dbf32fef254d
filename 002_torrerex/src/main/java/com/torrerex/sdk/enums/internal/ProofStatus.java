/*
 * Proof states keyed by lowercase codes, where each message key is the same string as its code.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ProofStatus implements APIEnum<String> {
    INPROGRESS("inprogress", "inprogress"),
    SUCCESS("success", "success"),
    FAILED("failed", "failed"),
    FAIL_ON_CREATE("failoncreate", "failoncreate"),
    TIMEOUT("timeout", "timeout");

    private String value;
    private String labelKey;

    ProofStatus(String value, String labelKey) {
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
     * The match is case-sensitive, so "success" returns SUCCESS while "SUCCESS" returns null.
     */
    public static ProofStatus getEnum(String value) {
        for (ProofStatus enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
