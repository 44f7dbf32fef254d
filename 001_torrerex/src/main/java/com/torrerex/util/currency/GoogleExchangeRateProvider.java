/*
 * Fetches an exchange rate from a web calculator endpoint and returns it as a Double.
 * getExchangeRate checks the codes, getJsonResponse downloads the raw body, parseJson turns it
 * into a map through JSONUtil, and getRateValue reads the number from the rhs entry once icc
 * reports true. I/O failures become TorreRexException, while an unsuccessful or unreadable answer
 * comes back as null.
 */
package com.torrerex.util.currency;

import com.torrerex.common.TorreRexException;
import com.torrerex.util.StringUtils;
import com.torrerex.util.json.JSONUtil;
import com.torrerex.util.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;

/**
 * Fetches the exchange rate between two currencies using the Google calculator
 * interface.
 */
public class GoogleExchangeRateProvider implements ExchangeRateProvider{

	private static final Logger log = Logger.getLogger(ExchangeRateProvider.class);
	/**
	 * Built once and reused by getRateValue to strip matching characters from the number token
	 * before parsing.
	 */
	private static final Pattern NBSP_PATTERN  = Pattern.compile(new String (Character.toChars(160)));

	private static final String STATUS_PARAM = "icc";
	private static final String RATE_VALUE_PARAM = "rhs";

	/**
	 * Connect timeout in milliseconds, applied in getJsonResponse.
	 */
	private int connectionTimeout = 2000;
	private String baseUrl = "http://www.google.com/ig/calculator";

	@Override
	public Double getExchangeRate(String baseCurrencyCode, String toCurrencyCode) throws TorreRexException{
		if (StringUtils.isBlank(baseCurrencyCode) || StringUtils.isBlank(toCurrencyCode)){
			throw new IllegalArgumentException("Currency codes can't be null");
		}
		try{
			String jsonResponse = getJsonResponse(baseCurrencyCode, toCurrencyCode);
			Map<String,Object> params = parseJson(jsonResponse);

			Double retval = getRateValue(params);
			return retval;
		}catch(IOException e){
			log.error("Error getting exchange rate: " + e.getMessage(), e);
			throw new TorreRexException(e.getMessage());
		}
	}



	/**
	 * Returns null unless both keys are present and non-blank and icc parses as true. For the
	 * expected rhs "0.99061354 EUR", splitting on a space leaves "0.99061354", which parses to
	 * 0.99061354; a parse failure is logged and also yields null.
	 */
	private Double getRateValue(Map<String,Object> paramMap){
		if(paramMap==null||paramMap.get(STATUS_PARAM)==null||paramMap.get(RATE_VALUE_PARAM)==null||
			StringUtils.isBlank(paramMap.get(STATUS_PARAM).toString())||!Boolean.parseBoolean(paramMap.get(STATUS_PARAM).toString())||
			StringUtils.isBlank(paramMap.get(RATE_VALUE_PARAM).toString())){
			return null;
		}
		String rateParam = paramMap.get(RATE_VALUE_PARAM).toString();
		try{
			String rateVal = rateParam.split(" ")[0];
			rateVal = NBSP_PATTERN.matcher(rateVal).replaceAll("");
			return Double.parseDouble(rateVal);
		}catch (Exception e){
			//something breaks during parsing of google rates
			log.error("Error parsing rate: " + e.getMessage(), e);
		}
		return null;
	}

	private Map<String,Object> parseJson(String json) {
		Map<String,Object> map = JSONUtil.deserializeMap(json);
		return map;
	}

	/**
	 * Expected response: {lhs: "1 USD",rhs: "0.99061354 EUR",error: "",icc: true}
	 * 
	 * @param fromCurr
	 * @param toCurr
	 */
	private String getJsonResponse(String fromCurr, String toCurr) throws IOException {
		// For USD and EUR this gives baseUrl + "?hl=en&q=USD=?EUR"; the codes are appended exactly
		// as passed.
		String urlTxt = baseUrl+"?hl=en&q="+fromCurr+"=?"+toCurr;

		URL url = new URL(urlTxt);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setConnectTimeout(connectionTimeout);
		InputStream in = null;
		try{
			conn.connect();
			in = conn.getInputStream();
			String response = IOUtils.toString(in, "ISO-8859-1");
			return response;
		}finally{
			// The stream stays null if getInputStream threw, hence closeQuietly; the connection is
			// released either way.
			IOUtils.closeQuietly(in);
			conn.disconnect();
		}
	}
}
