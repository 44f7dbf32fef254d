/*
 * Lists security levels for a parameter, each with a short stored code and a message key that
 * getLabel resolves through MessageUtil.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ParameterSecurityLevel implements APIEnum<String> {
    CHANGE_STATUS("CS", "enum.actiontypeenum.changestatus"),
    EDIT("E", "enum.actiontypeenum.edit"),
    /**
     * Shares EDIT's message key, so both show the same label, yet getEnum still tells them apart
     * by code.
     */
    EDIT_LUCID("ELU", "enum.actiontypeenum.edit"),
    EDIT_CUSTOMDATA("UDE", "enum.actiontypeenum.updatecustomdata"),
    VIEW("V", "enum.actiontypeenum.view"),
    LIMITED_EDIT("LE", "enum.actiontypeenum.limitededit"),
    ADMIN("A", "enum.parametersecuritylevelenum.admin");


    private String value;
    private String labelKey;

    private ParameterSecurityLevel(String value, String labelKey) {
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
     * Matches the whole code, not a prefix: "E" gives EDIT and "ELU" gives EDIT_LUCID, while
     * anything else, or null, gives null.
     */
    public static ParameterSecurityLevel getEnum(String value) {
        for (ParameterSecurityLevel securityLevel : ParameterSecurityLevel.values()) {
            if (securityLevel.getValue().equals(value)) {
                return securityLevel;
            }
        }
        return null;
    }
}
