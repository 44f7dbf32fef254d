/*
 * Project states, each carrying a stored code, a message key, an equivalent code, a color and a
 * work-complete flag. getEnum converts stored codes back, and three fixed unmodifiable lists built
 * in the static block give ordered subsets of the states. getModifierType names StatusModifier as
 * the modifier type declared through ModifiableEnum.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.common.constants.ColorEnum;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.enums.CustomableEnum;
import com.torrerex.sdk.enums.ModifiableEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ProjectStatus implements APIEnum<String>, ModifiableEnum<StatusModifier>, CustomableEnum, ColorEnum {
    /**
     * The third argument repeats the code for every constant, and the fifth is true only for
     * COMPLETE and DEAD.
     */
    CURRENT("CUR", "enum.projectstatusenum.current", "CUR", "007100", false),
    ON_HOLD("ONH", "enum.projectstatusenum.onhold", "ONH", "BD39FF", false),
    PLANNING("PLN", "enum.projectstatusenum.planning", "PLN", "FF3939", false),
    COMPLETE("CPL", "enum.projectstatusenum.complete", "CPL", "2222E3", true),
    DEAD("DED", "enum.projectstatusenum.dead", "DED", "C60000", true),
    REQUESTED("REQ", "enum.projectstatusenum.requested", "REQ", "39FF39", false),
    APPROVED("APR", "enum.projectstatusenum.approved", "APR", "FF7B39", false),
    REJECTED("REJ", "enum.projectstatusenum.rejected", "REJ", "FFFF39", false),
    IDEA("IDA", "enum.projectstatusenum.idea", "IDA", "71FFD0", false);

    private String value;
    private String labelKey;
    private String equatesWithValue;
    private String color;
    private boolean isWorkComplete;

    ProjectStatus(String value, String labelKey, String equatesWithValue, String color, boolean isWorkComplete) {
        this.value = value;
        this.labelKey = labelKey;
        this.equatesWithValue = equatesWithValue;
        this.color = color;
        this.isWorkComplete = isWorkComplete;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    public String getEquatesWithValue() {
        return this.equatesWithValue;
    }

    public String getColor() {
        return this.color;
    }

    /**
     * True only for COMPLETE and DEAD; every other state reports false.
     */
    public boolean getIsWorkComplete() {
        return this.isWorkComplete;
    }

    public static Class getModifierType() {
        return StatusModifier.class;
    }

    /**
     * A null or unknown code returns null; "ONH" gives ON_HOLD.
     */
    public static ProjectStatus getEnum(String value) {
        for (ProjectStatus enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    /**
     * Declared after the constants because an enum's constants must come first; each list is
     * assigned once in the static block below, which runs after all constants exist.
     */
    private static final List<ProjectStatus> projectEnums;
    private static final List<ProjectStatus> requestEnums;
    private static final List<ProjectStatus> currentCompleteEnums;


    public static List<ProjectStatus> getProjectEnums() {
        return projectEnums;
    }

    public static List<ProjectStatus> getRequestEnums() {
        return requestEnums;
    }

    public static List<ProjectStatus> getCurrentCompleteEnums() {
        return currentCompleteEnums;
    }

    static {
        // This order, not declaration order, is the order callers see: IDEA comes first, and
        // APPROVED and REJECTED are left out. The wrapper makes add or set throw
        // UnsupportedOperationException.
        projectEnums = Collections.unmodifiableList(Arrays.asList(IDEA, REQUESTED, PLANNING, CURRENT, ON_HOLD, COMPLETE, DEAD));
        // Leaves out ON_HOLD, COMPLETE and DEAD, but includes APPROVED and REJECTED.
        requestEnums = Collections.unmodifiableList(Arrays.asList(IDEA, REQUESTED, APPROVED, REJECTED, PLANNING, CURRENT));
        // Only CURRENT and COMPLETE, in that order.
        currentCompleteEnums = Collections.unmodifiableList(Arrays.asList(CURRENT, COMPLETE));
    }
}
