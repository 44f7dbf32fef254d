package com.torrerex.util.currency;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;

/**
 * Yahoo formats their rates in this format
 * BaseCurr/IntoCurr
 * In order to get the rate of Currency A in Currency B. A is the Base Currency and B is the Into Currency.
 */

public class YahooExchangeRateProvider implements	ExchangeRateProvider {

	private static final Logger log = Logger.getLogger(ExchangeRateProvider.class);

	private int connectionTimeout = 2000;
	private String baseUrl = "http://finance.yahoo.com/d/";

	/**
	 * The format to replicate is 	http://finance.yahoo.com/d/quotes.csv?s=USDEUR=X&f=l1
	 * to get 1 USD in EUR
	 */
	@Override
	public Double getExchangeRate(String baseCurrencyCode, String intoCurrencyCode) throws TorreRexException {
		if (StringUtils.isBlank(baseCurrencyCode) || StringUtils.isBlank(intoCurrencyCode)){
			throw new IllegalArgumentException("Currency codes can't be null");
		}
		// Identical codes return 1.0 without a network call.
		if(baseCurrencyCode.equals(intoCurrencyCode)){
			return 1.0;
		}
		try{
			// The body is the single l1 field of the CSV quote.
			String response = getYahooResponse(baseCurrencyCode, intoCurrencyCode);
			double retval = parseRate(response);
			// A parsed rate of exactly 0 is reported as null rather than as zero.
			if(retval==0)return null;
			return retval;
		}catch(Exception e){
			log.error("Error getting exchange rate: " + e.getMessage(), e);
			throw new TorreRexException(e.getMessage());
		}
	}

	private double parseRate(String yahooResponse){
		// Double.parseDouble trims surrounding whitespace, so a trailing newline in the CSV body
		// still parses.
		return Double.parseDouble(yahooResponse);
	}

	private String getYahooResponse(String fromCurr, String toCurr) throws IOException {
		// For USD into EUR this builds quotes.csv?s=USDEUR=X&f=l1, with the base code first.
		String urlTxt = baseUrl+"quotes.csv?s="+fromCurr+toCurr+"=X&f=l1";

		URL url = new URL(urlTxt);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setInstanceFollowRedirects(true);
		conn.setConnectTimeout(connectionTimeout);
		try {
			conn.connect();
			InputStream in = conn.getInputStream();
			try {
				// IOUtils.toString(InputStream) decodes with the platform default charset.
				String response = IOUtils.toString(in);
				return response;
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}

}
