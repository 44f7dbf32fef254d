/*
 * Supplies default async behavior for cache implementations by running the synchronous put or
 * remove on the calling thread and returning an already finished Future.
 */
package com.torrerex.cache;

import com.torrerex.util.CompletedFuture;
import com.torrerex.util.ExceptionFuture;

import java.io.Serializable;
import java.util.concurrent.Future;

public abstract class BaseCache implements Cache {
	protected CacheType cacheType = CacheType.DEFAULT;
	protected ClassLoader classLoader;

	@Override
	public CacheType getCacheType() {
		return cacheType;
	}

	@Override
	public Future putAsync(String key, Serializable value) throws CacheException {
		// Uses the default time to live of this cache's type, which is DEFAULT unless a subclass
		// changes cacheType.
		return putAsync(key, value, getCacheType().getDefaultTimeToLive());
	}

	@Override
	public Future putAsync(String key, Serializable value, int timeoutInSeconds) throws CacheException {
		put(key, value, timeoutInSeconds);
		return new CompletedFuture();
	}

	@Override
	public Future removeAsync(String key) {
		// Unlike putAsync, a removal failure is not thrown but handed back inside an
		// ExceptionFuture.
		try {
			remove(key);
			return new CompletedFuture();
		} catch (CacheException e) {
			return new ExceptionFuture(e);
		}
	}

	@Override
	public ClassLoader getClassLoader() {
		return classLoader;
	}

	@Override
	public abstract void incr(String key);
}
