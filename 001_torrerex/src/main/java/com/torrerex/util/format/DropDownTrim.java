/*
 * Shortens text through StringUtils.trim with a limit of 30, passing null through.
 */
package com.torrerex.util.format;

import com.torrerex.util.StringUtils;

public class DropDownTrim extends Format<String> {

	@Override
	public String format(String value) {
		if (value == null) {
			return null;
		}
		return StringUtils.trim(value, 30);
	}

}
