/*
 * Sandbox kinds stored as one- or two-character codes, with labels drawn from testenvironment
 * message keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum SandboxType implements APIEnum<String> {
	SANDBOX1("S1", "testenvironment.sandboxtype.enum.sandbox1"),
	SANDBOX2("S2", "testenvironment.sandboxtype.enum.sandbox2"),
	PREVIEW("P", "testenvironment.sandboxtype.enum.preview");

	private String value;
	private String labelKey;

	SandboxType(String value, String labelKey) {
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
	 * Matches the whole code exactly, so "S1" gives SANDBOX1 and "P" gives PREVIEW, while "S" or
	 * null gives null.
	 */
	public static SandboxType getEnum(String value) {
		for (SandboxType enumValue : SandboxType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
