/*
 * Subscription states whose stored codes are spelled the same as the constant names, with labels
 * looked up under eventsub.status keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum EventSubscriptionStatus implements APIEnum<String> {
	ACTIVE("ACTIVE", "eventsub.status.active"),
	INACTIVE("INACTIVE", "eventsub.status.inactive");
	private String labelKey;
	private String value;

	private EventSubscriptionStatus(String value, String labelKey) {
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
	 * Unlike valueOf, which throws for an unknown name, this returns null for an unmatched or null
	 * value; matching is case-sensitive, so "active" gives null.
	 */
	public static EventSubscriptionStatus getEnum(String value) {
		for (EventSubscriptionStatus enumValue : EventSubscriptionStatus.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
