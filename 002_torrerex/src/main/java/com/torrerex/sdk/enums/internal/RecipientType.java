/*
 * Recipient groups, each stored as a short code of two to five letters with a message key. getEnum
 * maps a stored code back to its group.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum RecipientType implements APIEnum<String> {
    ADMINS("SA", "enum.recipienttypeenum.admins"),
    FULL_LICENSE_USERS("FLU", "enum.recipienttypeenum.fulllicusers"),
    TEAM_LICENSE_USERS("TLU", "enum.recipienttypeenum.teamllicusers"),
    REQUESTOR_LICENSE_USERS("RLU", "enum.recipienttypeenum.reqlicusers"),
    TIMESHEET_LICENSE_USERS("TSHLU", "enum.recipienttypeenum.tsheetlicusers"),
    ALL_USERS("ALLU", "enum.recipienttypeenum.allusers"),
    EXTERNAL_LICENSE_USERS("XLU", "enum.recipienttypeenum.extlicusers"),
    /**
     * The code "CLU" doesn't follow the constant name, so lookups must go by value, not name.
     */
    REVIEW_LICENSE_USERS("CLU", "enum.recipienttypeenum.collicusers");

    private String value;
    private String labelKey;

    RecipientType(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Linear, case-sensitive scan; "TSHLU" gives TIMESHEET_LICENSE_USERS, and null or unknown
     * codes give null.
     */
    public static RecipientType getEnum(String value) {
        for (RecipientType enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
