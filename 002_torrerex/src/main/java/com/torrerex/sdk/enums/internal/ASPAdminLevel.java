/*
 * Defines the admin levels, each stored as a one-letter code with a message key for its label;
 * getEnum maps a stored code back to a level.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ASPAdminLevel implements APIEnum<String> {
	NONE("N", "enum.aspadminlevelenum.none"),
	PUBLISHER("P", "enum.aspadminlevelenum.publisher"),
	READ_ONLY_REP("O", "enum.aspadminlevelenum.readonly"),
	ACCOUNT_REP("R", "enum.aspadminlevelenum.accountrep"),
	READ_ONLY_ADMIN("D", "enum.aspadminlevelenum.readadmin"),
	ADMIN("A", "enum.aspadminlevelenum.admin"),
	READ_ONLY_ROOT("T", "enum.aspadminlevelenum.readroot"),
	ROOT("Z", "enum.aspadminlevelenum.root");

	private String value;
	private String labelKey;

	ASPAdminLevel(String value, String labelKey) {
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
	 * Scans values() in declaration order and returns null, not an exception, when no code
	 * matches, as for null or a lowercase letter.
	 */
	public static ASPAdminLevel getEnum(String value) {
		for (ASPAdminLevel enumValue : ASPAdminLevel.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}
}
