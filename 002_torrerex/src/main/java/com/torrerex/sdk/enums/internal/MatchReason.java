package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum MatchReason implements APIEnum<String> {
	/**
	 * No constants are declared, so values() is empty and no instance exists.
	 */
	;

	private String value;
	private String labelKey;

	private MatchReason(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	public String getValue() {
		return this.value;
	}

	/**
	 * Returns the label for this value, looked up in the message bundle by
	 * its label key.
	 * 
	 * @return the localized label
	 */
	public String getLabel() {
		return MessageUtil.getInstance().message(this.labelKey);
	}

	/**
	 * Always returns null, since there is no constant to match.
	 */
	public static MatchReason getEnum(String value) {
		for (final MatchReason enumValue : MatchReason.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
