/*
 * Status modifiers stored as single letters; TaskStatus names this type as its modifier type.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum StatusModifier implements APIEnum<String> {
	PENDING_APPROVAL("A", "enum.statusmodifierenum.pendingapproval"),
	PENDING_ISSUES("I", "enum.statusmodifierenum.pendingissues");

	/**
	 * Single-letter code; the two letters are distinct, so lookup is unambiguous.
	 */
	private String value;
	private String labelKey;

	StatusModifier(String value, String labelKey) {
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
	 * Scans both constants: "A" gives PENDING_APPROVAL, "I" gives PENDING_ISSUES, and anything
	 * else or null gives null.
	 */
	public static StatusModifier getEnum(String value) {
		for (StatusModifier enumValue : StatusModifier.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
