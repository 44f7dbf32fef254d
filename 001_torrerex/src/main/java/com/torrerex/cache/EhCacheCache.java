/*
 * Wraps one EhCacheProvider as a BaseCache. Reads, writes and removals are passed on to it, and
 * the IfAvailable variants just call their plain counterparts. Counters are AtomicLong objects
 * held as cache values and changed in place, so the counter methods need the provider to keep
 * values unwrapped, which EhCacheCacheFactory arranges by turning soft references off.
 */
package com.torrerex.cache;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

import net.sf.ehcache.Element;

/**
 * EhCache implementation of {@link com.torrerex.cache.Cache}.
 */
public class EhCacheCache extends BaseCache{
	private EhCacheProvider ehCacheProvider = null;

	public EhCacheCache(EhCacheProvider ehCacheProvider, CacheType cacheType){
		this.ehCacheProvider = ehCacheProvider;
		this.cacheType = cacheType;
	}

	@Override
	public void incr(String key) {
        AtomicLong version = (AtomicLong)ehCacheProvider.get(key);
        if(version == null){
            Element element = new Element(key, new AtomicLong(0));
            // putIfAbsent keeps a counter made by a racing thread, and the re-read below returns
            // whichever AtomicLong won, so concurrent first increments all land on the same
            // object.
            ehCacheProvider.getUnderlyingCache().putIfAbsent(element);
            version = (AtomicLong)ehCacheProvider.get(key);
        }
        // No put follows; the increment is made on the object held by the cache entry.
        version.incrementAndGet();
	}
	@Override
	public void put(String key, Serializable value, int timeoutInSeconds)  {
		ehCacheProvider.put(key, value, timeoutInSeconds);
	}

	@Override
	public void put(String key, Serializable value) {
		ehCacheProvider.put(key, value);
	}

	@Override
	public void remove(String key){
		ehCacheProvider.remove(key);
	}

	@Override
	public Object getCacheProvider() {
		return ehCacheProvider;
	}

	@Override
	public Object get(String key) {
		return ehCacheProvider.get(key);
	}

	@Override
	public Object getIfAvailable(String key) {
		return get(key);
	}

	@Override
	public void putIfAvailable(String key, Serializable value) {
		put(key, value);
	}

	@Override
	public void putIfAvailable(String key, Serializable value, int timeoutInSeconds) {
		put(key, value, timeoutInSeconds);
	}

    @Override
    public long getCounter(String key) throws CacheException {
        AtomicLong counter = (AtomicLong)ehCacheProvider.get(key);
        // A counter that was never incremented, or whose entry was evicted or expired, reads as 0.
        if (counter == null) {
            return 0L;
        }
        return counter.longValue();
    }
}
