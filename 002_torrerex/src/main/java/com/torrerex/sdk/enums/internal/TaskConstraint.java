/*
 * Scheduling constraints on a task, each stored under a code equal to its constant name and
 * labelled through a lowercase message key.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum TaskConstraint implements APIEnum<String> {
	FIXT("FIXT", "enum.taskconstraintenum.fixt"),
	MSO("MSO", "enum.taskconstraintenum.mso"),
	MFO("MFO", "enum.taskconstraintenum.mfo"),
	ASAP("ASAP", "enum.taskconstraintenum.asap"),
	ALAP("ALAP", "enum.taskconstraintenum.alap"),
	EAT("EAT", "enum.taskconstraintenum.eat"),
	LAT("LAT", "enum.taskconstraintenum.lat"),
	SNLT("SNLT", "enum.taskconstraintenum.snlt"),
	SNET("SNET", "enum.taskconstraintenum.snet"),
	FNLT("FNLT", "enum.taskconstraintenum.fnlt"),
	FNET("FNET", "enum.taskconstraintenum.fnet");

	/**
	 * The code is a separate string, so renaming a constant leaves the stored code unchanged
	 * unless this string is edited too.
	 */
	private String value;
	private String labelKey;

	TaskConstraint(String value, String labelKey) {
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
	 * Linear, case-sensitive scan over all eleven constants: "SNET" gives SNET, while "snet" or
	 * null gives null; since codes equal names, it accepts what valueOf accepts but never throws.
	 */
	public static TaskConstraint getEnum(String value) {
		for (TaskConstraint enumValue : TaskConstraint.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
