/*
 * Special tab kinds whose stored code is the constant name, labelled through bare lowercase
 * message keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum SpecialTabType implements APIEnum<String> {
	GANTT("GANTT", "gantt"),
	MILESTONE("MILESTONE", "milestone"),
	/**
	 * The code keeps its underscore, while the label key drops it.
	 */
	RESOURCE_GRID("RESOURCE_GRID", "resourcegrid");

	private String value;
	private String labelKey;

	SpecialTabType(String value, String labelKey) {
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
	 * Exact match: "GANTT" gives GANTT, while "gantt" or null gives null.
	 */
	public static SpecialTabType getEnum(String value) {
		for (SpecialTabType enumValue : SpecialTabType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
