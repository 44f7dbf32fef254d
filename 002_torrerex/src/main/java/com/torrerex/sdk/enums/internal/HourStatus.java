/*
 * Maps the short hour-approval codes to status constants and resolves each status label from its
 * message key.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum HourStatus implements APIEnum<String> {
	SUBMITTED("SUB", "enum.hourstatusenum.submitted"),
	APPROVED("APP", "enum.hourstatusenum.approved"),
	NOT_APPROVED("NAP", "enum.hourstatusenum.notapproved"),
	BILLED("BLD", "enum.hourstatusenum.billed"),
	/**
	 * BA is its own code, so getEnum("BA") returns only BILLED_AND_APPROVED and never BILLED or
	 * APPROVED.
	 */
	BILLED_AND_APPROVED("BA", "enum.hourstatusenum.billedandapproved");

	private String value;
	private String labelKey;

	private HourStatus(String value, String labelKey) {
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
	 * Exact, case-sensitive scan; unknown or null codes return null.
	 */
	public static HourStatus getEnum(String value) {
		for (HourStatus enumValue : HourStatus.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
