package com.torrerex.util.currency;

import com.torrerex.common.TorreRexException;

/**
 * A rate of 0.9 from USD into EUR means 1 USD buys 0.9 EUR. The implementations shown here return
 * null when no usable rate is found.
 */
public interface ExchangeRateProvider {

	/**
	 * Method which takes a base currency code and a into currency code and returns a double which represents
	 * the price of 1 Base Currency in terms of the into currency code		
	 * @param baseCurrencyCode
	 * @param intoCurrencyCode
	 * @return A double which is 1 of the base currency in terms of the into currency code
	 */
	public Double getExchangeRate(String baseCurrencyCode, String intoCurrencyCode) throws TorreRexException;
}
