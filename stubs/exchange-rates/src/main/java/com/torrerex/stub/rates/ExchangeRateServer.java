/*
 * Stand-in for the public exchange rate endpoints that 001's providers call, which can't be reached
 * here: Yahoo finance quotes (http://finance.yahoo.com/d/quotes.csv?s=USDEUR=X&f=l1, a plain
 * number) and the Google calculator (http://www.google.com/ig/calculator?hl=en&q=USD=?EUR, JSON).
 * The providers reach it unchanged through the JVM's http.proxyHost/http.proxyPort settings. It
 * answers from a table of rates against the US dollar, given at start.
 */
package com.torrerex.stub.rates;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ExchangeRateServer {
	private static final Pattern YAHOO = Pattern.compile("s=([A-Z]{3})([A-Z]{3})=X&f=l1");
	private static final Pattern GOOGLE = Pattern.compile("q=([A-Z]{3})=\\?([A-Z]{3})");

	private final Map<String, Double> perUsd;
	private final HttpServer server;

	/**
	 * @param perUsd units of each currency that one US dollar buys, e.g. EUR=0.9
	 */
	public ExchangeRateServer(Map<String, Double> perUsd) throws IOException {
		this.perUsd = perUsd;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		String query = uri.getRawQuery() == null ? "" : uri.getRawQuery();
		Matcher yahoo = YAHOO.matcher(query);
		Matcher google = GOOGLE.matcher(query);
		String body = "unknown quote";
		int status = 404;
		if ("finance.yahoo.com".equals(uri.getHost()) && yahoo.matches() && known(yahoo)) {
			body = rate(yahoo) + "\n";
			status = 200;
		} else if ("www.google.com".equals(uri.getHost()) && google.find() && known(google)) {
			body = "{\"lhs\": \"1 " + google.group(1) + "\",\"rhs\": \"" + rate(google) + " " + google.group(2)
					+ "\",\"error\": \"\",\"icc\": true}";
			status = 200;
		}
		byte[] bytes = body.getBytes(StandardCharsets.ISO_8859_1);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private boolean known(Matcher pair) {
		return perUsd.containsKey(pair.group(1)) && perUsd.containsKey(pair.group(2));
	}

	/**
	 * One unit of the first currency in the second.
	 */
	private double rate(Matcher pair) {
		return perUsd.get(pair.group(2)) / perUsd.get(pair.group(1));
	}
}
