package com.torrerex.cache;

import com.torrerex.util.BucketOLocks;
import com.torrerex.util.NamedThreadFactory;
import com.torrerex.util.ThreadEnvironmentManager;
import com.torrerex.util.log.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Local cache of values that threads acquire through {@link #acquire(Object)} and {@link #putNew(Object, Object)}.
 * Once no thread references a value any more, {@link #release()} hands it back to the {@link EntryManager}
 * asynchronously on the {@link #remoteCacheExecutorService}.
 *
 * @param <K> key type in the torrerex cache
 * @param <V> value type in the torrerex cache
 */
public class LocalConcurrentCacheImpl<K,V> implements LocalConcurrentCache<K, V> {
	private static Logger log = Logger.getLogger(LocalConcurrentCacheImpl.class);

	/** Executor shared by all instances for asynchronous releases. */
	protected static ThreadPoolExecutor ASYNC_VALUE_WRITER = new ThreadPoolExecutor(
		1, 10, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("torrerex-LocalConcurrentCache"));

	private final Runnable RELEASE_CACHE = new Runnable() {
		@Override
		public void run() {
			LocalConcurrentCacheImpl.this.release();
		}
	};

	/** Cleans up expired and unused local cache values. */
	private static final Timer CLEANUP_TIMER = new Timer("torrerex-LocalConcurrentCache-cleanup", true);
	private TimerTask cleanupTask;
	private int localCacheTTL;

	/** Guards the local cache. */
	private final BucketOLocks locks = new BucketOLocks(256);

	/** Creates and releases the cached values. */
	private EntryManager<K, V> entryManager;

	/** Locally cached values by key. */
	private ConcurrentMap<K, ValueThreadList<K, V>> localCache = new ConcurrentHashMap<K, ValueThreadList<K, V>>(200, .75f, 120);
	/**
	 * Keys this thread has acquired, with the value it got, so repeat acquires return without
	 * touching the shared cache or the key locks.
	 */
	private ThreadLocal<Map<K, V>> threadLocalKeys = new ThreadLocal<Map<K, V>>() {
		protected Map<K, V> initialValue() {
			return new HashMap<K, V>();
		}
	};

	/** Executor that runs the releases to the entry manager. */
	private ExecutorService remoteCacheExecutorService = ASYNC_VALUE_WRITER;

	public LocalConcurrentCacheImpl(EntryManager<K, V> entryManager) {
		// A TTL of 0 schedules no cleanup task, and each entry counts as expired from creation on.
		this(entryManager, 0, TimeUnit.MILLISECONDS);
	}

	public LocalConcurrentCacheImpl(EntryManager<K, V> entryManager, int localCacheTTL, TimeUnit timeUnit) {
		this.entryManager = entryManager;
		// The millisecond count is cast to int, so a TTL above Integer.MAX_VALUE ms, about 24.8
		// days, wraps.
		setLocalCacheTTL((int) timeUnit.toMillis(localCacheTTL));
	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws java.lang.IllegalStateException if the key is already cached
	 * @see com.torrerex.util.ThreadEnvironmentManager
	 */
	@Override
	public void putNew(K key, V value) {
		ValueThreadList<K,V> replaced = localCache.putIfAbsent(key, new ValueThreadList<K, V>(key, value, getValidUntil()));

		if(replaced != null) {
			throw new IllegalStateException("Put call on key that is already cached - Possible corruption (Invalid " +
				"usage, key is not new!).");
		}

		// The new entry already holds this thread; acquire records the key in the thread-local map
		// and schedules release(), so the value is handed back like any acquired one.
		acquire(key);
	}

	/**
	 * Returns this thread's value for the key. A new delegate is requested from the {@link #entryManager} when no
	 * value is cached or the cached one is releasable. Uses {@link com.torrerex.util.ThreadEnvironmentManager} to
	 * schedule {@link #release()}.
	 *
	 * @param key the key to acquire
	 * @return the value referenced by this thread
	 */
	@Override
	public V acquire(K key) {
		Map<K, V> localMap = threadLocalKeys.get();
		V value = localMap.get(key);

		if(value != null) {
			return value;
		}
		else {
			// Runs whenever this thread has not yet recorded the key, so one thread may schedule
			// several releases; after the first, release() finds an empty map and submits nothing.
			ThreadEnvironmentManager.scheduleIfManaged(RELEASE_CACHE);
		}

		ValueThreadList<K, V> valueThreadList = localCache.get(key);

		// A releasable entry was already handed back to the entry manager, so a fresh delegate is
		// requested instead of reusing it.
		if(valueThreadList == null || valueThreadList.isReleasable()) {
			value = entryManager.newDelegate(key);
			valueThreadList = new ValueThreadList<K, V>(key, value, getValidUntil());
		}

		// Another thread may have cached an entry meanwhile; that entry wins and a delegate
		// created above goes unused.
		valueThreadList = synchronizeWithLocalCache(valueThreadList);
		localMap.put(valueThreadList.getKey(), valueThreadList.getValue());

		return valueThreadList.getValue();
	}

	/**
	 * Synchronize multiple worker threads accessing a cache location so that they share a single cached entry.
	 *
	 * @param valueThreadList delegate and recorded threads accessing the cache location
	 * @return the entry that is now in the local cache for the key
	 */
	private ValueThreadList<K, V> synchronizeWithLocalCache(ValueThreadList<K, V> valueThreadList) {
		K key = valueThreadList.getKey();

		// Locks come from 256 buckets chosen by key, so unrelated keys can share a lock.
		synchronized (locks.acquire(key)) {
			// We now own cacheKey
			valueThreadList.addThread(Thread.currentThread());
			// This thread is added before the entry becomes visible, so a release task never sees
			// it as dereferenced.
			ValueThreadList<K, V> preemptedBy = localCache.putIfAbsent(valueThreadList.getKey(), valueThreadList);

			if(preemptedBy != null) {
				// CacheKey we were creating was preempted by another thread
				if(preemptedBy.isReleasable()) {
					// Replace the releasable entry with ours
					localCache.put(valueThreadList.getKey(), valueThreadList);
				}
				else {
					// Be a good little camper and add ourselves to the preemptors list
					valueThreadList = preemptedBy;
					valueThreadList.addThread(Thread.currentThread());
				}
			}
		}
		return valueThreadList;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws java.lang.AssertionError if the releasing thread does not own a cached value
	 */
	@Override
	public void release() {
		Thread thread = Thread.currentThread();
		Map<K, V> keys = threadLocalKeys.get();
		List<ValueThreadList<K, V>> writeableThreadLists = new ArrayList<ValueThreadList<K, V>>();

		for (K key : keys.keySet()) {
			ValueThreadList<K,V> valueThreadList = localCache.get(key); // Thread should own a lock on the key thus no need to sync
			// With assertions disabled, a missing entry shows up as a NullPointerException on the
			// next line.
			assert valueThreadList != null : "localCache should contain ValueThreadList for key that this thread has referenced";
			valueThreadList.removeThread(thread);
			writeableThreadLists.add(valueThreadList);
		}
		// Cleared before the asynchronous release so the next acquire on this thread goes back
		// through the shared cache and schedules release() again.
		keys.clear();

		// Do this out of scope of worker thread
		releaseAll(writeableThreadLists);
	}

	/**
	 * Asynchronously release dereferenced values to the entry manager and remove entries from the local cache given
	 * {@link ValueThreadList#isReleasable()}.
	 *
	 * @param writeableThreadLists entries to release
	 */
	private void releaseAll(final List<ValueThreadList<K, V>> writeableThreadLists) {
		if(!writeableThreadLists.isEmpty()) {
			// On the default executor the unbounded queue keeps the pool at its one core thread,
			// so release tasks run one at a time in submission order.
			getRemoteCacheExecutorService().submit(new Runnable() {
				@Override
				public void run() {
					for (ValueThreadList<K, V> threadList : writeableThreadLists) {
						if(threadList.isDereferenced() && !threadList.isClean) {
							try {
								entryManager.release(threadList.getKey(), threadList.getValue());
								// A thread may have acquired the value meanwhile, then it stays dirty
								synchronized (locks.acquire(threadList.getKey())) {
									threadList.markClean();
								}
							}
							catch (Exception e) {
								// The entry stays dirty, so it is neither removed below nor picked
								// up by the cleanup task.
								log.warn("Error releasing key: " + threadList.getKey(), e);
							}
						}

						synchronized (locks.acquire(threadList.getKey())) {
							// With a TTL of 0 a cleanly released entry is removed at once;
							// otherwise it stays until expiry, when the cleanup task finds it.
							if (threadList.isReleasable()) {
								// The two-argument remove keeps a newer entry that replaced this
								// one under the same key.
								localCache.remove(threadList.getKey(), threadList);
							}
						}
					}
				}
			});
		}
	}

	@Override
	public boolean containsKey(K key) {
		return localCache.containsKey(key);
	}

	@Override
	public V peek(K key) {
		ValueThreadList<K, V> threadList = localCache.get(key);
		if (threadList != null) {
			return threadList.getValue();
		}
		return null;
	}

	@Override
	public int localSize() {
		return localCache.size();
	}

	@Override
	public EntryManager getEntryManager() {
		return entryManager;
	}

	@Override
	public void setEntryManager(EntryManager entryManager) {
		this.entryManager = entryManager;
	}

	/** Sets the executor used for the asynchronous releases. */
	@Override
	public void setRemoteCacheExecutorService(ExecutorService remoteCacheExecutorService) {
		this.remoteCacheExecutorService = remoteCacheExecutorService;
	}

	@Override
	public ExecutorService getRemoteCacheExecutorService() {
		return remoteCacheExecutorService;
	}

	/** Pending tasks of {@link #getRemoteCacheExecutorService()}, -1 if it is not a {@link ThreadPoolExecutor}. */
	@Override
	public int queueSize() {
		if(getRemoteCacheExecutorService() instanceof ThreadPoolExecutor) {
			return ((ThreadPoolExecutor) getRemoteCacheExecutorService()).getQueue().size();
		}
		else {
			return -1;
		}
	}

	/**
	 * Milliseconds to hold a local cache value.
	 *
	 * @param localCacheTTL milliseconds to cache a value locally
	 */
	@Override
	public void setLocalCacheTTL(int localCacheTTL) {
		this.localCacheTTL = localCacheTTL;
		initializeCleanup();
	}

	@Override
	public int getLocalCacheTTL() {
		return localCacheTTL;
	}

	/** Schedule or shutdown the cleanup task. */
	private void initializeCleanup() {
		if(localCacheTTL > 0) {
			startCleanup();
		}
		else {
			shutdownCleanup();
		}
	}

	/** Start the cleanup task if it is not running. */
	private void startCleanup() {
		// Keeps a second task from being scheduled when the TTL changes between positive values.
		if(cleanupTask == null) {
			cleanupTask = new TimerTask() {
				@Override
				public void run() {
					List<ValueThreadList<K, V>> writeableThreadList = new ArrayList<ValueThreadList<K, V>>();
					// Releasable entries are already clean, so releaseAll only removes them.
					for (ValueThreadList<K, V> threadList : localCache.values()) {
						if (threadList.isReleasable()) {
							writeableThreadList.add(threadList);
						}
					}
					releaseAll(writeableThreadList);
				}
			};
			// First run at once, then every 5000 ms; all instances share this one daemon timer
			// thread.
			CLEANUP_TIMER.schedule(cleanupTask, 0, 5000);
		}
	}

	/** Shutdown the cleanup task if it exists. */
	private void shutdownCleanup() {
		if(cleanupTask != null) {
			cleanupTask.cancel();
			cleanupTask = null;
		}
	}

	/** Expiry time of a new entry relative to the local cache TTL. */
	private long getValidUntil() {
		// For example, a TTL of 30000 at time 1000 gives 31000.
		return System.currentTimeMillis() + getLocalCacheTTL();
	}

	/**
	 * Simple list of threads referencing the val.
	 *
	 * @param <K> the key
	 * @param <V> the val
	 */
	private class ValueThreadList<K, V>{
		private final K key;
		private final V value;

		/**
		 * Synchronized because release() removes threads without holding the key lock.
		 */
		private Set<Thread> threads = Collections.synchronizedSet(new HashSet<Thread>());	// Internally synchronized
		private final long validUntil;
		private boolean isClean;

		ValueThreadList(K key, V value, long validUntil) {
			this.key = key;
			this.value = value;
			this.validUntil = validUntil;
			addThread(Thread.currentThread());
		}

		V getValue() { return value; }
		K getKey() { return key; }
		void addThread(Thread thread) {
			isClean = false;
			threads.add(thread);
		}
		void removeThread(Thread thread) {
			threads.remove(thread);
		}
		boolean isDereferenced() {
			return threads.isEmpty();
		}
		boolean isReleasable() {
			// isClean starts false, so an entry is never releasable before a successful release to
			// the entry manager.
			return isDereferenced() && hasExpired() && isClean;
		}
		boolean hasExpired() {
			return System.currentTimeMillis() >= validUntil;
		}
		void markClean() {
			// Clean only if no thread was added since the release began; addThread resets the
			// flag.
			isClean = isDereferenced();
		}
	}
}
