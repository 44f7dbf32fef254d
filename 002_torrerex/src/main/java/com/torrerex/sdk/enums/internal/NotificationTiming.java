package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

/**
 * Stored as the one-letter codes "B" and "A". Timing has no third state.
 */
public enum NotificationTiming implements APIEnum<String> {
	BEFORE("B", "enum.notificationtimingenum.before"),
	AFTER("A", "enum.notificationtimingenum.after");

	private String value;
	private String labelKey;

	private NotificationTiming(String value, String labelKey) {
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
	 * Returns null for null or any other code, including lowercase "b" or "a".
	 */
	public static NotificationTiming getEnum(String value) {
		for (final NotificationTiming enumValue : NotificationTiming.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
