/*
 * Two match modes for a category cascade rule, EXIST and NOT_EXIST, each with a stored code and a
 * message key for its label.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum CategoryCascadeRuleMatchType implements APIEnum<String> {

    EXIST("EXIST", "enum.categorycascaderulematchtypeenum.exist"),
    NOT_EXIST("NOTEXIST", "enum.categorycascaderulematchtypeenum.notexist");

    private String value;
    private String labelKey;

    CategoryCascadeRuleMatchType(String value, String labelKey) {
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
     * The code for NOT_EXIST is "NOTEXIST", with no underscore, so passing the constant name
     * "NOT_EXIST" returns null. Unknown or null codes also return null.
     */
    public static CategoryCascadeRuleMatchType getEnum(String value) {
        for(CategoryCascadeRuleMatchType enumValue : CategoryCascadeRuleMatchType.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
