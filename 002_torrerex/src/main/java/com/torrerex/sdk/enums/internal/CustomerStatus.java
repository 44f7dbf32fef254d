/*
 * Customer account states stored as the one-letter codes E, A and D, with labels resolved from
 * message keys whenever getLabel is called.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum CustomerStatus implements APIEnum<String> {

    EVAL("E", "enum.customerstatusenum.eval"),
    ACTIVE("A", "enum.customerstatusenum.active"),
    DEACTIVATED("D", "enum.customerstatusenum.deactived");

    private String value;
    private String labelKey;

    CustomerStatus(String value, String labelKey) {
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
     * Returns the constant whose one-letter code equals the input. "A" gives ACTIVE, while a
     * lowercase "a", an unknown letter or null gives null.
     */
    public static CustomerStatus getEnum(String value) {
        for(CustomerStatus enumValue : CustomerStatus.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
