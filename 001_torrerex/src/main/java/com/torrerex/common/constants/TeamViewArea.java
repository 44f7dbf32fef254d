/*
 * Maps two team view areas to their string values; getEnum falls back to MYWORK for any unmatched
 * value, null included.
 */
package com.torrerex.common.constants;

public enum TeamViewArea {
	REQUESTS("requestsView"),
	MYWORK("myWorkView");

	private String value;

	private TeamViewArea(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public static TeamViewArea getEnum(String value) {
		for (TeamViewArea enumValue : values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return MYWORK;
	}
}
