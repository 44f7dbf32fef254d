/*
 * Three condition levels keyed by the Integer codes 0 to 2. Each level carries a label message
 * key, a fill color string, a text color string and an image path, read through getColor,
 * getTextColor and getImage. The enum is also declared as a ColorEnum. getEnum maps a code back to
 * its level.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.common.constants.ColorEnum;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum Condition implements APIEnum<Integer>, ColorEnum {
    GOING_SMOOTHLY(0, "enum.conditionenum.goingsmoothly", "ABF401", "679300", "/interface/images/v4_redux/icons/condition/smoothly.gif"),
    SOME_CONCERNS(1, "enum.conditionenum.someconcerns", "FFE70A", "B79700", "/interface/images/v4_redux/icons/condition/concerns.gif"),
    MAJOR_ROADBLOCKS(2, "enum.conditionenum.majorroadblocks", "F43B3B", "740000", "/interface/images/v4_redux/icons/condition/roadblocks.gif");

    private Integer value;
    private String labelKey;
    private String color;
    private String textColor;
    /**
     * A path string that getImage returns as it is; nothing in this enum checks that the path
     * resolves.
     */
    private String image;

    Condition(Integer value, String labelKey, String color, String textColor, String image) {
        this.value = value;
        this.labelKey = labelKey;
        this.color = color;
        this.textColor = textColor;
        this.image = image;
    }

    @Override
    public Integer getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    public String getColor() {
        return this.color;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public String getImage() {
        return this.image;
    }

    /**
     * Matches by Integer value, so getEnum(2) returns MAJOR_ROADBLOCKS, while 3 or null returns
     * null.
     */
    public static Condition getEnum(Integer value) {
        for(Condition enumValue : Condition.values()) {
            if(enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

}
