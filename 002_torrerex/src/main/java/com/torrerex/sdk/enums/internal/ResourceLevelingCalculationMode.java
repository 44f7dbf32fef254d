/*
 * Two resource leveling modes stored as three-letter codes, with message keys and a lookup from
 * code to constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ResourceLevelingCalculationMode implements APIEnum<String> {
    AUTOMATIC("AUT", "enum.resourcelevelingcalculationmodeenum.automatic"),
    MANUAL("MAN", "enum.resourcelevelingcalculationmodeenum.manual");

    private String value;
    private String labelKey;

    ResourceLevelingCalculationMode(String value, String labelKey) {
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
     * "AUT" gives AUTOMATIC and "MAN" gives MANUAL; any other string or null returns null, never
     * an exception.
     */
    public static ResourceLevelingCalculationMode getEnum(String value) {
        for (ResourceLevelingCalculationMode enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
