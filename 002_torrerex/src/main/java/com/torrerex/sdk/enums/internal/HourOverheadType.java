/*
 * Integer-coded overhead categories whose codes 0 to 4 run in declaration order, with plain,
 * unprefixed message keys for labels.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum HourOverheadType implements APIEnum<Integer> {
	TASK(0, "task"),
	PROJECT(1, "project"),
	GENERAL(2, "general"),
	NON_WORK(3, "nonwork"),
	OPTASK(4, "optask");

	private Integer value;
	private String labelKey;

	private HourOverheadType(Integer value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	public Integer getValue() {
		return value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Uses Integer.equals, so getEnum(2) returns GENERAL through autoboxing, while null or 5
	 * returns null.
	 */
	public static HourOverheadType getEnum(Integer value) {
		for (HourOverheadType enumValue : HourOverheadType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
