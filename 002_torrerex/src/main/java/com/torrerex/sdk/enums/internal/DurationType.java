/*
 * Duration calculation modes stored as one-letter codes, with labels from message keys. getEnum
 * maps a code back to its constant, and two fixed, read-only lists offer different subsets of the
 * modes.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum DurationType implements APIEnum<String> {

    /**
     * The letters do not follow the names (EFFORT_DRIVEN is "D", CALCULATED_ASSIGNMENT is "A"), so
     * map codes only through getEnum.
     */
    CALCULATED_WORK("W", "enum.durationtypeenum.calculatedwork"),
    EFFORT_DRIVEN("D", "enum.durationtypeenum.effortdriven"),
    CALCULATED_ASSIGNMENT("A", "enum.durationtypeenum.calculatedassignment"),
    SIMPLE("S", "enum.durationtypeenum.simple");

    private String value;
    private String labelKey;

    DurationType(String value, String labelKey) {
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

    public static DurationType getEnum(String value) {
        for(DurationType enumValue : DurationType.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }


    /**
     * Holds the three modes other than SIMPLE, ordered work, assignment, effort-driven, which
     * differs from declaration order.
     */
    private static final List<DurationType> ppmEnumsList = Collections.unmodifiableList(Arrays.asList(CALCULATED_WORK, CALCULATED_ASSIGNMENT, EFFORT_DRIVEN));

    public static List<DurationType> getPpmEnumsList() {
        return ppmEnumsList;
    }

    /**
     * EFFORT_DRIVEN appears in both lists, while SIMPLE appears only in this one.
     */
    private static final List<DurationType> simpleEnumsList = Collections.unmodifiableList(Arrays.asList(EFFORT_DRIVEN, SIMPLE));

    public static List<DurationType> getSimpleEnumsList() {
        return simpleEnumsList;
    }

}
