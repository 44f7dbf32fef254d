/*
 * Enumerates approval requirement modes by two-letter code and splits them into a read-only
 * required list and a read-only not-required list; getEnum resolves codes.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ApprovalRequired implements APIEnum<String> {
	NONE("NO", "enum.approvalrequiredenum.none"),
	ROLE_BASED("RB", "enum.approvalrequiredenum.rolebased"),
	TEAM_BASED("TB", "enum.approvalrequiredenum.teambased"),
	ATLEAST_ONE_USER("ON", "enum.approvalrequiredenum.atleastoneuser"),
	ALL_USERS("AL", "enum.approvalrequiredenum.allusers");

	private String value;
	private String labelKey;

	private static final List<ApprovalRequired> requiredEnums;
	private static final List<ApprovalRequired> notRequiredEnums;

	static {
		// Together with the next list this covers all five constants exactly once, so each mode
		// falls in one list or the other.
		requiredEnums = Collections.unmodifiableList(Arrays.asList(ROLE_BASED, TEAM_BASED, ATLEAST_ONE_USER, ALL_USERS));
		notRequiredEnums = Collections.unmodifiableList(Arrays.asList(NONE));
	}

	ApprovalRequired(String value, String labelKey) {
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
	 * Returns null for unknown or null codes, and null is in neither list; "ON" gives
	 * ATLEAST_ONE_USER.
	 */
	public static ApprovalRequired getEnum(String value) {
		for (ApprovalRequired enumValue : ApprovalRequired.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}

	public static List<ApprovalRequired> getRequiredEnums() {
		return requiredEnums;
	}

	public static List<ApprovalRequired> getNotRequiredEnums() {
		return notRequiredEnums;
	}
}
