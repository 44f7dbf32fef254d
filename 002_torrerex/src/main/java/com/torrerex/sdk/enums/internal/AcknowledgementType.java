/*
 * Enumerates three acknowledgement types keyed by three-letter codes, with labels resolved from
 * message keys at call time.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum AcknowledgementType implements APIEnum<String> {
	ALL("ALL", "acknowledgement.type.enum.all"),
	AUT("AUT", "acknowledgement.type.enum.auto"),
	MAN("MAN", "acknowledgement.type.enum.manual");

	private String value;
	private String labelKey;

	AcknowledgementType(String value, String labelKey) {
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
	 * Returns the constant whose code equals the input, so "MAN" gives MAN; unmatched or null
	 * input gives null.
	 */
	public static AcknowledgementType getEnum(String value) {
		for (AcknowledgementType enumValue : AcknowledgementType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}
}
