/*
 * Enumerates user-interface choices, each an integer code with a message key for its label;
 * getEnum maps a code back to its constant and getDisplayEnums returns a read-only list holding
 * only codes 1 and 2.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("RSReferenceInspection")
public enum UserInterface implements APIEnum<Integer> {
    DEFAULT_INTERFACE(0, "enum.userinterface.default"),
    PPM_INTERFACE(1, "enum.userinterface.ppm"),
    SPM_INTERFACE(2, "enum.userinterface.spm"),
    SPM_BETA_INTERFACE(3, "enum.userinterface.spmbeta");

    private Integer value;
    private String labelKey;

    UserInterface(Integer value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(labelKey);
    }

    /**
     * Compares with Integer.equals on the constant's value, so a null or unknown code returns
     * null; getEnum(3) gives SPM_BETA_INTERFACE, getEnum(4) gives null.
     */
    public static UserInterface getEnum(Integer value) {
        for (UserInterface enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
                return enumValue;
            }
        }
        return null;
    }

    private static final List<UserInterface> displayEnums = Collections.unmodifiableList(Arrays.asList(
            PPM_INTERFACE,
            SPM_INTERFACE
    ));

    public static List<UserInterface> getDisplayEnums() {
        return displayEnums;
    }
}
