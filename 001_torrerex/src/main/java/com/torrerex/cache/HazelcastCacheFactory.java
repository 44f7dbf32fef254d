/*
 * Supplies HazelcastCache instances, each given the cache type and the class loader used for
 * unmarshalling.
 */
package com.torrerex.cache;

public class HazelcastCacheFactory extends CacheFactory {
    @Override
    protected Cache createCache(CacheType cacheType, ClassLoader classLoader) {
        return new HazelcastCache(cacheType, classLoader);
    }
}
