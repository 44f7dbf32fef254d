/*
 * Escapes text for HTML with HTMLUtil, optionally trimming it first, then passes the result to
 * HTMLUtil.formatText. Every public overload funnels into the protected four-argument format, and
 * null gives an empty string.
 */
package com.torrerex.util.format;

import com.torrerex.util.HTMLUtil;
import com.torrerex.util.StringUtils;

public class Html extends Format<String> {


	/**
	 * Null or empty arrays give an empty string; otherwise the values are joined with ", " and
	 * formatted as one string with HTML line ends.
	 */
	public String format(String[] values, boolean encodeAll) {
		if ((values != null) && (values.length != 0)) {
			String value = StringUtils.join(values, ", ");
			return format(value, true, false, 0);
		}
		else {
			return "";
		}
	}

	@Override
	public String format(String value) {
		return format(value, true, false, 0);
	}

	public String format(String value, int trimLength) {
		return format(value, true, true, trimLength);
	}

	public String format(String value, boolean useHtmlEndLine) {
		return format(value, useHtmlEndLine, false, 0);
	}

	protected String format(String value, boolean useHtmlEndLine, boolean trim, int trimLength) {
		if (value == null) {
			return "";
		}
		// Trimming happens before escaping, so trimLength counts raw characters, not entity
		// sequences such as &amp;.
		if (trim) {
			value = StringUtils.trim(value, trimLength);
		}
		value = HTMLUtil.escapeHTML(value);
		return HTMLUtil.formatText(value, 0, useHtmlEndLine);
	}

}
