/*
 * Two window options for a custom menu: CURRENT, stored as "CUR", and BLANK, stored as "BLANK".
 * Labels come from message keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum CustomMenuWindow implements APIEnum<String> {
    CURRENT("CUR", "enum.custommenuwindow.current"),
    BLANK("BLANK", "enum.custommenuwindow.blank");

    private String value;
    private String labelKey;

    CustomMenuWindow(String value, String labelKey) {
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

    /**
     * A case-sensitive scan. "CURRENT" returns null because the stored code is "CUR", and a null
     * input also returns null.
     */
    public static CustomMenuWindow getEnum(String value) {
        for(CustomMenuWindow customMenuWindow : CustomMenuWindow.values()) {
            if(customMenuWindow.getValue().equals(value)) {
                return customMenuWindow;
            }
        }
        return null;
    }


}
