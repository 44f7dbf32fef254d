/*
 * Sandbox migration states stored as three-letter codes, declared in the order PENDING, SCHEDULED,
 * INPROGRESS, COMPLETE, which is also the order values() returns.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum SandboxMigrationStatus implements APIEnum<String> {
	PENDING("PND", ""),
	SCHEDULED("SCH", ""),
	INPROGRESS("INP", ""),
	COMPLETE("CPL", "");

	private String value;
	private String labelKey;

	SandboxMigrationStatus(String value, String labelKey) {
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
	 * Case-sensitive scan: "INP" gives INPROGRESS; an unknown code, a lowercase code or null gives
	 * null.
	 */
	public static SandboxMigrationStatus getEnum(String value) {
		for (SandboxMigrationStatus enumValue : SandboxMigrationStatus.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
