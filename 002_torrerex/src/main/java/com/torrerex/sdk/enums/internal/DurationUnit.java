/*
 * Maps the one- and two-letter duration codes to enum constants, and each constant also carries a
 * message key that getLabel turns into display text through MessageUtil on every call.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum DurationUnit implements APIEnum<String> {
	MINUTES("M", "enum.durationunitenum.minutes"),
	HOURS("H", "enum.durationunitenum.hours"),
	DAYS("D", "enum.durationunitenum.days"),
	WEEKS("W", "enum.durationunitenum.weeks"),
	/**
	 * Months use T because M already belongs to MINUTES, so getEnum("M") returns MINUTES.
	 */
	MONTHS("T", "enum.durationunitenum.months"),
	ELAPSED_MINUTES("EM", "enum.durationunitenum.elapsedminutes"), 
	ELAPSED_HOURS("EH", "enum.durationunitenum.elapsedhours"), 
	ELAPSED_DAYS("ED", "enum.durationunitenum.elapseddays"), 
	ELAPSED_WEEKS("EW", "enum.durationunitenum.elapsedweeks");

	private String value;
	private String labelKey;

	private DurationUnit(String value, String labelKey) {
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
	 * Scans every constant and compares codes exactly and case-sensitively, so "EM" matches only
	 * ELAPSED_MINUTES and never MINUTES. An unknown code or null returns null.
	 */
	public static DurationUnit getEnum(String value) {
		for (DurationUnit enumValue : DurationUnit.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
