/*
 * Names three project scopes, all, current and favorite, by the codes ALL, CUR and FAV, each with
 * a message key for its display text. getValue returns the code, getLabel resolves the key through
 * MessageUtil on each call, and getEnum maps a code back by scanning the constants.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum WebDAVProject implements APIEnum<String> {
    MY_ALL("ALL", "enum.webdav.myall"),
    MY_CURRENT("CUR", "enum.webdav.mycurrent"),
    MY_FAVORITE("FAV", "enum.webdav.myfavorite");

    //--------------------------------------------------------------
    // Member Fields
    //--------------------------------------------------------------
    private String value;
    private String labelKey;

    //--------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------
    private WebDAVProject(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    //--------------------------------------------------------------
    // Getters/Setters
    //--------------------------------------------------------------
    public String getValue() {
        return value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(labelKey);
    }

    //--------------------------------------------------------------
    // Static Methods
    //--------------------------------------------------------------
    public static WebDAVProject getEnum(String value) {
        // Matching is exact and case-sensitive, so "cur" or null falls through to the null at the
        // end rather than finding MY_CURRENT.
        for (WebDAVProject enumValue : WebDAVProject.values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }

        return null;
    }
}
