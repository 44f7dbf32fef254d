/*
 * Turns a flat filter map into nested maps whose leaf values are string arrays. Keys that start
 * with OR:, AND: or EXISTS: are split into a group key and a remainder, and nesting repeats while
 * the remainder still has such a prefix. Each value is converted to String[] form, and nested maps
 * are normalized recursively. A null input gives an empty map.
 */
package com.torrerex.util;

import com.torrerex.common.constants.IEnum;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class NormalizeFilterUtil {
	private static final String DEFAULT_EMPTY_SUBMAP_NAME = "EMPTY";

	public static Map<String, Object> normalizeFilters(Map<String, Object> filters) {
		if (filters == null) {
			filters = new HashMap<>();
		}
		Map<String, Object> normalized = new HashMap<>();
		for (Map.Entry<String, Object> entry : filters.entrySet()) {
			String key = entry.getKey();
			Map<String, Object> dest = normalized;
			// For example, "OR:1:name" splits into ["OR","1","name"], so it nests under the group
			// key "OR:1" with key "name". If the remainder has no prefix, the loop stops.
			while (key.startsWith("OR:") || key.startsWith("AND:") || key.startsWith("EXISTS:")) {
				//OR: and OR:NAME: give different things
				if (key.equals("OR:") || key.equals("AND:") || key.equals("EXISTS:")) {
					// A bare "OR:" becomes "OR:EMPTY". It splits into only two parts and stays a
					// top-level key.
					key += DEFAULT_EMPTY_SUBMAP_NAME;
				}
				//OR:NAME: -> OR:NAME should have the same value as OR:NAME
				if (key.endsWith(":")) {
					key = key.substring(0, key.length() - 1);
				}
				String[] parts = key.split(":", 3);
				if (parts.length != 3) {
					//not a nested map
					break;
				}
				String rootKey = parts[0] + ":" + parts[1];
				key = (parts.length == 3) ? parts[2] : ""; //the new key
				Map<String, Object> root = dest;
				// Entries with the same group key share one nested map, so "OR:1:a" and "OR:1:b"
				// land together under "OR:1".
				dest = (Map) root.get(rootKey);
				if (dest == null) {
					dest = new HashMap<>();
					root.put(rootKey, dest);
				}
			}
			Object value = entry.getValue();
			value = normalizeFilterValue(value);
			dest.put(key, value);
		}
		return normalized;
	}

	/**
	 * Maps are normalized recursively. Strings, numbers, booleans and AtDates become one-element
	 * String[]. An IEnum is replaced by its getValue result, converted the same way. Any other
	 * type is returned unchanged.
	 */
	private static Object normalizeFilterValue(Object value) {
		if (value instanceof Map) {
			value = normalizeFilters((Map<String, Object>) value);
		} else if (value instanceof Collection) {
			Collection col = (Collection) value;
			String[] normalized = new String[col.size()];
			int i = 0;
			for (Object o : col) {
				Object values = normalizeFilterValue(o);
				if (values instanceof String[]) {
					// Only the first string of each converted element is kept. If an element does
					// not convert to a String[], its slot stays null.
					normalized[i] = ((String[]) values)[0];
				}
				i++;
			}
			value = normalized;
		} else if (value instanceof String) {
			value = new String[]{((String) value)};
		} else if (value instanceof AtDate) {
			value = new String[]{((AtDate) value).toAPIString()};
		} else if (value instanceof Number || value instanceof Boolean) {
			value = new String[]{StringUtils.toString(value)};
		} else if (value instanceof IEnum) {
			value = normalizeFilterValue(((IEnum) value).getValue());
		}
		return value;
	}
}
