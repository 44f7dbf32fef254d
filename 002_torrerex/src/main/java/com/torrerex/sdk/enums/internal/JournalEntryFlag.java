/*
 * Journal-entry flag codes of two letters mapped to constants, each with a label key resolved on
 * demand.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum JournalEntryFlag implements APIEnum<String> {
	FINANCE("FE", "enum.journalentryflagenum.isfinanceentry"),
	CUSTOM_DATA("DE", "enum.journalentryflagenum.iscustomdataentry"),
	ENUM_FIELD("EM", "enum.journalentryflagenum.isenumentry"),
	CURRENCY("CU", "enum.journalentryflagenum.iscurrencyetnry");

	private String value;
	private String labelKey;

	private JournalEntryFlag(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Unqualified values() still iterates this enum's constants; unmatched or null input returns
	 * null.
	 */
	public static JournalEntryFlag getEnum(String value) {
		for (JournalEntryFlag enumValue : values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}

}
