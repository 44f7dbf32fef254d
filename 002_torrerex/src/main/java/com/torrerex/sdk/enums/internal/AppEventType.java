/*
 * Enumerates application event kinds as one-letter codes, covering add, delete and edit events and
 * hourly and daily timed ones, with labels from message keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum AppEventType implements APIEnum<String> {
	ADD("A", "enum.appeventtypeenum.add"),
	DELETE("D", "enum.appeventtypeenum.delete"),
	EDIT("E", "enum.appeventtypeenum.edit"),
	HOURLY_TIMED("H", "enum.appeventtypeenum.hourlytimed"),
	DAILY_TIMED("T", "enum.appeventtypeenum.dailytimed");

	private String value;
	private String labelKey;

	AppEventType(String value, String labelKey) {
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
	 * Case-sensitive scan of the codes: "H" gives HOURLY_TIMED, and an unknown letter gives null.
	 */
	public static AppEventType getEnum(String value) {
		for (AppEventType enumValue : AppEventType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}
}
