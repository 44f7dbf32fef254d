/*
 * Escapes text for JavaScript through HTMLUtil, then deletes every BAD_CHAR; null becomes an empty
 * string.
 */
package com.torrerex.util.format;

import com.torrerex.util.HTMLUtil;

public class JavaScript extends Format<String> {
	
	private final char BAD_CHAR = '\u2028';

	@Override
	public String format(String value) {
		if (value == null) {
			return "";
		}
		return HTMLUtil.escapeJavaScript(value).replace(Character.toString(BAD_CHAR), "");
	}

}
