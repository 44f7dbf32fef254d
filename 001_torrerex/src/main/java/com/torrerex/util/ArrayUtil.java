/*
 * Static helpers that keep no state. The two collection converters size an array from the
 * collection and fill it in iteration order. contains does a linear scan. The three parsers trim
 * each entry and then parse it.
 */
package com.torrerex.util;

import com.torrerex.util.reflection.ReflectionUtil;

import java.util.Collection;

/**
 * Conversions between collections, string arrays and primitive arrays.
 */
public class ArrayUtil {

	/**
	 * Each element as a string (StringUtils.toString); null for a null collection.
	 */
	public static String[] getStringArrayFromCollection(Collection collection) {
		if (collection == null) {
			return null;
		}
		// The array is sized once from size(), so an empty collection gives an empty array rather
		// than null.
		String[] result = new String[collection.size()];
		int i = 0;
		for (Object o : collection) {
			result[i++] = StringUtils.toString(o);
		}
		return result;
	}

	/**
	 * The value of the no-argument getter of each element as a string; null for a null collection.
	 */
	public static String[] getStringArrayFromCollection(Collection collection, String getter) {
		if (collection == null) {
			return null;
		}
		String[] result = new String[collection.size()];
		int i = 0;
		for (Object o : collection) {
			// The getter is resolved by name through ReflectionUtil for each element in turn.
			result[i++] = StringUtils.toString((Object) ReflectionUtil.getMethodValueIfExists(o, getter));
		}
		return result;
	}

	public static boolean contains(String[] values, String value) {
		if (values == null) {
			return false;
		}
		for (String v : values) {
			// The match is null-aware, so a null value is found only when the array holds a null
			// entry.
			if (v == null ? value == null : v.equals(value)) {
				return true;
			}
		}
		return false;
	}

	public static double[] getDoubleArrayFromStringArray(String[] values) {
		// The array and each entry must be non-null. Surrounding spaces are trimmed, so " 2.5 "
		// parses as 2.5. Any non-numeric entry throws NumberFormatException.
		double[] result = new double[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = Double.parseDouble(values[i].trim());
		}
		return result;
	}

	public static int[] getIntArrayFromStringArray(String[] values) {
		int[] result = new int[values.length];
		for (int i = 0; i < values.length; i++) {
			// Text outside the int range, such as "3000000000", throws NumberFormatException
			// rather than wrapping around.
			result[i] = Integer.parseInt(values[i].trim());
		}
		return result;
	}

	public static long[] getLongArrayFromStringArray(String[] values) {
		long[] result = new long[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = Long.parseLong(values[i].trim());
		}
		return result;
	}
}
