/*
 * Minimal key-value store contract with object keys, returned by CacheManager.
 */
package com.torrerex.cache;

public interface CacheProvider {
    void put(Object key, Object value);

    Object get(Object key);

    void remove(Object key);

    void removeAll();
}
