/*
 * Maps stored team type codes to constants and back. getLabel resolves the message key through
 * MessageUtil on each call, and getEnum scans the constants for a matching code.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum TeamType implements APIEnum<String> {
    ADHOC("ADHOC", "enum.teamtypeenum.adhoc"), PROJECT("PROJECT", "enum.teamtypeenum.project"), TEMPLATE("TEMPLATE", "enum.teamtypeenum.template");

    private String value, labelKey;
    TeamType(String val, String label) { value = val; labelKey = label; }

    @Override
    public String getValue() { return value; }
    @Override
    public String getLabel() { return MessageUtil.getInstance().message(labelKey); }

    public static TeamType getEnum(String value) {
        for(TeamType tt : TeamType.values()) {
            if(tt.getValue().equals(value))
                return tt;
        }
        // Also reached for a null argument, since equals on a non-null code with null is false.
        return null;
    }
}
