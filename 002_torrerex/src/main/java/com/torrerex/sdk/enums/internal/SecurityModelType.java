/*
 * Two security models, each stored as one letter and labelled through a security.model message
 * key.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum SecurityModelType implements APIEnum<String> {
	LUCID("D", "security.model.lucid.name"),
	LEGACY("L", "security.model.legacy.name");

	private String value;
	private String labelKey;

	SecurityModelType(String value, String labelKey) {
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
	 * Matches the stored letter, not the name: "D" gives LUCID and "L" gives LEGACY; anything
	 * else, including null, gives null.
	 */
	public static SecurityModelType getEnum(String value) {
		for (SecurityModelType enumValue : SecurityModelType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
