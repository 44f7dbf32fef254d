/*
 * Classifies hours against planned hours as more, same, less or none. Each is stored as an Integer
 * code with a message key.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum PlannedHoursAlignment implements APIEnum<Integer> {
    MORE_HOURS_THAN_PLANNED(0, "enum.projectplannedhoursenum.more"),
    SAME_HOURS_AS_PLANNED(1, "enum.projectplannedhoursenum.same"),
    LESS_HOURS_THAN_PLANNED(2, "enum.projectplannedhoursenum.less"),
    NO_PLANNED_HOURS(3, "enum.projectplannedhoursenum.no");

    private Integer value;
    private String labelKey;

    private PlannedHoursAlignment(Integer value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public Integer getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Matches on the stored Integer rather than ordinal(), so reordering the constants leaves
     * lookups unchanged; getEnum(0) gives MORE_HOURS_THAN_PLANNED, while 4 or null gives null.
     */
    public static PlannedHoursAlignment getEnum(Integer value) {
        for (PlannedHoursAlignment alignment : PlannedHoursAlignment.values()) {
            if (alignment.getValue().equals(value)) {
                return alignment;
            }
        }
        return null;
    }
}
