/*
 * Lists portal section control settings, not sticky and disabled, stored as the Integer codes 1
 * and 2 with message keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum PortalSectionControl implements APIEnum<Integer> {
    NOT_STICKY(1, "enum.portalsectioncontrol.notsticky"),
    DISABLED(2, "enum.portalsectioncontrol.disabled");

    private Integer value;
    private String labelKey;

    PortalSectionControl(Integer value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    @Override
    public Integer getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * No constant has code 0, so getEnum(0) returns null, as do null and any code other than 1 or
     * 2.
     */
    public static PortalSectionControl getEnum(Integer value) {
        for (PortalSectionControl portalSectionControl : PortalSectionControl.values()) {
            if (portalSectionControl.getValue().equals(value)) {
                return portalSectionControl;
            }
        }
        return null;
    }
}
