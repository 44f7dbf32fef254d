package com.torrerex.util.format;

import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;

/**
 * Formats the natural number of days as a double.
 *
 */
public class DaysDouble extends Format<Double> {

	@Override
	public String format(Double value) {
		// Null and NEGATIVE_INFINITY format as an empty string.
		if (value == null || value == java.lang.Double.NEGATIVE_INFINITY) {
			return "";
		}

		StringBuilder formattedValue = new StringBuilder(StringUtils.toString(value));
		formattedValue.append(" ");
		// The plural key "day.plural" is used only above 1. So 1.0 and 0.5 use "day", while 1.5
		// uses the plural.
		final String msgKey = "day" + (value > 1 ? ".plural" : "");
		formattedValue.append(MessageUtil.getInstance().message(msgKey));

		return formattedValue.toString();
	}

}
