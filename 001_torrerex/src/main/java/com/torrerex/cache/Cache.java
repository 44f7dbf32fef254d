/*
 * Declares the operations every cache backend offers: get and put by string key with an optional
 * time to live in seconds, counter reads and increments, removal, and async variants that return a
 * Future.
 */
package com.torrerex.cache;

import com.torrerex.util.prefs.Config;

import java.io.Serializable;
import java.util.concurrent.Future;

public interface Cache {
	/**
	 * Read once when the interface is initialized; without the config key it is 8 * 60 * 60 =
	 * 28800 seconds, eight hours.
	 */
	int DEFAULT_TTL = Config.getInstance().getInt("cache.expire.inseconds", 8 * 60 * 60);

	Object get(String key) throws CacheException;

	Object getIfAvailable(String key);

	void put(String key, Serializable obj) throws CacheException;

	void put(String key, Serializable obj, int timeToLive) throws CacheException;

	void putIfAvailable(String key, Serializable obj);

	void putIfAvailable(String key, Serializable obj, int timeToLive);

	Future putAsync(String key, Serializable obj) throws CacheException;

	Future putAsync(String key, Serializable obj, int timeoutInSeconds) throws CacheException;

	long getCounter(String key) throws CacheException;

	void incr(String key);

	void remove(String key) throws CacheException;

	Future removeAsync(String key);

	CacheType getCacheType();

	Object getCacheProvider();

	ClassLoader getClassLoader();
}
