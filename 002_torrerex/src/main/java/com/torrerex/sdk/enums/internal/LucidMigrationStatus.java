/*
 * Lists migration states under codes spelled the same as the constant names, each carrying a
 * message key for its display label. getEnum maps a stored code back to its constant, and getLabel
 * looks the text up through the message bundle on every call rather than keeping it.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum LucidMigrationStatus implements APIEnum<String> {
    NOT_AVAILABLE("NOT_AVAILABLE", "enum.lucidmigrationstatus.not_available"),
    NOT_MIGRATED("NOT_MIGRATED", "enum.lucidmigrationstatus.not_migrated"),
    IN_PROGRESS("IN_PROGRESS", "enum.lucidmigrationstatus.in_progress"),
    COMPLETE("COMPLETE", "enum.lucidmigrationstatus.complete"),
    ERROR("ERROR", "enum.lucidmigrationstatus.error"),
    REVERTED("REVERTED", "enum.lucidmigrationstatus.reverted"),
    ;

    private String value;
    private String labelKey;

    private LucidMigrationStatus(String value, String labelKey) {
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
     * Scans the six constants in declaration order and returns the first whose code equals the
     * argument exactly; "COMPLETE" yields COMPLETE, whereas "Complete", an empty string or null
     * yields null.
     */
    public static LucidMigrationStatus getEnum(String value) {
        for (final LucidMigrationStatus enumValue : LucidMigrationStatus.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
