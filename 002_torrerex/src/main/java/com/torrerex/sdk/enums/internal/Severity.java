/*
 * Defect severities ranked 1 to 5, each with a message key and a six-digit hex color string,
 * exposed through APIEnum, CustomableEnum and ColorEnum.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.common.constants.ColorEnum;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.enums.CustomableEnum;
import com.torrerex.util.MessageUtil;

public enum Severity implements APIEnum<Integer>, CustomableEnum, ColorEnum {
	COSMETIC(1, "enum.severityenum.cosmetic", "0000FF"),
	CONFUSION(2, "enum.severityenum.confusion", "00E300"),
	BUG_WITH_WORKAROUND(3, "enum.severityenum.bugwithworkaround", "FF5500"),
	BUG_WITH_NO_WORKAROUND(4, "enum.severityenum.bugwithnoworkaround", "FFFF00"),
	FATAL(5, "enum.severityenum.fatal", "FF0000");

	/**
	 * Rank stored as an Integer; getEnum compares it with equals, not ==.
	 */
	private Integer value;
	private String labelKey;
	/**
	 * Color without a leading hash, returned unchanged by getColor.
	 */
	private String color;

	Severity(Integer value, String labelKey, String color) {
		this.value = value;
		this.labelKey = labelKey;
		this.color = color;
	}

	@Override
	public Integer getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	public String getColor() {
		return color;
	}

	/**
	 * There is no constant for 0, so 0 or null returns null, while 5 gives FATAL.
	 */
	public static Severity getEnum(Integer value) {
		for (Severity enumValue : Severity.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
