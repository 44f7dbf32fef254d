/*
 * Lowercases text with the default locale; null input returns null.
 */
package com.torrerex.util.format;

public class Lowercase extends Format<String> {
	public String format(String value) {
		if (value == null) {
			return null;
		} else {
			return value.toLowerCase();
		}
	}
}
