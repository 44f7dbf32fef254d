/*
 * Cost calculation modes, each stored as a three-letter code with a message key for its label.
 * getEnum turns a stored code back into its constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum CostType implements APIEnum<String> {

    NO_COST("NOC", "enum.costtypeenum.nocost"),
    FIXED_HOURLY("FHR", "enum.costtypeenum.fixedhourly"),
    USER_HOURLY("UHR", "enum.costtypeenum.userhourly"),
    /**
     * Its code is "RHC" and does not follow the "HR" ending of the two hourly codes above, so
     * codes cannot be derived from a naming pattern.
     */
    ROLE_HOURLY("RHC", "enum.costtypeenum.rolehourly");

    private String value;
    private String labelKey;

    CostType(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Unknown codes and null return null. For example, "UHR" returns USER_HOURLY.
     */
    public static CostType getEnum(String value) {
        for(CostType enumValue : CostType.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
