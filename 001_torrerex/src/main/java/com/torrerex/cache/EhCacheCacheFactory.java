/*
 * Creates an EhCacheCache over a provider for the type's named cache, with soft references off.
 */
package com.torrerex.cache;

public class EhCacheCacheFactory extends CacheFactory {
	@Override
	public Cache createCache(CacheType cacheType, ClassLoader classLoader) {
		EhCacheProvider provider = new EhCacheProvider(cacheType.getCacheName(), false);
		EhCacheCache cache = new EhCacheCache(provider, cacheType);

		return cache;
	}
}
