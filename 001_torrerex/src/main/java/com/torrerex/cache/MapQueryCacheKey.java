/*
 * Builds a cache key by flattening the query map into length-prefixed text, appending the object
 * code, taking its SHA-1 hex digest and adding the user ID. toString computes the key once and
 * caches it; equals and hashCode both compare that string.
 */
package com.torrerex.cache;

import com.torrerex.util.AtDate;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.commons.codec.digest.DigestUtils;

/** Cache key built from a user ID, an object code and a map of query data. */
public class MapQueryCacheKey {
	private final Map map;
	private final String cls;
	private final String userID;
	private String key;

	public MapQueryCacheKey(String userID, String objCode, Map map) {
		this.cls = objCode;
		this.userID = userID;
		if(map != null) {
			// A TreeMap fixes the order of the top-level entries, so the same entries always give
			// the same digest; its keys must be mutually comparable.
			if(!(map instanceof SortedMap)) {
				map = new TreeMap(map);
			}
			this.map = map;
		}
		else {
			this.map = null;
		}
	}

	public String toString() {
		if(key == null) {
			StringBuilder builder = new StringBuilder();
			if(map != null) {
				flattenToString(builder, map);
			}
			builder.append(cls);
			// Only the map and code are hashed, so the user ID stays readable after the dash, as
			// in "<40 hex chars>-u1".
			key = DigestUtils.shaHex(builder.toString()) + '-' + userID;
		}
		return key;
	}

	private void flattenToString(StringBuilder builder, Object obj) {
		if(obj == null || obj instanceof String) {
			appendLeaf(builder, String.valueOf(obj));
		}
		// We've flattened things, we need to check our containers again to make sure that they aren't also containers
		else if(obj instanceof Map) {
			Map<?, ?> map = (Map<?, ?>) obj;
			builder.append('{');
			for (Map.Entry<?, ?> entry : map.entrySet()) {
				flattenToString(builder, entry.getKey());
				flattenToString(builder, entry.getValue());
			}
			builder.append('}');
		}
		else if(obj instanceof Collection) {
			Collection collection = (Collection) obj;
			// The TreeSet sorts and drops duplicates, so [b, a, a] flattens to "[1:a1:b]".
			collection = new TreeSet(collection);
			builder.append('[');
			for (Object o : collection) {
				flattenToString(builder, o);
			}
			builder.append(']');
		}
		else if(obj instanceof Object[]) {
			Object[] array = (Object[]) obj;
			array = Arrays.copyOf(array, array.length);
			// Ordering by hash code needs no Comparable elements; ties keep their input order
			// because the object sort is stable.
			Arrays.sort(array, new Comparator<Object>() {
				@Override
				public int compare(Object o1, Object o2) {
					return Integer.compare(o1.hashCode(), o2.hashCode());
				}
			});
			builder.append('[');
			for (Object o : array) {
				flattenToString(builder, o);
			}
			builder.append(']');
		}
		else if(obj instanceof AtDate) {
			appendLeaf(builder, ((AtDate)obj).toAPIString());
		}
		else {
			appendLeaf(builder, String.valueOf(obj));
		}
	}

	private static void appendLeaf(StringBuilder builder, String text) {
		// The length prefix keeps leaves apart: "ab","c" gives "2:ab1:c" while "a","bc" gives
		// "1:a2:bc", and null becomes "4:null".
		builder.append(text.length()).append(':').append(text);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		MapQueryCacheKey that = (MapQueryCacheKey) o;

		return toString().equals(that.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
