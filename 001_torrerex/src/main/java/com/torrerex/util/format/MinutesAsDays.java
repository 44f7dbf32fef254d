package com.torrerex.util.format;

import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

/**
 * Takes in a time entry as an int and converts it to a string in the format: "*.** day(s)"
 */
public class MinutesAsDays extends Format<Number> {
	private static final Logger LOGGER = Logger.getLogger(MinutesAsDays.class);
	
	@Override
	public String format(Number value) {
		if (value == null || value.doubleValue() == java.lang.Double.NEGATIVE_INFINITY) {
			return "";
		}

		// Uses a fixed 8 hours per day, not the DurationUnitInfo settings. For example, 500
		// minutes is 500 / 480 = 1.0416, shown as 1.04.
		value = parse(value, 8);

		StringBuilder formattedValue = new StringBuilder(StringUtils.toString(value));
		formattedValue.append(" ");
		// Plural key for exactly 0 or above 1. Values from 0.01 to 1, and negative values, take
		// the singular key.
		String msgKey = "day" + (value.doubleValue() == 0 || value.doubleValue() > 1 ? ".plural" : "");
		formattedValue.append(MessageUtil.getInstance().message(msgKey));

		return formattedValue.toString();
	}

	public java.lang.Double parse(Object input, double hoursPerDay) {
		// NEGATIVE_INFINITY is the "no value" marker, returned for any input that is not a Number.
		java.lang.Double ret = java.lang.Double.NEGATIVE_INFINITY;
		
		try {
			if (input instanceof Number) {
				// intValue drops any fractional minutes before dividing, so 90.9 becomes 90.
				double inputNum = ((Number) input).intValue();
				//converts the minutes into days, rounded to two decimals
				//with the multiply 100, round, divide 100 operation.
				ret = ((Math.rint((inputNum / (60.0*hoursPerDay)) * 100))) / 100;
			}
		}
		catch (Exception ex)
		{
			LOGGER.warn("invalid parsing of value", ex);
		}
		
		return ret;
	}
}
