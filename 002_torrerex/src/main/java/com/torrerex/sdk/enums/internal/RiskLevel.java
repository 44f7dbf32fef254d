/*
 * Risk levels, each with an integer rank, a message key and a six-digit hex color string, exposed
 * through APIEnum and ColorEnum; getEnum maps a stored rank back to a constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.common.constants.ColorEnum;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum RiskLevel implements APIEnum<Integer>, ColorEnum {
	NONE(0, "enum.risklevelenum.none", "CCCCCC"),
	VERY_LOW(1, "enum.risklevelenum.verylow", "6CBF00"),
	LOW(2, "enum.risklevelenum.low", "BFD900"),
	MED(3, "enum.risklevelenum.med", "F0F00C"),
	HIGH(4, "enum.risklevelenum.high", "FFB200"),
	VERY_HIGH(5, "enum.risklevelenum.veryhigh", "E32020");

	private Integer value;
	private String labelKey;
	private String color;

	RiskLevel(Integer value, String labelKey, String color) {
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
	 * Compares with Integer.equals, so a null argument matches nothing and returns null; 3 gives
	 * MED, 6 gives null.
	 */
	public static RiskLevel getEnum(Integer value) {
		for (RiskLevel enumValue : RiskLevel.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}

	/**
	 * Holds every constant except NONE, that is ranks 1 to 5; the list is unmodifiable, so add or
	 * remove throws UnsupportedOperationException, and the same instance goes to every caller.
	 */
	private static final List<RiskLevel> allowedEnums = Collections.unmodifiableList(Arrays.asList(VERY_LOW, LOW, MED, HIGH, VERY_HIGH));

	public static List<RiskLevel> getAllowedEnums() {
		return allowedEnums;
	}
}
