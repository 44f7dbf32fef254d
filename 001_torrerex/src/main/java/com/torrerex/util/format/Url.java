/*
 * URL-encodes a string through HTMLUtil, turning null into an empty string.
 */
package com.torrerex.util.format;

import com.torrerex.util.HTMLUtil;

public class Url extends Format<String> {
	public Url() {
		super();
	}

	public String format(String value) {
		if (value == null) {
			return "";
		} else {
			return HTMLUtil.encodeURL(value);
		}
	}
}
