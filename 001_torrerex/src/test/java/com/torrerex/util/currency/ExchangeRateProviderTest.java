package com.torrerex.util.currency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerex.common.TorreRexException;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * U18 exchange rates. The providers' public endpoints can't be reached here, so the JVM's
 * standard http.proxyHost/http.proxyPort send their requests to a small rate server on this
 * machine, which answers from a table of rates against the US dollar.
 */
class ExchangeRateProviderTest {
	private static final Map<String, Double> PER_USD = new HashMap<>();
	private static HttpServer server;

	@BeforeAll
	static void rateServer() throws Exception {
		PER_USD.put("USD", 1.0);
		PER_USD.put("EUR", 0.9);
		PER_USD.put("JPY", 150.0);
		PER_USD.put("XTS", 0.0);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ExchangeRateProviderTest::answer);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@AfterAll
	static void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	/**
	 * finance.yahoo.com/d/quotes.csv?s=USDEUR=X&f=l1 and www.google.com/ig/calculator?hl=en&q=USD=?EUR
	 */
	private static void answer(HttpExchange exchange) throws java.io.IOException {
		URI uri = exchange.getRequestURI();
		String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
		Matcher yahoo = Pattern.compile("s=([A-Z]{3})([A-Z]{3})=X&f=l1").matcher(query);
		Matcher google = Pattern.compile("q=([A-Z]{3})=\\?([A-Z]{3})").matcher(query);
		String body;
		int status = 200;
		if ("finance.yahoo.com".equals(uri.getHost()) && yahoo.matches() && PER_USD.containsKey(yahoo.group(1)) && PER_USD.containsKey(yahoo.group(2))) {
			body = rate(yahoo.group(1), yahoo.group(2)) + "\n";
		} else if ("www.google.com".equals(uri.getHost()) && google.find() && PER_USD.containsKey(google.group(2))) {
			body = "{\"lhs\": \"1 " + google.group(1) + "\",\"rhs\": \"" + rate(google.group(1), google.group(2)) + " " + google.group(2) + "\",\"error\": \"\",\"icc\": true}";
		} else {
			body = "unknown quote";
			status = 404;
		}
		byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static double rate(String base, String into) {
		return PER_USD.get(into) / PER_USD.get(base);
	}

	@Test
	void theFactorysProviderQuotesOneBaseUnitInTheOtherCurrency() throws Exception {
		ExchangeRateProvider provider = new ExchangeRateProviderFactory().getExchangeRateProvider();

		assertEquals(0.9, provider.getExchangeRate("USD", "EUR"), 1e-9);
		assertEquals(150.0 / 0.9, provider.getExchangeRate("EUR", "JPY"), 1e-9);
		assertEquals(1.0, provider.getExchangeRate("NOK", "NOK"), 0);
		assertNull(provider.getExchangeRate("USD", "XTS"));
		assertThrows(TorreRexException.class, () -> provider.getExchangeRate("USD", "ABC"));
		assertThrows(IllegalArgumentException.class, () -> provider.getExchangeRate("", "EUR"));
	}

	@Test
	void theCalculatorProviderReadsTheAmountOfItsJsonAnswer() throws Exception {
		GoogleExchangeRateProvider provider = new GoogleExchangeRateProvider();

		assertEquals(150.0, provider.getExchangeRate("USD", "JPY"), 1e-9);
		assertThrows(TorreRexException.class, () -> provider.getExchangeRate("USD", "ABC"));
	}
}
