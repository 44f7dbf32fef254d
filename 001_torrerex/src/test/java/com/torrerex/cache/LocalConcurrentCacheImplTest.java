/*
 * Drives LocalConcurrentCacheImpl with an EntryManager that records each delegate it makes and
 * each value handed back, and a single-threaded executor on which the cache runs its releases.
 * Since that executor runs tasks in submission order, waiting on an empty task proves every
 * release queued before it has finished.
 */
package com.torrerex.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Threads that acquire a key share one delegate from the caller's EntryManager, which gets it
 * back once the last of them has released it.
 */
class LocalConcurrentCacheImplTest {
	private final List<String> made = new ArrayList<>();
	private final List<String> released = new ArrayList<>();
	/**
	 * Handed to the cache as its release executor; being single-threaded it runs releases one at a
	 * time, in order.
	 */
	private final ExecutorService releases = Executors.newSingleThreadExecutor();

	private final EntryManager<String, StringBuilder> entries = new EntryManager<String, StringBuilder>() {
		@Override
		public StringBuilder newDelegate(String key) {
			// Counting calls shows later acquirers reuse the first delegate instead of getting a
			// new one.
			made.add(key);
			return new StringBuilder(key);
		}

		@Override
		public void release(String key, StringBuilder value) {
			// Records the text at release time, so appends made while the key was held show, e.g.
			// "a1".
			released.add(value.toString());
		}
	};

	@AfterEach
	void stop() {
		releases.shutdown();
	}

	private void awaitReleases() throws Exception {
		releases.submit(() -> { }).get();
	}

	@Test
	void threadsShareADelegateUntilTheLastReleasesIt() throws Exception {
		LocalConcurrentCacheImpl<String, StringBuilder> cache = new LocalConcurrentCacheImpl<>(entries);
		cache.setRemoteCacheExecutorService(releases);

		StringBuilder mine = cache.acquire("a");
		// Two acquires on one thread are balanced by a single release later on.
		assertSame(mine, cache.acquire("a"));
		mine.append("1");

		ExecutorService other = Executors.newSingleThreadExecutor();
		assertSame(mine, other.submit(() -> cache.acquire("a")).get());
		assertEquals(1, made.size());

		cache.release();
		awaitReleases();
		// Nothing goes back yet: the other thread still holds "a", so the entry stays.
		assertTrue(released.isEmpty());
		assertTrue(cache.containsKey("a"));

		other.submit(cache::release).get();
		awaitReleases();
		assertEquals(List.of("a1"), released);
		// Once the last holder lets go, the delegate returns with its appended text and the key
		// leaves the cache.
		assertFalse(cache.containsKey("a"));

		// both let go before the release runs: the delegate still goes back once
		CountDownLatch held = new CountDownLatch(1);
		// Stalls the release executor so both releases below are queued before either runs.
		releases.submit(() -> { held.await(); return null; });
		// The key is gone, so this acquire makes a fresh delegate holding just "a".
		cache.acquire("a");
		other.submit(() -> cache.acquire("a")).get();
		cache.release();
		other.submit(cache::release).get();
		other.shutdown();
		held.countDown();
		awaitReleases();
		// Only one more release, of text "a", although two holders let go while releases were
		// stalled.
		assertEquals(List.of("a1", "a"), released);
	}

	@Test
	void aNewValueIsPutOnlyUnderANewKey() throws Exception {
		LocalConcurrentCacheImpl<String, StringBuilder> cache = new LocalConcurrentCacheImpl<>(entries);
		cache.setRemoteCacheExecutorService(releases);

		// A value put under a new key is handed out by acquire without asking the EntryManager for
		// a delegate.
		cache.putNew("b", new StringBuilder("loaded"));
		assertEquals("loaded", cache.acquire("b").toString());
		assertTrue(made.isEmpty());
		// Putting under a key already present throws instead of replacing the value.
		assertThrows(IllegalStateException.class, () -> cache.putNew("b", new StringBuilder()));

		cache.release();
		awaitReleases();
		assertEquals(List.of("loaded"), released);
	}
}
