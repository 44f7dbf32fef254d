package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

/**
 * ALLFULLUSERS is stored as "ALL" and ALLONPROJECT as "ONPROJECT". Only NONE's code matches its
 * name.
 */
public enum OpTaskAdd implements APIEnum<String> {
	ALLFULLUSERS("ALL", "enum.optaskaddenum.allfullusers"), ALLONPROJECT("ONPROJECT", "enum.optaskaddenum.allonproject"), NONE(
			"NONE", "enum.optaskaddenum.none");

	private String value;
	private String labelKey;

	private OpTaskAdd(String value, String labelKey) {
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
	 * Matches codes, so getEnum("ALLFULLUSERS") returns null, while getEnum("ALL") returns
	 * ALLFULLUSERS.
	 */
	public static OpTaskAdd getEnum(String value) {
		for (final OpTaskAdd enumValue : OpTaskAdd.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
