/*
 * Names three product choices by the integers 0, 1 and 2, each with a message key for its display
 * text. getValue returns the integer, getLabel resolves the key through MessageUtil, and getEnum
 * turns an integer back into its constant or null.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

/**
 * Unlike the String-coded enums beside it, the value type is Integer, so getEnum takes a boxed
 * Integer and a missing value can arrive as null.
 */
public enum WhatsNewProductToggle implements APIEnum<Integer> {
    ALL(0, "enum.whatsnewproducttoggle.all"),
    OLD_TORREREX(1, "enum.whatsnewproducttoggle.old"),
    NEW_TORREREX(2, "enum.whatsnewproducttoggle.new");

    //--------------------------------------------------------------
    // Member Fields
    //--------------------------------------------------------------
    private Integer value;
    private String labelKey;

    //--------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------
    private WhatsNewProductToggle(Integer value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    //--------------------------------------------------------------
    // Getters/Setters
    //--------------------------------------------------------------
    public Integer getValue() {
        return value;
    }

    public String getLabel() {
        // Resolved on each call, so the text is never cached in the constant.
        return MessageUtil.getInstance().message(labelKey);
    }

    //--------------------------------------------------------------
    // Static Methods
    //--------------------------------------------------------------
    public static WhatsNewProductToggle getEnum(Integer value) {
        // Integer.equals compares values, so any boxed 2 finds NEW_TORREREX. Null or anything
        // outside 0 to 2 returns null.
        for (WhatsNewProductToggle enumValue : WhatsNewProductToggle.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }

        return null;
    }
}
