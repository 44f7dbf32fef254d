/*
 * Runs asynchronous cache writes and removals as tasks on one executor shared by all subclasses,
 * which supply the synchronous put and remove each task calls, with one core thread, extra idle
 * threads expiring after 60 seconds and an unbounded task queue.
 */
package com.torrerex.cache;

import com.torrerex.util.NamedThreadFactory;
import com.torrerex.util.log.Logger;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BaseAsyncCache extends BaseCache {
	private static Logger log = Logger.getLogger(BaseAsyncCache.class);
	protected static final ExecutorService __asyncWritePool =
			new ThreadPoolExecutor(1, 10, 60, TimeUnit.SECONDS,
			                       new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("torrerex-Cache"));

	@Override
	public Future putAsync(final String key, final Serializable value, final int timeoutInSeconds) throws CacheException {
		return __asyncWritePool.submit(new Callable() {
			@Override
			public Object call() throws Exception {
				// A CacheException is logged here and rethrown, so it reaches the caller only
				// through the returned Future's get.
				try {
					put(key, value, timeoutInSeconds);
				} catch (CacheException e) {
					log.warn("Error on putAsync", e);
					throw e;
				}
				return null;
			}
		});
	}

	@Override
	public void putIfAvailable(String key, Serializable value, int timeoutInSeconds) {
		// The Future is discarded, so a failed write shows up only as the warning logged inside
		// the task.
		try {
			putAsync(key, value, timeoutInSeconds);
		} catch (CacheException e) {
			log.warn("Error on Put", e);
		}
	}

	@Override
	public Future removeAsync(final String key) {
		return __asyncWritePool.submit(new Runnable() {
			@Override
			public void run() {
				// Failures are logged and swallowed, so the returned Future completes normally
				// even when the removal failed.
				try {
					remove(key);
				} catch (CacheException e) {
					log.warn("Cache Remove Failure", e);
				}
			}
		});
	}
}
