/*
 * Rounds a double to a number of decimals or to a unit multiple; Math.rint sends exact ties to
 * even.
 */
package com.torrerex.util;

public class MathUtil {
	public static double round(double value, int places) {
		double unit = Math.pow(10, -places);
		return roundToNearest(value, unit);
	}

	public static double roundToNearest(double value, double unit) {
		unit = 1 / unit;
		value *= unit;
		value = Math.rint(value);
		value /= unit;
		return value;
	}
}
