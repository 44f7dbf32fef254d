/*
 * Acknowledgement types whose value is the constant name (ALL, AUT, MAN) and whose label is a
 * message key resolved through MessageUtil.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;

public enum AcknowledgementType implements KeyedEnum {
    ALL("acknowledgement.type.enum.all"),
    AUT("acknowledgement.type.enum.auto"),
    MAN("acknowledgement.type.enum.manual");

    private String labelKey;
    
    private AcknowledgementType(String labelKey) {
        this.labelKey = labelKey;
    }

    /**
     * Enum.valueOf matches the exact constant name: "AUT" works, while "auto" throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static AcknowledgementType getByValue(String value) {
        return valueOf(value);
    }

    @Override
    public String getKeyLabel() {
        return labelKey;
    }

    @Override
    public Object getValue() {
        return toString();
    }
    
    @Override
    public String getLabel() {
        // Resolved on every call; nothing is cached here.
        return MessageUtil.getInstance().message(labelKey);
    }

    public String getValueAsString() {
        return toString();
    }
}
