/*
 * Defines five timeline priority levels, each with an integer code from 0 to 4, a message key and
 * a color string returned by getColor. getLabel resolves the key through MessageUtil on each call,
 * and getEnum maps an Integer code back to its constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.common.constants.ColorEnum;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.enums.CustomableEnum;
import com.torrerex.util.MessageUtil;

/**
 * This class is used to specify the priority for a timeline visualization
 */
public enum TimelinePriority implements APIEnum<Integer>, CustomableEnum, ColorEnum {
    NONE(0, "enum.timelinepriorityenum.none", "3D8FEA"),
    LOW(1, "enum.timelinepriorityenum.low", "AAEA3A"),
    NORMAL(2, "enum.timelinepriorityenum.normal", "E4EA3A"),
    HIGH(3, "enum.timelinepriorityenum.high", "FFC000"),
    URGENT(4, "enum.timelinepriorityenum.urgent", "E00000");

    private Integer value;
    private String labelKey, color;

    TimelinePriority(Integer value, String label, String color) { this.value = value; this.labelKey = label; this.color = color; }

    @Override
    public Integer getValue() { return value; }
    @Override
    public String getLabel() { return MessageUtil.getInstance().message(labelKey); }
    public String getColor() { return color; }

    public static TimelinePriority getEnum(Integer value) {
        for(TimelinePriority prio : values()) {
            // Boxed Integers are compared with equals, so codes match by value rather than
            // identity. A null or out-of-range value such as 7 matches nothing and ends in null.
            if(prio.getValue().equals(value))
                return prio;
        }
        return null;
    }
}
