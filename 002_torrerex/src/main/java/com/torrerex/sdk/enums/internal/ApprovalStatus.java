/*
 * Enumerates four approval states keyed by two-letter codes, with labels resolved from message
 * keys; getEnum maps a stored code back to a state.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ApprovalStatus implements APIEnum<String> {
	NOT_AVAILABLE("NA", "enum.approvalstatusenum.notavailable"),
	AWAITING_APPROVAL("AA", "enum.approvalstatusenum.awaitingapproval"),
	APPROVED("AD", "enum.approvalstatusenum.approved"),
	REJECTED("RJ", "enum.approvalstatusenum.rejected");

	private String value;
	private String labelKey;

	ApprovalStatus(String value, String labelKey) {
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
	 * Codes are unique only within this enum: "AA" also appears in AssignmentStatus, so resolve a
	 * code through the matching enum's getEnum.
	 */
	public static ApprovalStatus getEnum(String value) {
		for (ApprovalStatus enumValue : ApprovalStatus.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}
}
