/*
 * Turns any value into text, with null giving an empty string; the two-argument form applies a
 * custom pattern and falls back to plain conversion if that throws.
 */
package com.torrerex.util.format;

import com.torrerex.util.StringUtils;

public class Str extends Format<Object> {
	public Str() {
		super();
	}

	public String format(Object value) {
		if (value == null) {
			return "";
		}
		return StringUtils.toString(value);
	}

	public String format(Object value, String format) {
		String formattedValue = "";
		
		if (value == null) {
			return formattedValue;
		}

		try {
			formattedValue = StringUtils.toCustomFormattedString(value, format);
		}
		catch (Exception ex) {
			formattedValue = StringUtils.toString(value);
		}

		return formattedValue;
	}
}
