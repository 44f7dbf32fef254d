/*
 * Tests EhCacheProvider over the configured caches: store, read and remove through one provider,
 * data shared between providers on one name, expiry per entry and refusal of an unknown name.
 */
package com.torrerex.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * A cache provider over the caches that ehcache.xml names.
 */
class EhCacheProviderTest {

	@Test
	void aProviderStoresReadsAndRemovesInItsNamedCache() {
		CacheProvider reports = new CacheManager().getCacheProvider(EhCacheProvider.REPORT_CACHE_NAME);

		reports.put("r1", "rows");
		assertEquals("rows", reports.get("r1"));
		// each provider is a view of the one named cache
		assertEquals("rows", new EhCacheProvider(CacheConstants.REPORT_CACHE_NAME).get("r1"));
		// A provider made with a null name answers get with null rather than throwing.
		assertNull(new EhCacheProvider(null).get("r1"));

		reports.remove("r1");
		assertNull(reports.get("r1"));
	}

	@Test
	void anEntryExpiresAfterItsOwnTimeToLive() throws Exception {
		EhCacheProvider session = new EhCacheProvider("SESSION", false);
		// The third argument gives "s" a one-second lifetime, while "t" keeps the cache's own
		// setting.
		session.put("s", 1, 1);
		session.put("t", 2);

		// Sleeps well past the one-second lifetime of "s".
		Thread.sleep(2100);

		assertNull(session.get("s"));
		assertEquals(2, session.get("t"));
	}

	@Test
	void anUnknownCacheIsRefused() {
		IllegalStateException e = assertThrows(IllegalStateException.class, () -> new EhCacheProvider("NOPE"));
		// The message is asserted word for word, so rewording it breaks this test.
		assertEquals("Cache called NOPE doesn't exists.", e.getMessage());
	}
}
