package com.torrerex.cache;

import java.util.concurrent.ExecutorService;

/**
 * <p>
 * A special local cache specifically for use by {@link PooledRemoteCache}.   This cache does
 * not have all the features of a generic {@link Cache} implementation but rather is used strictly
 * as a pooled local cache.
 * <p/>
 *
 * @param <K> key type of cache entry.
 * @param <V> value type of cache entry.
 */
public interface LocalConcurrentCache<K, V> {
	/**
	 * Acquires the cache value associated with <code>key</code>.  Once a cache value
	 * is found it must be held until the caller calls {@link #release()}.
	 *
	 * @param key the key whose value to return.
	 * @return the value associated with <code>key</code>.
	 */
    V acquire(K key);

    /**
     * Must be called by the current acquiring thread.
     */
    void release();

	/**
	 * @param key reference to a cache value.
	 * @return true if <code>key</code> references a value in this cache.
	 */
    boolean containsKey(K key);

    /**
     * Peeks at the cache value associated with <code>key</code>.
     *
     * @param key reference to a cache value.
     * @return the object value referenced by <code>key</code> or null if there is no such object.
     */
    V peek(K key);

	/**
	 * Set the cache value referenced by <code>key</code> if <code>key</code> currently references no object.
	 *
	 * @param key reference to a cache value
	 * @param value the object value to place in the cache.
	 */
    void putNew(K key, V value);

    /**
     * @return the EntryManager associated with carrying out custom cleanup/initialization logic.
     */
    EntryManager<K, V> getEntryManager();

	/**
	 * Sets the {@link EntryManager} delegate.
	 * @param entryManager contains initialization/cleanup logic for used by user defined cleanup/initialization logic.
	 */
	void setEntryManager(EntryManager<K, V> entryManager);

    /**
     *
     * @param newCacheLoadingExecutor new executor service for tasks.
     */
    public void setRemoteCacheExecutorService(ExecutorService newCacheLoadingExecutor);

	/**
     * @return executor service for remote cache tasks
     */
    public ExecutorService getRemoteCacheExecutorService();

	/**
	 * @return number of entries in the local cache.
	 */
    int localSize();

	/**
	 * @return queue size
	 */
    int queueSize();

    /**
     * Time-to-live for entries held in the local cache, given in milliseconds, the same unit
     * getLocalCacheTTL reports.
     */
    void setLocalCacheTTL(int localCacheTTL);

    int getLocalCacheTTL();
}
