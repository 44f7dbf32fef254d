/*
 * Lists how a parameter is displayed. Each constant has a stored code, a message key, whether
 * several options can be chosen, and whether it offers options at all. getEnum maps a code back to
 * its constant, and three read-only lists give fixed subsets, filled after the constants during
 * class initialization.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ParameterDisplayType implements APIEnum<String>{
    MULTI("MULT", "enum.parameterdisplaytypeenum.multi", true, true),
    SELECT("SLCT", "enum.parameterdisplaytypeenum.select", false, true),
    CALCULATED("CALC", "enum.parameterdisplaytypeenum.calculated", false, false),
    TEXT("TEXT", "enum.parameterdisplaytypeenum.text", false, false),
    RADIO("RDIO", "enum.parameterdisplaytypeenum.radio", false, true),
    CHECK("CHCK", "enum.parameterdisplaytypeenum.checkbox", true, true),
    TEXTAREA("TXTA", "enum.parameterdisplaytypeenum.textarea", false, false),
    PASSWORD("PSWD", "enum.parameterdisplaytypeenum.password", false, false);
    private String value;
    private String labelKey;
    /**
     * True only for MULTI and CHECK, and both of those also have hasOptions set, so a type that
     * allows several choices always has options.
     */
    private boolean multipleOptions;
    /**
     * True for MULTI, SELECT, RADIO and CHECK; CALCULATED, TEXT, TEXTAREA and PASSWORD carry no
     * option list.
     */
    private boolean hasOptions;

    ParameterDisplayType(String value, String labelKey, boolean multipleOptions, boolean hasOptions) {
        this.value = value;
        this.labelKey = labelKey;
        this.multipleOptions = multipleOptions;
        this.hasOptions = hasOptions;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    public boolean getMultipleOptions() {
        return this.multipleOptions;
    }

    public boolean getHasOptions() {
        return this.hasOptions;
    }

    /**
     * Exact, case-sensitive code match; "SLCT" gives SELECT, while "slct", an unknown code or null
     * gives null.
     */
    public static ParameterDisplayType getEnum(String value) {
        for (ParameterDisplayType type : ParameterDisplayType.values()) {
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return null;
    }
    
    public static List<ParameterDisplayType> getCustomDataEnums() {
    	return customDataEnums;
    }
    
    public static List<ParameterDisplayType> getPromptEnums() {
    	return promptEnums;
    }
    
    public static List<ParameterDisplayType> getScQuestionEnums() {
    	return scQuestionEnums;
    }
    
    /**
     * Holds every constant except PASSWORD; all three lists are unmodifiable views whose order is
     * the order callers receive.
     */
    private static final List<ParameterDisplayType> customDataEnums = Collections.unmodifiableList(Arrays.asList(
    	MULTI, SELECT, CALCULATED, TEXT, RADIO, CHECK, TEXTAREA
    ));
    
    private static final List<ParameterDisplayType> promptEnums = Collections.unmodifiableList(Arrays.asList(
    	TEXT, CHECK, SELECT, MULTI   
    ));
    
    private static final List<ParameterDisplayType> scQuestionEnums = Collections.unmodifiableList(Arrays.asList(
        TEXT, SELECT, RADIO
    ));
}
