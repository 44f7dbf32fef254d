/*
 * Lists the three kinds of timesheet approver under the KeyedEnum contract, keeping each message
 * key so its label can be looked up.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;

public enum TimesheetApproverTypeEnum implements KeyedEnum {
	NONE("NONE", "timesheetprofile.approver.type.NONE"),
	MANAGER("MANAGER", "timesheetprofile.approver.type.MANAGER"),
	PERSON("PERSON", "timesheetprofile.approver.type.PERSON");

	private String value;
	private String labelKey;

	private TimesheetApproverTypeEnum(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getKeyLabel() {
		return labelKey;
	}

	/**
	 * Resolves the key through MessageUtil on every call, whereas getKeyLabel hands back the raw
	 * key.
	 */
	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}
}
