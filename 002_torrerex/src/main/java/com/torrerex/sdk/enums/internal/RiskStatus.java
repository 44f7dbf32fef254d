/*
 * Risk statuses keyed by integer codes 0 to 3, with message keys for their labels.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum RiskStatus implements APIEnum<Integer> {
	IDENTIFIED(0, "enum.riskstatusenum.identified"),
	AVOIDED(1, "enum.riskstatusenum.avoided"),
	MITIGATED(2, "enum.riskstatusenum.mitigated"),
	OCCURRED(3, "enum.riskstatusenum.occurred");

	private Integer value;
	private String labelKey;

	RiskStatus(Integer value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	@Override
	public Integer getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Returns the constant whose code equals the argument, or null for null or any value outside 0
	 * to 3, such as 4.
	 */
	public static RiskStatus getEnum(Integer value) {
		for (RiskStatus enumValue : RiskStatus.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
