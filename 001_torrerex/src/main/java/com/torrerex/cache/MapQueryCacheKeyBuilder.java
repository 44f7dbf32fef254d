package com.torrerex.cache;

import com.torrerex.util.reflection.ReflectionUtil;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collects query data under sorted String keys and turns it into a MapQueryCacheKey.
 */
public class MapQueryCacheKeyBuilder {
	/**
	 * Being a SortedMap, this map is kept by createKey without copying, so adding to the builder
	 * before that key's string is first computed changes the key.
	 */
	Map data = new TreeMap();
	String userID;
	String objCode;

	public MapQueryCacheKeyBuilder setUserID(String userID) {
		this.userID = userID;
		return this;
	}

	public MapQueryCacheKeyBuilder setObjCode(String objCode) {
		this.objCode = objCode;
		return this;
	}

	public MapQueryCacheKeyBuilder addMap(String key, @Nullable Map map) {
		if(map != null && !(map instanceof SortedMap)) {
			// Sorted so nested entries flatten in a fixed key order.
			map = new TreeMap(map);
		}
		data.put(key, map);

		return this;
	}

	public MapQueryCacheKeyBuilder addCollection(String key, @Nullable Collection collection) {
		// Collections are sorted only when the key string is computed.
		data.put(key, collection);
		return this;
	}

	public MapQueryCacheKeyBuilder addField(String key, @Nullable Object value) {
		data.put(key, value);

		return this;
	}

	/**
	 * Add first level (non recursive) fields of an unknown - simple pojo.
	 * @param key  root key this object should be placed under.
	 * @param object pojo to add the object of.
	 */
	public MapQueryCacheKeyBuilder addObjectFields(String key, @Nullable Object object) {
		//noinspection unchecked
		return addObjectFields(key, object, Collections.emptySet());
	}

	/**
	 * Add first level (non recursive) fields of an unknown - simple pojo.
	 * @param key  root key this object should be placed under.
	 * @param object pojo to add the object of.
	 * @param exclude a set of fields to NOT include in the key. Currently only respects {@link String}
	 */
	@SuppressWarnings("unchecked")
	public MapQueryCacheKeyBuilder addObjectFields(String key, @Nullable Object object, @NotNull Set exclude) {
			if(object == null) {
				// A null object is stored as a null value and flattens as "null".
				data.put(key, null);
			}
			else {
				Map<String, Object> objectMap = new HashMap<String, Object>();

				Map<String, Field> fieldMap = ReflectionUtil.getFieldMap(object.getClass());
				for (Map.Entry<String, Field> entry : fieldMap.entrySet()) {
					// Matched against field names, so only String entries in the set can exclude a
					// field.
					if(exclude.contains(entry.getKey())) {
						continue;
					}

					Object value = ReflectionUtil.getFieldValue(object, entry.getValue());
					objectMap.put(entry.getKey(), value);
				}
				data.put(key, objectMap);
			}

		return this;
	}

	public MapQueryCacheKey createKey() {
		return new MapQueryCacheKey(userID, objCode, data);
	}
}
