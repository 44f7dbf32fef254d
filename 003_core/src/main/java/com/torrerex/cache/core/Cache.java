package com.torrerex.cache.core;

/**
 * The interface for the near cache
 *
 * @param <K> The object type of the keys
 * @param <V> The object type of the values
 */
public interface Cache<K, V> {

	/**
	 * Puts the value into the cache. If a value already exists for the key, it will be replaced.
	 *
	 * @param key The key to set the value on.
	 * @param value The value to set.
	 */
	void put(K key, V value);

	/**
	 * Gets the value for the key. If there is no value currently, null is returned.
	 *
	 * @param key The key to get.
	 * @return The value at the key. Null if there is no value.
	 */
	V get(K key);

	/**
	 * Removes the value for the key. If there is no value currently, nothing is done.
	 *
	 * @param key The key to remove
	 */
	void remove(K key);
}
