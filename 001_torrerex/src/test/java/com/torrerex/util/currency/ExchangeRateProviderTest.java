/*
 * Checks exchange-rate lookups against a local HTTP server built from a table of rates per US
 * dollar. The @BeforeAll method starts that server, then points the JVM-wide proxy properties at
 * its port before any provider is made. The @AfterAll method clears both properties and stops the
 * server. Each test checks quotients of two table entries, the equal-code case, a zero rate, and
 * unknown or empty codes.
 */
package com.torrerex.util.currency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerex.common.TorreRexException;
import com.torrerex.stub.rates.ExchangeRateServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Exchange rates. The providers' public endpoints can't be reached here, so the JVM's
 * standard http.proxyHost/http.proxyPort send their requests to the rate stand-in
 * (stubs/exchange-rates), which answers from a table of rates against the US dollar.
 */
class ExchangeRateProviderTest {
	private static ExchangeRateServer server;

	@BeforeAll
	static void rateServer() throws Exception {
		// Rates are per one US dollar, so a cross rate is the target's entry divided by the base's
		// entry: EUR to JPY is 150.0 / 0.9, about 166.67.
		Map<String, Double> perUsd = new HashMap<>();
		perUsd.put("USD", 1.0);
		perUsd.put("EUR", 0.9);
		perUsd.put("JPY", 150.0);
		// This zero entry is the case whose lookup yields null instead of an exception.
		perUsd.put("XTS", 0.0);
		server = new ExchangeRateServer(perUsd);
		// These are set only after the server starts, because its port is known only then; both
		// are JVM-wide, so stop() clears them.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	@AfterAll
	static void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop();
	}

	@Test
	void theFactorysProviderQuotesOneBaseUnitInTheOtherCurrency() throws Exception {
		ExchangeRateProvider provider = new ExchangeRateProviderFactory().getExchangeRateProvider();

		assertEquals(0.9, provider.getExchangeRate("USD", "EUR"), 1e-9);
		assertEquals(150.0 / 0.9, provider.getExchangeRate("EUR", "JPY"), 1e-9);
		// Equal codes give exactly 1.0, even for NOK, which the table does not hold.
		assertEquals(1.0, provider.getExchangeRate("NOK", "NOK"), 0);
		assertNull(provider.getExchangeRate("USD", "XTS"));
		// ABC is not in the table and is reported as TorreRexException; an empty code instead
		// fails argument checking with IllegalArgumentException.
		assertThrows(TorreRexException.class, () -> provider.getExchangeRate("USD", "ABC"));
		assertThrows(IllegalArgumentException.class, () -> provider.getExchangeRate("", "EUR"));
	}

	@Test
	void theCalculatorProviderReadsTheAmountOfItsJsonAnswer() throws Exception {
		GoogleExchangeRateProvider provider = new GoogleExchangeRateProvider();

		// The provider made directly reads the same table: USD to JPY is 150.0 / 1.0.
		assertEquals(150.0, provider.getExchangeRate("USD", "JPY"), 1e-9);
		assertThrows(TorreRexException.class, () -> provider.getExchangeRate("USD", "ABC"));
	}
}
