/*
 * Lists the data types a parameter value can take. Each pairs a four-letter stored code with a
 * message key that getLabel resolves through MessageUtil.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ParameterDataType implements APIEnum<String>{
    DATE("DATE", "enum.parameterdatatypeenum.date"),
    DATE_TIME("DTTM", "enum.parameterdatatypeenum.datetime"),
    NUMBER("NMBR", "enum.parameterdatatypeenum.number"),
    CURRENCY("CURC", "enum.parameterdatatypeenum.currency"),
    TEXT("TEXT", "enum.parameterdatatypeenum.text");

    private String value;
    private String labelKey;

    ParameterDataType(String value, String labelKey) {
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
     * Scans values() for an exact code match; "DTTM" gives DATE_TIME, while "DATETIME", an unknown
     * code or null gives null.
     */
    public static ParameterDataType getEnum(String value) {
        for (ParameterDataType type : ParameterDataType.values()) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return null;
    }
}
