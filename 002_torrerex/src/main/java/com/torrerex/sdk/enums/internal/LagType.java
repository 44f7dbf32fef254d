/*
 * Lag kinds coded by single lowercase letters, with a read-only subset for the UI.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum LagType implements APIEnum<String> {
	DAYS("d", "enum.lagtypeenum.days"),
	CALENDAR_DAYS("c", "enum.lagtypeenum.calendardays"),
	PERCENT("p", "enum.lagtypeenum.percent"),
	DAY_OF_WEEK("w", "enum.lagtypeenum.dayofweek"),
	DAY_OF_WEEK_NONZERO("k", "enum.lagtypeenum.dayofweeknonzero");

	private String value;
	private String labelKey;

	private LagType(String value, String labelKey) {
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
	 * Case-sensitive: "D" returns null, and only "d" returns DAYS.
	 */
	public static LagType getEnum(String value) {
		for (LagType enumValue : LagType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
	
	/**
	 * Returns a shared unmodifiable list; any change attempt throws UnsupportedOperationException.
	 */
	public static List<LagType> getAllUIEnums() {
		return allUIEnums;
	}
	
	/**
	 * Four of the five constants; DAY_OF_WEEK_NONZERO (code k) is left out, so getEnum("k") still
	 * resolves it but this list never offers it.
	 */
	private static final List<LagType> allUIEnums = Collections.unmodifiableList(Arrays.asList(
			LagType.DAYS,
			LagType.CALENDAR_DAYS,
			LagType.PERCENT,
			LagType.DAY_OF_WEEK
			));
}
