/*
 * Enumerates three assignment acceptance states by two-letter code, with message-key labels and
 * reverse lookup through getEnum.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum AssignmentStatus implements APIEnum<String> {
	AWAITING_ACCEPTANCE("AA", "enum.acceptancestatusenum.awaitingapproval"),
	ACCEPTED("AD", "enum.acceptancestatusenum.approved"),
	DONE("DN", "enum.acceptancestatusenum.done");

	private String value;
	private String labelKey;

	AssignmentStatus(String value, String labelKey) {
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
	 * Returns null when nothing matches; "DN" gives DONE, and "AD" means ACCEPTED here, not
	 * ApprovalStatus.APPROVED.
	 */
	public static AssignmentStatus getEnum(String value) {
		for (AssignmentStatus enumValue : AssignmentStatus.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}
}
