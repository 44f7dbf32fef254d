/*
 * Ties each progress state to a two-letter code, a message key, an icon path and a color. getEnum
 * maps a stored code back to its constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.common.constants.ColorEnum;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ProgressStatus implements APIEnum<String>, ColorEnum {
    /**
     * Constructor order is code, label key, image path, color; ProjectCondition puts color before
     * image, so rows copied between the two need the last two arguments swapped.
     */
    LATE("LT", "enum.progressstatusenum.late", "/interface/images/v4_redux/icons/progress/late.gif", "E00000"),
    ONTIME("ON", "enum.progressstatusenum.ontime", "/interface/images/v4_redux/icons/progress/ontime.gif", "AAEA3A"),
    BEHIND("BH", "enum.progressstatusenum.behind", "/interface/images/v4_redux/icons/progress/behind.gif", "FFC000"),
    RISK("RK", "enum.progressstatusenum.risk", "/interface/images/v4_redux/icons/progress/risk.gif", "3D8FEA");

    private String value;
    private String labelKey;
    private String imgName;
    private String color;

    ProgressStatus(String value, String labelKey, String imgName, String color) {
        this.value = value;
        this.labelKey = labelKey;
        this.imgName = imgName;
        this.color = color;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    public String getImgName() {
        return this.imgName;
    }

    /**
     * Six hex digits with no leading '#'.
     */
    public String getColor() {
        return this.color;
    }

    /**
     * Returns null for null or unknown codes; "BH" gives BEHIND, "bh" gives null.
     */
    public static ProgressStatus getEnum(String value) {
        for (ProgressStatus enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
