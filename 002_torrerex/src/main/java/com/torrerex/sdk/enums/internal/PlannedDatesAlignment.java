/*
 * Classifies alignment with the planned completion date as after, on, before or none. Each is
 * stored as an Integer code with a message key.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum PlannedDatesAlignment implements APIEnum<Integer> {
    AFTER_PLANNED_COMPL_DATE(0, "enum.projectplanneddatesenum.after"),
    ON_PLANNED_COMPL_DATE(1, "enum.projectplanneddatesenum.on"),
    BEFORE_PLANNED_COMPL_DATE(2, "enum.projectplanneddatesenum.before"),
    NO_PLANNED_COMPL_DATE(3, "enum.projectplanneddatesenum.no");


    private Integer value;
    private String labelKey;

    private PlannedDatesAlignment(Integer value, String labelKey) {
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
     * Matches on the stored Integer rather than ordinal(), so codes 0 to 3 stay fixed even if the
     * constants are reordered; getEnum(2) gives BEFORE_PLANNED_COMPL_DATE, while 4 or null gives
     * null.
     */
    public static PlannedDatesAlignment getEnum(Integer value) {
        for (PlannedDatesAlignment alignment : PlannedDatesAlignment.values()) {
            if (alignment.getValue().equals(value)) {
                return alignment;
            }
        }
        return null;
    }
}
