/*
 * Turns the stored codes P and T into the two calculation-method constants and supplies their
 * localized labels through MessageUtil.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum EacCalculationMethod implements APIEnum<String> {
	PARENT_LEVEL("P", "enum.eaccalculationmethod.project"),
	TASK_ROLLUP("T", "enum.eaccalculationmethod.task");

	private String value;
	private String labelKey;

	private EacCalculationMethod(String value, String labelKey) {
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
	 * Scans the constants with equals, so null or an unmatched code such as lowercase "p" returns
	 * null instead of throwing.
	 */
	public static EacCalculationMethod getEnum(String value) {
		for (EacCalculationMethod enumValue : EacCalculationMethod.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
