package com.torrerex.util;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;

/**
 * Utility to get a token for coarse/fine thread locking based on a specified parameter
 */
public class LockingToken {

	/*
	 * These are stored as an array of WeakHashMaps with the token string as the key and LockingToken as the value.
	 * The LockingToken only holds a weak reference to its key, so an entry is removed from its weak hashmap
	 * once the key string is no longer strongly referenced and has been garbage collected.
	 */
	private static final WeakHashMap<String, LockingToken>[] __lockCache;
	static {
		// 32 independently locked buckets, so lookups for different tokens seldom contend.
		__lockCache = (WeakHashMap<String, LockingToken>[])new WeakHashMap[32];
		for (int i = 0; i < __lockCache.length; i++) {
			__lockCache[i] = new WeakHashMap<String, LockingToken>();
		}
	}

	/**
	 * A single fair permit acts as a mutex that is granted in arrival order.
	 */
	private Semaphore semaphore = new Semaphore(1, true);
	private WeakReference<String> key;

	private LockingToken(String key) {
		this.key = new WeakReference<String>(key);
	}

	public String getKey() {
		return key.get();
	}

	public Semaphore getSemaphore() {
		return semaphore;
	}

	public static LockingToken get(String token) {
		if (token == null) {
			return null;
		}
		// Java's % keeps the sign of the hash, so every negative hash code lands in bucket 0; for
		// example, -37 % 32 is -5.
		int index = token.hashCode() % __lockCache.length;
		if (index < 0) {
			index = 0;
		}
		synchronized (__lockCache[index]) {
			// The check and the put run under the bucket lock, so equal tokens get one shared
			// LockingToken. That holds only while the string first stored stays reachable; after
			// it is collected, a new token with a fresh semaphore is made.
			if (!__lockCache[index].containsKey(token)) {
				__lockCache[index].put(token, new LockingToken(token));
			}
			return __lockCache[index].get(token);
		}
	}

	public static int cacheSize() {
		int size = 0;
		for (WeakHashMap<String, LockingToken> map : __lockCache) {
			size += map.size();
		}
		return size;
	}
}
