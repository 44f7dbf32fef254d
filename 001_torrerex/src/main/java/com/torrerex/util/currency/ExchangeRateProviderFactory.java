/*
 * Hands out a new YahooExchangeRateProvider on every call, typed as ExchangeRateProvider.
 */
package com.torrerex.util.currency;

public class ExchangeRateProviderFactory {
	
	public ExchangeRateProvider getExchangeRateProvider(){
		return new YahooExchangeRateProvider();
	}
	
}
