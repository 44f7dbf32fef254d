/*
 * Matching operators, each with the short string code stored for it and a message key for its
 * display label.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum SSOMatchingType implements APIEnum<String> {
	EQUAL("eq", "enum.ssomatchingtype.equals"),
	CONTAINS("contains", "enum.ssomatchingtype.contains"),
	NOTEQUAL("ne", "enum.ssomatchingtype.notequal"),
	NOTCONTAIN("notcontain", "enum.ssomatchingtype.notcontain");

	/**
	 * Stored code; getEnum relies on these being distinct.
	 */
	private String value;
	private String labelKey;

	SSOMatchingType(String value, String labelKey) {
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
	 * Exact, case-sensitive match on the code: "ne" gives NOTEQUAL, but "NE" or null gives null.
	 */
	public static SSOMatchingType getEnum(String value) {
		for (SSOMatchingType enumValue : SSOMatchingType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
