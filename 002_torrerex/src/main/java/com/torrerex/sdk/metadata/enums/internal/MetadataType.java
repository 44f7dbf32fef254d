/*
 * Enumerates ten metadata categories, each holding a lowercase wire value and a message key for
 * its label. getEnum reverses getValue by scanning the constants, and getLabel resolves the key
 * through MessageUtil.
 */
package com.torrerex.sdk.metadata.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum  MetadataType implements APIEnum<String> {

    FLAGS             ("flags",             "metadata.flags"),
    URL               ("url",               "metadata.url"),
    FIELDS            ("fields",            "metadata.fields"),
    REFERENCES        ("references",        "metadata.references"),
    COLLECTIONS       ("collections",       "metadata.collections"),
    SEARCH            ("search",            "metadata.search"),
    CUSTOM            ("custom",            "metadata.custom"),
    ACTIONS           ("actions",           "metadata.actions"),
    QUERIES           ("queries",           "metadata.queries"), 
    OPERATIONS        ("operations",        "metadata.operations");

    private String value;
    private String labelKey;

    MetadataType(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        // Resolves the key each time it is called, with no cached text, so the result always
        // reflects MessageUtil's current messages.
        return MessageUtil.getInstance().message(labelKey);
    }

    /**
     * Linear scan using the constant's value as the receiver of equals, so a null argument returns
     * null instead of throwing; matching is exact, so "queries" finds QUERIES but "QUERIES"
     * returns null.
     */
    public static MetadataType getEnum(String value) {
        for (MetadataType enumValue : MetadataType.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
