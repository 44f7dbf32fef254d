/*
 * Checks the per-thread locale, currency and time zone. Currency amounts and labels follow
 * whatever locale and currency the thread has set. Time zone labels come from the messages, and a
 * browser cookie holding two offsets is matched to a zone, falling back to the user's zone when
 * the cookie cannot be read. Each test starts in the other locale and clears locale, currency and
 * user time zone afterwards.
 */
package com.torrerex.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torrerex.util.format.Format;

import java.util.Currency;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Locale, time zone and currency of the calling thread.
 */
class LocaleTimeZoneCurrencyTest {

	@BeforeEach
	void locale() {
		LocaleManager.setLocale(UtilTestSupport.otherLocale());
	}

	@AfterEach
	void clear() {
		LocaleManager.clearLocale();
		LocaleManager.clearCurrency();
		TimeZoneManager.clearUserTimeZone();
	}

	@Test
	void currencyAmountsFollowTheThreadsLocaleAndCurrency() {
		// With no currency set on the thread, the manager's default currency is returned.
		assertSame(CurrencyManager.getInstance().getDefaultCurrency(), LocaleManager.getCurrency());

		LocaleManager.setLocale(Locale.GERMANY);
		LocaleManager.setCurrency(Currency.getInstance("EUR"));

		// German style uses "." for grouping, "," for decimals, and a non-breaking space before
		// the euro sign.
		assertEquals("1.234,50\u00a0€", LocaleManager.getCurrencyDisplayNumberFormatter().format(1234.5));
		assertEquals("EUR - Euro", Format.CurrencyLabel.format("EUR"));
		// An unknown currency code gives an empty label rather than an error.
		assertEquals("", Format.CurrencyLabel.format("XYZ"));
	}

	@Test
	void timeZonesAreLabelledFromTheMessagesAndMatchedFromABrowserCookie() {
		TimeZoneManager.TimeZoneBean eastern = TimeZoneManager.getInstance().getTimeZoneBean("US/Eastern");

		assertEquals("(GMT-05:00) Eastern Standard Time (US/Eastern)", eastern.getLabel());
		// raw offset and the offset in summer, in the browser's sign
		TimeZone zone = TimeZoneManager.findBestMatchByTimezoneCookie("18000000*14400000");
		assertEquals(-5 * 3600000, zone.getRawOffset());
		assertEquals(3600000, zone.getDSTSavings());
		TimeZoneManager.setUserTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
		// An unreadable cookie falls back to the user time zone set just before.
		assertEquals("Asia/Tokyo", TimeZoneManager.findBestMatchByTimezoneCookie("not a cookie").getID());
	}
}
