package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

/**
 * A null from getEnum means an unrecognised code. It is not the same as UNKNOWN, which is stored
 * as "U".
 */
public enum MatchType implements APIEnum<String> {
	MATCH("Y", "enum.matchtypeenum.match"), NOMATCH("N", "enum.matchtypeenum.nomatch"), UNKNOWN("U", "enum.matchtypeenum.unknown");

	private String value;
	private String labelKey;

	private MatchType(String value, String labelKey) {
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
	 * Returns null for null or any code other than "Y", "N" or "U".
	 */
	public static MatchType getEnum(String value) {
		for (final MatchType enumValue : MatchType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
