/*
 * Wraps each SupportedLocaleEnum constant so that the API enum exposes its string code and label.
 * getEnum looks up a constant by code with a linear scan over values().
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.locale.SupportedLocaleEnum;

/**
 * The API form of SupportedLocaleEnum: the same locale codes (such as "zh_TW") and labels, in its
 * order.
 */
public enum SupportedLocale implements APIEnum<String> {
	ENGLISH(SupportedLocaleEnum.ENGLISH),
	CHINESE_SIMPLIFIED(SupportedLocaleEnum.CHINESE_SIMPLIFIED),
	CHINESE_TAIWAN(SupportedLocaleEnum.CHINESE_TAIWAN),
	CHINESE_TRADITIONAL(SupportedLocaleEnum.CHINESE_TRADITIONAL),
	DUTCH(SupportedLocaleEnum.DUTCH),
	FRENCH(SupportedLocaleEnum.FRENCH),
	GERMAN(SupportedLocaleEnum.GERMAN),
	HUNGARIAN(SupportedLocaleEnum.HUNGARIAN),
	ITALIAN(SupportedLocaleEnum.ITALIAN),
	JAPANESE(SupportedLocaleEnum.JAPANESE),
	PORTUGUESE(SupportedLocaleEnum.PORTUGUESE),
	SPANISH(SupportedLocaleEnum.SPANISH),
	VIETNAMESE(SupportedLocaleEnum.VIETNAMESE);

	/**
	 * Each API constant delegates both its value and its label to this wrapped constant.
	 */
	private SupportedLocaleEnum locale;

	private SupportedLocale(SupportedLocaleEnum locale) {
		this.locale = locale;
	}

	public String getValue() {
		return locale.getValueAsString();
	}

	public String getLabel() {
		return locale.getLabel();
	}

	/**
	 * Null or unknown codes give null.
	 */
	public static SupportedLocale getEnum(String value) {
		// The scan returns the first match, so if two wrapped constants shared a code, the earlier
		// one would win.
		for (SupportedLocale enumValue : SupportedLocale.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
