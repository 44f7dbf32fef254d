package com.torrerex.util;

import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * The currencies the JVM knows, each as a CurrencyBean, and the server's default currency.
 */
public class CurrencyManager {
	private static final String FALLBACK_CURRENCY = "USD";
	private static CurrencyManager __instance = null;

	public static CurrencyManager getInstance() {
		if (__instance == null) {
			__instance = new CurrencyManager();
		}
		return __instance;
	}

	private Currency _defaultCurrency;
	private Map<String, CurrencyBean> _map = new HashMap<String, CurrencyBean>();

	private CurrencyManager() {
		for (Currency currency : Currency.getAvailableCurrencies()) {
			_map.put(currency.getCurrencyCode(), new CurrencyBean(currency));
		}
		// A server locale without a country has no currency of its own.
		try {
			_defaultCurrency = Currency.getInstance(LocaleManager.getSystemDefaultLocale());
		} catch (IllegalArgumentException e) {
			_defaultCurrency = null;
		}
		if (_defaultCurrency == null) {
			_defaultCurrency = Currency.getInstance(FALLBACK_CURRENCY);
		}
	}

	/**
	 * The currency of the server's default locale, or US dollars when that locale has none.
	 */
	public Currency getDefaultCurrency() {
		return _defaultCurrency;
	}

	/**
	 * @return the bean for an ISO 4217 code such as "EUR", or null when the code is unknown
	 */
	public CurrencyBean getCurrencyBean(String code) {
		if (code == null) {
			return null;
		}
		return _map.get(code);
	}

	public static class CurrencyBean {
		private Currency _currency;

		public CurrencyBean(Currency currency) {
			_currency = currency;
		}

		/**
		 * The code and the name in the calling thread's locale, e.g. "EUR - Euro".
		 */
		public String getLabel() {
			return _currency.getCurrencyCode() + " - " + _currency.getDisplayName(LocaleManager.getLocale());
		}
	}
}
