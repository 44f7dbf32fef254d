/*
 * Four project update modes stored as four-letter codes with message keys, plus a lookup from code
 * to constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ProjectUpdateType implements APIEnum<String> {
    AUTO_AND_CHANGE("AUTO", "enum.projectupdatetypeenum.autochange"),
    /**
     * The stored code is "EVNT" and is not derived from the constant name, so names and codes
     * can't be converted into each other.
     */
    CHANGE_ONLY("EVNT", "enum.projectupdatetypeenum.change"),
    AUTO_ONLY("ATYO", "enum.projectupdatetypeenum.auto"),
    MANUAL("MANU", "enum.projectupdatetypeenum.manual");

    private String value;
    private String labelKey;

    ProjectUpdateType(String value, String labelKey) {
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
     * "AUTO" returns AUTO_AND_CHANGE, not AUTO_ONLY, whose code is "ATYO"; null returns null.
     */
    public static ProjectUpdateType getEnum(String value) {
        for (ProjectUpdateType enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
