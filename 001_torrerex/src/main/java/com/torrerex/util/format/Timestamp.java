/*
 * Renders a date as the text of its getTimeInMillis value; null input returns null, not an empty
 * string.
 */
package com.torrerex.util.format;

import com.torrerex.util.AtDate;
import com.torrerex.util.StringUtils;

public class Timestamp extends Format<AtDate> {
	public Timestamp() {
		super();
	}

	public String format(AtDate value) {
		if (value == null) {
			return null;
		} else {
			return StringUtils.toString(value.getTimeInMillis());
		}
	}
}
