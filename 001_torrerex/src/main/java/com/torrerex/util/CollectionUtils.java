/*
 * Builds a mutable HashSet from its arguments; duplicates collapse into one.
 */
package com.torrerex.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CollectionUtils {

	@SafeVarargs
	public static <T> Set<T> hashSet(T... values) {
		return new HashSet<T>(Arrays.asList(values));
	}
}
