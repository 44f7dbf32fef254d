/*
 * Enumerates assignment feedback states by two-letter code, with message-key labels, and resolves
 * codes back to constants through getEnum.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum AssignmentFeedbackStatus implements APIEnum<String> {
	NONE("NO", "enum.assignmentfeedbackstatusenum.none"),
	INQUIRY_PENDING("IP", "enum.assignmentfeedbackstatusenum.inquirypending"),
	INQUIRY_RESPONDED("IR", "enum.assignmentfeedbackstatusenum.inquiryresponded");

	private String value;
	private String labelKey;

	AssignmentFeedbackStatus(String value, String labelKey) {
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
	 * Scans all three constants: "IR" gives INQUIRY_RESPONDED, and any other string, or null,
	 * gives null.
	 */
	public static AssignmentFeedbackStatus getEnum(String value) {
		for (AssignmentFeedbackStatus enumValue : AssignmentFeedbackStatus.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}
}
