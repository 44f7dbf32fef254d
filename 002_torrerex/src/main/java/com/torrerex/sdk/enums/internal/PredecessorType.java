/*
 * Lists predecessor types, scheduled start and the four finish and start pairings. Each has a
 * two-letter lowercase stored code and a message key that getLabel resolves through MessageUtil.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum PredecessorType implements APIEnum<String> {
    SCHEDULED_START("sd", "enum.predecessortypeenum.sd"),
    FINISH_START("fs", "enum.predecessortypeenum.fs"),
    FINISH_FINISH("ff", "enum.predecessortypeenum.ff"),
    START_START("ss", "enum.predecessortypeenum.ss"),
    START_FINISH("sf", "enum.predecessortypeenum.sf");

    private String value;
    private String labelKey;

    PredecessorType(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(labelKey);
    }

    /**
     * Case-sensitive exact match: "fs" gives FINISH_START, while "FS", an unknown code or null
     * gives null.
     */
    public static PredecessorType getEnum(String value) {
        for (PredecessorType predecessorType : PredecessorType.values()) {
            if (predecessorType.getValue().equals(value)) {
                return predecessorType;
            }
        }
        return null;
    }
}
