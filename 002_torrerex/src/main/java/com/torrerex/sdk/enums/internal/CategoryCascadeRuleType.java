/*
 * Two cascade rule actions, DISPLAY and SKIP. Their stored codes equal their names, and their
 * labels are resolved from message keys when getLabel is called.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum CategoryCascadeRuleType implements APIEnum<String> {

    DISPLAY("DISPLAY", "enum.categorycascaderuletypeenum.display"),
    SKIP("SKIP", "enum.categorycascaderuletypeenum.skip");

    private String value;
    private String labelKey;

    CategoryCascadeRuleType(String value, String labelKey) {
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
     * An exact, case-sensitive match over both constants. "skip" or null returns null rather than
     * throwing, so callers must handle the null case.
     */
    public static CategoryCascadeRuleType getEnum(String value) {
        for(CategoryCascadeRuleType enumValue : CategoryCascadeRuleType.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
