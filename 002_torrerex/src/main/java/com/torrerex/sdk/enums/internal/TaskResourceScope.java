/*
 * Task resource scopes with a stored code and a message key; GLOBAL is stored as "GLOB", not as
 * its name.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum TaskResourceScope implements APIEnum<String> {
	NONE("NONE", "enum.taskresourcescopeenum.none"),
	GLOBAL("GLOB", "enum.taskresourcescopeenum.glob");

	private String value;
	private String labelKey;

	TaskResourceScope(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Returns NONE for "NONE" and GLOBAL for "GLOB"; "GLOBAL", null or any other string gives
	 * null.
	 */
	public static TaskResourceScope getEnum(String value) {
		for (TaskResourceScope enumValue : TaskResourceScope.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
