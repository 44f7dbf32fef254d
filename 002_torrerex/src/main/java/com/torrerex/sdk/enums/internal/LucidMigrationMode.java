/*
 * Names the two sharing modes by codes spelled the same as the constant names, pairing each with a
 * message key; getEnum turns a stored code back into a constant and getLabel resolves its text
 * through the message bundle.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum LucidMigrationMode implements APIEnum<String> {
    OVER_SHARE("OVER_SHARE", "enum.lucidmigrationmodenum.overshare"),
    UNDER_SHARE("UNDER_SHARE", "enum.lucidmigrationmodenum.undershare"),
    ;

    private String value;
    private String labelKey;

    private LucidMigrationMode(String value, String labelKey) {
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
     * A match needs the exact spelling, so "OVER_SHARE" resolves while "over_share" or null yields
     * null, which callers have to handle.
     */
    public static LucidMigrationMode getEnum(String value) {
        for (final LucidMigrationMode enumValue : LucidMigrationMode.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
