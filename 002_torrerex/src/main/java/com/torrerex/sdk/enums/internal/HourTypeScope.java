/*
 * Two scopes coded G and P, with labels resolved through MessageUtil when requested.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum HourTypeScope implements APIEnum<String> {
	GLOBAL("G", "enum.hourtypescopeenum.global"),
	PROJECT("P", "enum.hourtypescopeenum.project");

	private String value;
	private String labelKey;

	private HourTypeScope(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Returns null when nothing matches, so callers must handle null for input such as "g" or
	 * null.
	 */
	public static HourTypeScope getEnum(String value) {
		for (HourTypeScope enumValue : HourTypeScope.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
