/*
 * Lists the sections of a business case detail, each with a stored code and a message key for its
 * label. getEnum maps a code back to its constant. A fixed, read-only list picks the sections that
 * getVisibleEnums returns.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum BusinessCaseDetailSection implements APIEnum<String> {

    SUMMARY("SUMMARY", "enum.bcdse.summary"),
    PROJECT_INFO("INFO", "enum.bcdse.info"),
    DELIVERABLES("DEL", "enum.bcdse.del"),
    RISKS("RISK", "enum.bcdse.risk"),
    COSTS("COST", "enum.bcdse.cost"),
    ALIGNMENT("ALIGN", "enum.bcdse.align"),
    /**
     * The stored code "DE" does not match the constant name, so look this section up by its code,
     * not by its name.
     */
    CUSTOM_DATA("DE", "enum.bcdse.de");

    private String value;
    private String labelKey;

    BusinessCaseDetailSection(String value, String labelKey) {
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
     * Looks up by code, so "INFO" finds PROJECT_INFO while "PROJECT_INFO" returns null. A null
     * input also returns null.
     */
    public static BusinessCaseDetailSection getEnum(String value) {
        for(BusinessCaseDetailSection enumValue : BusinessCaseDetailSection.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    /**
     * Leaves out SUMMARY and PROJECT_INFO. It orders the rest as deliverables, costs, alignment,
     * risks, custom data, which differs from declaration order.
     */
    private static final List<BusinessCaseDetailSection> visibleEnums = Collections.unmodifiableList(Arrays.asList(DELIVERABLES, COSTS, ALIGNMENT, RISKS, CUSTOM_DATA));

    public static List<BusinessCaseDetailSection> getVisibleEnums() {
        return visibleEnums;
    }
}
