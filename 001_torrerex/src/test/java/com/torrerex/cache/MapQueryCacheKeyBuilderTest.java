/*
 * Checks MapQueryCacheKeyBuilder keys for equality. Maps, collections and fields added in any
 * order, with elements in any order, give equal keys with equal hash codes; another object code,
 * the same characters split into other values, or a differing field of an added object gives
 * unequal keys.
 */
package com.torrerex.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * A query's cache key depends on what was asked for, not on the order it was given in, and
 * ends with the user's ID.
 */
class MapQueryCacheKeyBuilderTest {

	/**
	 * Fed to addObjectFields; requestID is the one field the tests vary between instances.
	 */
	static class Filter {
		String name = "open";
		int limit = 50;
		String requestID = "r-1";
	}

	/**
	 * Arguments come as key, value pairs; the LinkedHashMap keeps their order, so the two keys
	 * below really receive entries in different orders.
	 */
	private static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	@Test
	void theSameQueryGivenInAnotherOrderHasTheSameKey() {
		MapQueryCacheKey first = new MapQueryCacheKeyBuilder().setUserID("U1").setObjCode("TASK")
				.addMap("filters", map("status", "CUR", "project", "P1"))
				.addCollection("fields", Arrays.asList("name", "status"))
				.addField("page", "2")
				.createKey();
		MapQueryCacheKey second = new MapQueryCacheKeyBuilder().setUserID("U1").setObjCode("TASK")
				.addField("page", "2")
				.addCollection("fields", Arrays.asList("status", "name"))
				.addMap("filters", map("project", "P1", "status", "CUR"))
				.createKey();

		assertEquals(first, second);
		// Equal keys need equal hash codes to reach the same entry in a hash map.
		assertEquals(first.hashCode(), second.hashCode());
		// The key's text ends with a dash and the user ID.
		assertTrue(first.toString().endsWith("-U1"));

		MapQueryCacheKey otherType = new MapQueryCacheKeyBuilder().setUserID("U1").setObjCode("PROJ")
				.addField("page", "2").addCollection("fields", Arrays.asList("status", "name"))
				.addMap("filters", map("project", "P1", "status", "CUR")).createKey();
		// Only the object code differs from second, so it alone must separate the keys.
		assertNotEquals(first, otherType);

		// the same characters split into other values ask for other rows
		assertNotEquals(new MapQueryCacheKeyBuilder().addCollection("ids", Arrays.asList("12", "3")).createKey(),
				new MapQueryCacheKeyBuilder().addCollection("ids", Arrays.asList("1", "23")).createKey());
	}

	@Test
	void anObjectsOwnFieldsJoinTheKeyButTheExcludedOnes() {
		Filter a = new Filter();
		Filter b = new Filter();
		b.requestID = "r-2";

		// With requestID excluded the two filters differ in nothing else, so the keys match;
		// without the exclusion r-1 against r-2 makes them differ.
		assertEquals(new MapQueryCacheKeyBuilder().addObjectFields("f", a, Collections.singleton("requestID")).createKey(),
				new MapQueryCacheKeyBuilder().addObjectFields("f", b, Collections.singleton("requestID")).createKey());
		assertNotEquals(new MapQueryCacheKeyBuilder().addObjectFields("f", a).createKey(),
				new MapQueryCacheKeyBuilder().addObjectFields("f", b).createKey());
	}
}
