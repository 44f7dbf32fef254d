/*
 * Chooses which cache backend builds Cache objects, based on the cache.service.type setting.
 */
package com.torrerex.cache;

import com.torrerex.util.prefs.Config;

public abstract class CacheFactory {
	public static final String CACHE_SERVICE_TYPE = "cache.service.type";

	protected abstract Cache createCache(CacheType cacheType, ClassLoader classLoader);

	static CacheFactory createFactory(Config configuration) {
		// Example: "hazelcast" gives HazelcastCacheFactory and a missing key yields "ehcache"; an
		// unknown or differently cased name gets null from getByConfigName and falls back to
		// EHCACHE.
		String cacheServiceConfigName = configuration.getString(CACHE_SERVICE_TYPE, CacheServiceType.EHCACHE.getConfigName());
		CacheServiceType cacheServiceType = CacheServiceType.getByConfigName(cacheServiceConfigName);
		if(cacheServiceType == null) {
			cacheServiceType = CacheServiceType.EHCACHE;
		}

		switch (cacheServiceType) {
			case HAZELCAST:
				return new HazelcastCacheFactory();
			default:
				return new EhCacheCacheFactory();
		}
	}
}
