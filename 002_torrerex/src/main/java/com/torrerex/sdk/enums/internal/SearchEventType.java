/*
 * Search event kinds whose stored code is the constant name itself, with message keys under
 * searchevent.type.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum SearchEventType implements APIEnum<String> {
	INSERT("INSERT", "searchevent.type.insert"),
	UPDATE("UPDATE", "searchevent.type.update"),
	DELETE("DELETE", "searchevent.type.delete"),
	SHARE("SHARE", "searchevent.type.share");

	private String value;
	private String labelKey;

	SearchEventType(String value, String labelKey) {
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
	 * Because each code equals the constant name, this accepts the same strings as valueOf, but
	 * returns null instead of throwing for an unknown or null code.
	 */
	public static SearchEventType getEnum(String value) {
		for (SearchEventType enumValue : SearchEventType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
