/*
 * Scrolling choices whose stored code and label key are the same lowercase word.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ScrollingType implements APIEnum<String> {
	AUTO("auto", "auto"),
	YES("yes", "yes"),
	NO("no", "no");

	private String value;
	private String labelKey;

	ScrollingType(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		// The bare words are used as message keys, unlike the dotted keys in the other enums here.
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Case-sensitive: "auto" gives AUTO, but "Auto" or null gives null.
	 */
	public static ScrollingType getEnum(String value) {
		for (ScrollingType enumValue : ScrollingType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
