/*
 * Subscription event kinds whose codes are spelled the same as their constant names, with labels
 * resolved under eventsub.type keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum EventSubscriptionType implements APIEnum<String> {
	ADD("ADD", "eventsub.type.add"),
	EDIT("EDIT", "eventsub.type.edit"),
	DELETE("DELETE", "eventsub.type.delete");

	private String labelKey;
	private String value;

	private EventSubscriptionType(String value, String labelKey) {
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
	 * Returns null instead of throwing when nothing matches, including for null; "Add" does not
	 * match ADD because equals is case-sensitive.
	 */
	public static EventSubscriptionType getEnum(String value) {
		for (EventSubscriptionType enumValue : EventSubscriptionType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
