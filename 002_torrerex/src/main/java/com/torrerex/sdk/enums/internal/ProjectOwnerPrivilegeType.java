/*
 * One-constant enum holding a privilege code and its message key, with a lookup from code back to
 * constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ProjectOwnerPrivilegeType implements APIEnum<String> {
	APPROVE_PROJECTTIME("APT", "enum.projectownerprivilegetypeenum.approveprojecttime");
	
    private String value;
    private String labelKey;

    ProjectOwnerPrivilegeType(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    public String getValue() {
        return this.value;
    }

    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Only "APT" resolves; any other string, or null, gives null, so callers must check the
     * result.
     */
    public static ProjectOwnerPrivilegeType getEnum(String value) {
        for (ProjectOwnerPrivilegeType enumValue : values()) {
            if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
        }
        return null;
    }
}
