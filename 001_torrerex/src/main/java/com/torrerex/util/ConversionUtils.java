package com.torrerex.util;

import com.torrerex.common.RedRockConstants;
import com.torrerex.common.constants.DurationUnitEnum;

/**
 * This is (purportedly) a collection of methods that convert from one data type to another.
 */
public class ConversionUtils implements RedRockConstants {
    /**
     * This method will try and convert the given string into a double. If it can it will then just return the double.
     * If it fails to convert into a double this method will return Double.NEGATIVE_INFINITY.
     *
     * @param value The value to convert.
     * @return The number value of the string or Double.NEGATIVE_INFINITY if the string couldn't be converted.
     */
    public static double getDoubleFromStringExpression(String value) {
        // Any exception, including one caused by null input, becomes NEGATIVE_INFINITY, so callers
        // must check for that value.
        try {
            return StringUtils.convertToDoubleIgnoreUnits(value);
        } catch (Exception x) {
            return Double.NEGATIVE_INFINITY;
        }
    }

    /**
     * This will take a string, find the units on that string, and then use the units to find the appropriate
     * DurationUnitEnum to return.
     *
     * @param value The string to get the DurationUnitEnum of.
     * @return A DurationUnitEnum. Will return null if the units of the value string are blank.
     */
    public static DurationUnitEnum getDurationUnitFromStringExpression(String value) {
        // Blank units return null before the regex lookup is tried.
        String units = StringUtils.convertToUnits(value);
        if (StringUtils.isBlank(units)) {
            return null;
        }

        return DurationUnitEnum.getEnumUsingRegex(units);
    }
}
