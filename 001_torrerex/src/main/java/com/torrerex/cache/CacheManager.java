/*
 * Hands out cache providers by name; every overload ends in the three-argument method, which
 * builds a new EhCacheProvider on each call.
 */
package com.torrerex.cache;

public class CacheManager {

    public CacheManager() {
    }

    protected CacheProvider getCacheProvider(CacheTypeEnum cacheType, String cacheName) {
        return getCacheProvider(cacheType, cacheName,CacheConstants.CACHE_USE_SOFT_REFERENCES);
    }

    protected CacheProvider getCacheProvider(CacheTypeEnum cacheType, String cacheName, boolean useSoftReference) {
        // The type argument does not affect the result, which is why the name-only overloads can
        // pass null.
        return new EhCacheProvider(cacheName,useSoftReference);
    }

    protected CacheProvider getCacheProvider(String cacheName) {
        return getCacheProvider(null, cacheName);
    }

    protected CacheProvider getCacheProvider(String cacheName,boolean useSoftReference) {
        return getCacheProvider(null,cacheName,useSoftReference);
    }
}
