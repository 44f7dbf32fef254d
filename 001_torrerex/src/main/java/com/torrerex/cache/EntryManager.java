package com.torrerex.cache;

/**
 * Advanced cache entry manager used for managing multi-threaded access to
 * {@link LocalConcurrentCache} entries.   An {@link EntryManager} must create
 * a new delegate for the key and clean up the delegate in the case of a value
 * being remove from the cache when the delegate is no longer being used.
 *
 * @param <K> key type of cache entry.
 * @param <V> value type of cache entry.
 */
public interface EntryManager<K, V> {
	/**
	 * @param key cache entry key.
	 * @return a dummy value to be placed in an empty cache entry.
	 */
    V newDelegate(K key);

	/**
	 * Cleans up any resources being used by value based on <code>key</code>.
	 *
	 * @param key referencing the value to be cleaned up.
	 * @param value the value to be cleaned up.
	 * @throws Exception
	 */
    void release(K key, V value) throws Exception;
}
