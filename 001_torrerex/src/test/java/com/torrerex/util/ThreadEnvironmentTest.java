/*
 * Checks per-thread environment handling and ID generation. start calls nest, and only the
 * outermost stop runs the scheduled closes and clears the thread's locale. Calling stop or
 * scheduleClose on an unmanaged thread throws IllegalStateException. When a scheduled runnable
 * throws, stop still closes the scheduled closeable, leaves the thread unmanaged, and rethrows.
 * The last test checks that UniqueID counts up by one and that GUIDs are 32 characters, distinct,
 * and rise with time in their first 16 characters.
 */
package com.torrerex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.util.guids.GUIDGeneratorFactory;

import java.io.Closeable;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/**
 * Thread context and IDs.
 */
class ThreadEnvironmentTest {

	@Test
	void theOutermostStopClosesWhatTheThreadScheduledAndClearsItsLocale() {
		int[] closed = {0};
		Closeable closeable = () -> closed[0]++;

		// Two nested starts, so one stop is not enough to end the environment.
		ThreadEnvironmentManager.start();
		ThreadEnvironmentManager.start();
		LocaleManager.setLocale(Locale.FRANCE);
		ThreadEnvironmentManager.scheduleClose(closeable);
		ThreadEnvironmentManager.stop();
		// After the inner stop nothing has been closed yet, and the locale is still set.
		assertEquals(0, closed[0]);
		assertTrue(LocaleManager.hasLocale());

		ThreadEnvironmentManager.stop();
		assertEquals(1, closed[0]);
		assertFalse(LocaleManager.hasLocale());
		assertFalse(ThreadEnvironmentManager.isManaged());
		// Once the outermost stop has run, the thread is unmanaged, so a further stop or schedule
		// is refused.
		assertThrows(IllegalStateException.class, ThreadEnvironmentManager::stop);
		assertThrows(IllegalStateException.class, () -> ThreadEnvironmentManager.scheduleClose(closeable));

		ThreadEnvironmentManager.start();
		ThreadEnvironmentManager.scheduleRunnable(() -> { throw new UnsupportedOperationException(); });
		ThreadEnvironmentManager.scheduleClose(closeable);
		// The runnable's exception comes out of stop, yet the closeable was still closed (count 2)
		// and the thread is no longer managed.
		assertThrows(UnsupportedOperationException.class, ThreadEnvironmentManager::stop);
		assertEquals(2, closed[0]);
		assertFalse(ThreadEnvironmentManager.isManaged());
	}

	@Test
	void idsAreUniqueAndGuidsSortByTime() {
		long first = UniqueID.get();
		// Successive calls give consecutive numbers.
		assertEquals(first + 1, UniqueID.get());

		String a = GUIDGeneratorFactory.getInstance().createGUID();
		String b = GUIDGeneratorFactory.getInstance().createGUID();
		assertEquals(32, a.length());
		assertNotEquals(a, b);
		// The first 16 characters of a later GUID sort after those of an earlier one.
		assertTrue(a.substring(0, 16).compareTo(b.substring(0, 16)) < 0);
		// The app-global generator for the same key returns the same GUID on every call.
		assertEquals(GUIDGeneratorFactory.getAppGlobalGUIDGenerator("x").createGUID(), GUIDGeneratorFactory.getAppGlobalGUIDGenerator("x").createGUID());
	}
}
