/*
 * Enumerates approval process types by code with message-key labels, and exposes a read-only
 * subset of three primary types built after the constants; getEnum resolves stored codes.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ApprovalProcessType implements APIEnum<String> {
	TASK("TASK", "enum.approvalprocesstypeenum.task"),
	PROJECT("PROJ", "enum.approvalprocesstypeenum.project"),
	OPTASK("OPTASK", "enum.approvalprocesstypeenum.optask"),
	TEMPLATE_TASK("TTSK", "enum.approvalprocesstypeenum.templatetask"),
	TEMPLATE("TMPL", "enum.approvalprocesstypeenum.template");

	private String value;
	private String labelKey;

	private static final List<ApprovalProcessType> primaryEnums;

	static {
		// Leaves out TEMPLATE_TASK and TEMPLATE, so the type returned by getEnum("TMPL") is never
		// in this list.
		primaryEnums = Collections.unmodifiableList(Arrays.asList(TASK, PROJECT, OPTASK));
	}

	ApprovalProcessType(String value, String labelKey) {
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
	 * Returns null when no code matches, e.g. for "PROJECT", because PROJECT is stored as "PROJ".
	 */
	public static ApprovalProcessType getEnum(String value) {
		for (ApprovalProcessType enumValue : ApprovalProcessType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}

	public static List<ApprovalProcessType> getPrimaryEnums() {
		return primaryEnums;
	}
}
