/*
 * Maps the one-letter handler codes to enum constants, and each constant's label is resolved from
 * its message key when getLabel is called.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum EventHandlerType implements APIEnum<String> {
	LOG("L", "enum.eventhandlertypeenum.log"),
	EMAIL("E", "enum.eventhandlertypeenum.email"),
	USERMESSAGE("U", "enum.eventhandlertypeenum.user"),
	/**
	 * The stored code is S and the label key ends in system, so lookups and labels follow those
	 * strings rather than the constant name.
	 */
	JOURNALMESSAGE("S", "enum.eventhandlertypeenum.system"),
	USERACTIVITY("A", "enum.eventhandlertypeenum.useractivity");

	private String value;
	private String labelKey;

	private EventHandlerType(String value, String labelKey) {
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
	 * Exact, case-sensitive match on the code; unknown or null input returns null.
	 */
	public static EventHandlerType getEnum(String value) {
		for (EventHandlerType enumValue : EventHandlerType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
