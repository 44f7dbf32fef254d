/*
 * Lists three project conditions, each with a code, message key, color and icon path, and maps a
 * stored code back to its constant with getEnum.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.common.constants.ColorEnum;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ProjectCondition implements APIEnum<String>, ColorEnum {
    /**
     * "ON" is also ProgressStatus.ONTIME's code, so a stored "ON" only means ONTARGET when it is
     * read through this enum's getEnum.
     */
    ONTARGET("ON", "enum.projectconditionenum.ontarget", "AAEA3A", "/interface/images/v4_redux/icons/condition/smoothly.gif"),
    ATRISK("AR", "enum.projectconditionenum.atrisk", "FFC000", "/interface/images/v4_redux/icons/condition/concerns.gif"),
    INTROUBLE("IT", "enum.projectconditionenum.introuble", "E00000", "/interface/images/v4_redux/icons/condition/roadblocks.gif");

    private String value;
    private String labelKey;
    private String color;
    private String imgName;

    ProjectCondition(String value, String labelKey, String color, String imgName) {
        this.value = value;
        this.labelKey = labelKey;
        this.color = color;
        this.imgName = imgName;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    public String getColor() {
        return this.color;
    }

    public String getImgName() {
        return this.imgName;
    }

    /**
     * Scans values() in declaration order for an exact match; "IT" returns INTROUBLE, while "it"
     * or null returns null.
     */
    public static ProjectCondition getEnum(String value) {
        for (ProjectCondition enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }
}
