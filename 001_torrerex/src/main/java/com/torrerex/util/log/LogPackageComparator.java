package com.torrerex.util.log;

import java.util.Comparator;

/**
 * Orders names starting with a lower case letter before names starting with an upper case letter,
 * otherwise alphabetically.
 */
public class LogPackageComparator implements Comparator<String> {
	@Override
	public int compare(String o1, String o2) {
		// Reads charAt(0) without a check, so an empty name throws. Names starting with a digit or
		// symbol are ordered by plain compareTo.
		char o1Char1 = o1.charAt(0);
		char o2Char1 = o2.charAt(0);

		// Example: "org", "Zed", "com" sort to com, org, Zed.
		if (Character.isUpperCase(o1.charAt(0)) && Character.isLowerCase(o2.charAt(0))) {
			return 1;
		} else if (Character.isLowerCase(o1.charAt(0)) && Character.isUpperCase(o2.charAt(0))) {
			return -1;
		}

		return o1.compareTo(o2);
	}
}
