package com.torrerex.util.format;

import com.torrerex.util.MessageUtil;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

/**
 * Takes in a time entry as an int and converts it to a string in the format: "*.** hour(s)"
 */
public class MinutesAsHours extends Format<Number> {
	private static final Logger LOGGER = Logger.getLogger(MinutesAsHours.class);
	
	@Override
	public String format(Number value) {
		// Parsing comes first, so a null input turns into the NEGATIVE_INFINITY marker and then
		// into "".
		value = parse(value);
		
		if (value == null || value.doubleValue() == java.lang.Double.NEGATIVE_INFINITY) {
			return "";
		}
		
		StringBuilder formattedValue = new StringBuilder(StringUtils.toString(value));
		formattedValue.append(" ");
		// Only values above 1 take the plural key, so 0 hours is singular, unlike MinutesAsDays.
		String msgKey = "hour" + (value.doubleValue() > 1 ? ".plural" : "");
		formattedValue.append(MessageUtil.getInstance().message(msgKey));
		
		return formattedValue.toString();
	}
	
	public java.lang.Double parse(Object input) {
		// NEGATIVE_INFINITY marks "no value", for input that is not a Number or is already the
		// marker.
		java.lang.Double ret = java.lang.Double.NEGATIVE_INFINITY;
		
		try {
			if (input instanceof Number) {
				double inputNum = ((Number) input).doubleValue();
				// For example, 90 minutes is 150 / 100 = 1.5 hours. Math.rint rounds a half to the
				// even neighbour.
				if (inputNum != java.lang.Double.NEGATIVE_INFINITY) {
					//converts the minutes into hours, rounded to two decimals
					//with the multiply 100, round, divide 100 operation.
					ret = ((Math.rint((inputNum / 60) * 100))) / 100;
				}
			}
		} catch (Exception ex) {
			LOGGER.warn("invalid parsing of value", ex);
		}
		
		return ret;
	}
}
