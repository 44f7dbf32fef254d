/*
 * Keeps a per-thread locale and currency and builds number formatters from them. Each of the three
 * ThreadLocals is read through a getter that falls back to a process-wide default: the system
 * locale or the CurrencyManager default currency. setLocale, setCurrency, clearLocale and
 * clearCurrency all drop the thread's cached Formats, so the next formatter request rebuilds it
 * from the current pair. Separately, a lazily built, process-wide list and two maps of available
 * locales back the locale lookups by string.
 */
package com.torrerex.util;

import com.torrerex.common.constants.LocalePreferenceEnum;
import com.torrerex.util.log.Logger;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * LocaleManager manages the threadlocal storage of the Locale/Currency per thread.
 * It also includes formatters and number parsers which are basically a memory cache of them based on the thread.
 */
public class LocaleManager {
	private static Logger log = Logger.getLogger(LocaleManager.class);

	/**
	 * Upper bound on fraction digits for the double and financial display formatters; it is also
	 * public for callers.
	 */
	public static final int MAXIMUM_FRACTION_DIGITS = 10;
	public static final int MAXIMUM_PERCENT_FRACTION_DIGITS = 2;

	private static final int MAXIMUM_RATE_FRACTION_DIGITS = 3;

	/**
	 * Kept as constants so every scheduling call passes the same task instance; running
	 * CLEAR_LOCALE removes the thread's locale and its cached Formats.
	 */
	private static final Runnable CLEAR_LOCALE = new Runnable() {
		@Override
		public void run() {
			clearLocale();
		}
	};

	private static final Runnable CLEAR_CURRENCY = new Runnable() {
		@Override
		public void run() {
			clearCurrency();
		}
	};

	/**
	 * Maps a lowercase language code to one country code. Lookup is exact, so "EN" or "en_US"
	 * finds nothing. Hebrew is listed under both "he" and "iw" because Java has reported it with
	 * either code.
	 */
	private static Map __defaultCountryMap = new HashMap();

	static {
		__defaultCountryMap.put("af", "ZA");
		__defaultCountryMap.put("ar", "AE");
		__defaultCountryMap.put("be", "BY");
		__defaultCountryMap.put("bg", "BG");
		__defaultCountryMap.put("bn", "BD");
		__defaultCountryMap.put("bs", "BA");
		__defaultCountryMap.put("ce", "RU");
		__defaultCountryMap.put("ca", "ES");
		__defaultCountryMap.put("cs", "CZ");
		__defaultCountryMap.put("da", "DK");
		__defaultCountryMap.put("de", "DE");
		__defaultCountryMap.put("el", "GR");
		__defaultCountryMap.put("en", "US");
		__defaultCountryMap.put("es", "MX");
		__defaultCountryMap.put("et", "EE");
		__defaultCountryMap.put("fa", "IR");
		__defaultCountryMap.put("fi", "FI");
		__defaultCountryMap.put("ff", "NG");
		__defaultCountryMap.put("fr", "FR");
		__defaultCountryMap.put("he", "IL");
		__defaultCountryMap.put("hi", "IN");
		__defaultCountryMap.put("iw", "IL");
		__defaultCountryMap.put("hr", "HR");
		__defaultCountryMap.put("hu", "HU");
		__defaultCountryMap.put("hy", "AM");
		__defaultCountryMap.put("id", "ID");
		__defaultCountryMap.put("is", "IS");
		__defaultCountryMap.put("it", "IT");
		__defaultCountryMap.put("ja", "JP");
		__defaultCountryMap.put("ka", "GE");
		__defaultCountryMap.put("ko", "KR");
		__defaultCountryMap.put("kk", "KZ");
		__defaultCountryMap.put("kn", "IN");
		__defaultCountryMap.put("lg", "UG");
		__defaultCountryMap.put("lo", "LA");
		__defaultCountryMap.put("lv", "LV");
		__defaultCountryMap.put("mk", "MK");
		__defaultCountryMap.put("my", "MM");
		__defaultCountryMap.put("ne", "NP");
		__defaultCountryMap.put("nb", "NO");
		__defaultCountryMap.put("nl", "NL");
		__defaultCountryMap.put("no", "NO");
		__defaultCountryMap.put("pa", "PK");
		__defaultCountryMap.put("pl", "PL");
		__defaultCountryMap.put("pt", "PT");
		__defaultCountryMap.put("ro", "RO");
		__defaultCountryMap.put("ru", "RU");
		__defaultCountryMap.put("sd", "PK");
		__defaultCountryMap.put("sh", "SC");
		__defaultCountryMap.put("sk", "SK");
		__defaultCountryMap.put("sl", "SI");
		__defaultCountryMap.put("sq", "AL");
		__defaultCountryMap.put("sr", "YU");
		__defaultCountryMap.put("sv", "SE");
		__defaultCountryMap.put("sw", "KE");
		__defaultCountryMap.put("ta", "IN");
		__defaultCountryMap.put("tr", "TR");
		__defaultCountryMap.put("te", "IN");
		__defaultCountryMap.put("tg", "TJ");
		__defaultCountryMap.put("th", "US");
		__defaultCountryMap.put("tk", "TM");
		__defaultCountryMap.put("tl", "PH");
		__defaultCountryMap.put("tn", "ZA");
		__defaultCountryMap.put("uk", "UA");
		__defaultCountryMap.put("ur", "IN");
		__defaultCountryMap.put("uz", "UZ");
		__defaultCountryMap.put("vi", "VN");
		__defaultCountryMap.put("zh", "CN");
		__defaultCountryMap.put("zu", "ZA");
	}

	/**
	 * Returns null for any language not listed above, and for a null argument.
	 */
	public static String getDefaultCountryForLanguage(String languageCode) {
		return (String) __defaultCountryMap.get(languageCode);
	}

	/**
	 * Per-thread state; a thread that never calls a setter sees only the fallbacks in getLocale
	 * and getCurrency.
	 */
	private static ThreadLocal<Locale> __localeThreadLocal = new ThreadLocal<Locale>();
	private static ThreadLocal<Currency> __currencyThreadLocal = new ThreadLocal<Currency>();
	private static ThreadLocal<Formats> __formatsThreadLocal = new ThreadLocal<Formats>();

	public static boolean hasLocale() {
		return __localeThreadLocal != null && __localeThreadLocal.get() != null;
	}

	public static Locale getLocale() {
		if (hasLocale()) {
			return __localeThreadLocal.get();
		}
		return Locale.getDefault();
	}

	/**
	 * The locale stored is the adjusted one from getSupportedLocale, not the argument. Removing
	 * the Formats is needed because it was built for the previous locale, and its formatters would
	 * otherwise keep the old separators and symbols.
	 */
	public static void setLocale(Locale locale) {
		locale = getSupportedLocale(locale);

		__localeThreadLocal.set(locale);
		__formatsThreadLocal.remove();

		// Hands the clear task to ThreadEnvironmentManager; running it undoes this call for the
		// thread.
		ThreadEnvironmentManager.scheduleIfManaged(CLEAR_LOCALE);
	}

	/**
	 * Walks the locale down until Calendar gives a plain GregorianCalendar in the default time
	 * zone: first the variant is dropped, then the country, then Locale.ENGLISH is used. For
	 * example, ja_JP_JP yields a Japanese imperial calendar, so the variant goes and ja_JP is
	 * returned. th_TH yields a Buddhist calendar, so th is returned.
	 */
	public static Locale getSupportedLocale(Locale locale) {
		while (Calendar.getInstance(TimeZoneManager.getDefaultTimeZone(), locale).getClass() != GregorianCalendar.class) {
			if (!locale.getVariant().isEmpty()) {
				locale = new Locale(locale.getLanguage(), locale.getCountry());
			} else if (!locale.getCountry().isEmpty()) {
				locale = new Locale(locale.getLanguage());
			} else {
				locale = Locale.ENGLISH;
			}
		}
		return locale;
	}

	/**
	 * Also drops the Formats so a later request is built with the default locale.
	 */
	public static void clearLocale() {
		__localeThreadLocal.remove();
		__formatsThreadLocal.remove();
	}

	public static boolean hasCurrency() {
		return __currencyThreadLocal.get() != null;
	}

	public static Currency getCurrency() {
		if (hasCurrency()) {
			return __currencyThreadLocal.get();
		}
		// With no thread currency set, the default comes from CurrencyManager on every call; it is
		// not stored in the ThreadLocal.
		return CurrencyManager.getInstance().getDefaultCurrency();
	}

	public static void setCurrency(Currency currency) {
		__currencyThreadLocal.set(currency);
		__formatsThreadLocal.remove();

		ThreadEnvironmentManager.scheduleIfManaged(CLEAR_CURRENCY);
	}

	public static void clearCurrency() {
		__currencyThreadLocal.remove();
		__formatsThreadLocal.remove();
	}

	/**
	 * Check to see if the locale says it is an asian country.
	 * Be careful with the usage of this method, if the locale is faulty it is possible for this to return
	 * true for a place that is not an asian country.
	 */
	public static boolean isAsianCountry() {
		// Compares only the country code against CN, JP and KR. A language-only locale such as ja
		// therefore returns false.
		return getLocale().getCountry().equals(Locale.CHINA.getCountry()) ||
				getLocale().getCountry().equals(Locale.JAPAN.getCountry()) ||
				getLocale().getCountry().equals(Locale.KOREA.getCountry());
	}

	public static Locale getSystemDefaultLocale() {
		return Locale.getDefault();
	}

	/**
	 * Builds the Formats on first use from whatever getLocale and getCurrency return at that
	 * moment, fallbacks included, and keeps it for this thread until a setter or clear method
	 * removes it.
	 */
	private static Formats getFormats() {
		Formats formats = __formatsThreadLocal.get();
		if (formats == null) {
			formats = new Formats(getLocale(), getCurrency());
			__formatsThreadLocal.set(formats);
		}
		return formats;
	}

	/**
	 * Each formatter below comes from this thread's Formats. The same instance is returned on
	 * repeated calls, so changing its settings affects later callers on the same thread.
	 */
	public static NumberFormat getInputNumberFormatter() { return getFormats().getInputNumberFormatter(); }
	public static NumberFormat getDisplayNumberFormatter() { return getFormats().getDisplayNumberFormatter(); }
	public static NumberFormat getIntegerDisplayNumberFormatter() { return getFormats().getIntegerDisplayNumberFormatter(); }
	/**
	 * Served by a separate instance with grouping off, so the grouped integer formatter is left
	 * unchanged.
	 */
	public static NumberFormat getIntegerNoGroupsNumberFormatter() { return getFormats().getIntegerDisplayNumberFormatter(false); }
	public static NumberFormat getDoubleDisplayNumberFormatter() { return getFormats().getDoubleDisplayNumberFormatter(); }
	public static NumberFormat getFinancialDisplayNumberFormatter() { return getFormats().getFinancialDisplayNumberFormatter(); }
	public static NumberFormat getFinancialRoundedDisplayNumberFormatter() { return getFormats().getFinancialRoundedDisplayNumberFormatter(); }
	public static NumberFormat getCurrencyDisplayNumberFormatter() { return getFormats().getCurrencyDisplayNumberFormatter(); }
	public static NumberFormat getCurrencyRoundedNumberFormatter() { return getFormats().getCurrencyRoundedNumberFormatter(); }
	public static NumberFormat getCurrencyRateDisplayNumberFormatter() { return getFormats().getCurrencyRateDisplayNumberFormatter(); }
	public static NumberFormat getPercentDisplayNumberFormatter() { return getFormats().getPercentDisplayNumberFormatter(); }
	public static NumberFormat getPercentRoundedDisplayNumberFormatter() { return getFormats().getPercentRoundedDisplayNumberFormatter(); }

	/**
	 * The preference is evaluated against the thread's locale, or the system default when none is
	 * set.
	 */
	public static Object getPreference(LocalePreferenceEnum pref) {
		return pref.get(getLocale());
	}

	public static Object getIndexedFieldFromPreferences(LocalePreferenceEnum pref, int index) {
		return pref.getIndexed(getLocale(), index);
	}

	/**
	 * Filled together by init and then only read; they are volatile so a thread that sees a
	 * non-null reference also sees a fully built map or list.
	 */
	private static volatile Map<String, Locale> __localeMap;
	private static volatile Map<String, LocaleBean> __localeBeanMap;
	private static volatile List<LocaleBean> __locales;

	/**
	 * Synchronized, and it returns at once if another thread has already finished. The collections
	 * are built in locals and published only at the end, __locales last, so a reader never
	 * observes a half-filled map.
	 */
	private static synchronized void init() {
		if (__locales != null) {
			return;
		}
		List<LocaleBean> localeList = new ArrayList<LocaleBean>();
		Map<String, Locale> localeMap = new HashMap<String, Locale>();
		Map<String, LocaleBean> localeBeanMap = new HashMap<String, LocaleBean>();

		Locale[] locales = Locale.getAvailableLocales();
		for (int i = 0; i < locales.length; i++) {
			// Variant locales are skipped, so keys are only language or language_country strings.
			if (!StringUtils.isBlank(locales[i].getVariant())) {
				continue;
			}
			try {
				// Language-only locales have an empty ISO3 country and are skipped; a locale whose
				// country has no ISO3 code throws and is skipped with a log entry.
				if (locales[i].getISO3Country().length() == 0) {
					continue;
				}
			} catch (MissingResourceException e) {
				log.info("Locale skipped, cause: " + e.getMessage());
				continue;
			}
			LocaleBean localeBean = new LocaleBean(locales[i]);
			localeList.add(localeBean);
			// Keyed by Locale.toString, for example "en_US", matching LocaleBean.getValue.
			localeMap.put(locales[i].toString(), locales[i]);
			localeBeanMap.put(locales[i].toString(), localeBean);
		}

		// Sorted by display names in the locale of the thread that runs init. The order is then
		// fixed for all later callers, even though each call to getLabel uses the caller's own
		// locale.
		Collections.sort(localeList, new Comparator<LocaleBean>() {
			@Override
			public int compare(LocaleBean first, LocaleBean second) {
				return first.getLabel().compareTo(second.getLabel());
			}
		});
		__localeMap = localeMap;
		__localeBeanMap = localeBeanMap;
		__locales = localeList;
	}

	public static List<LocaleBean> getLocales() {
		if (__locales != null) {
			return __locales;
		}
		init();
		return __locales;
	}

	/**
	 * Both a null argument and an unknown key fall back to the thread's locale rather than
	 * returning null.
	 */
	public static Locale getLocale(String val) {
		if (__localeMap == null) {
			init();
		}
		if (val == null) {
			return getLocale();
		}
		Locale locale = __localeMap.get(val);
		if (locale == null) {
			return getLocale();
		} else {
			return locale;
		}
	}

	/**
	 * Unlike getLocale(String), returns null for a null or unknown key.
	 */
	public static LocaleBean getLocaleBean(String val) {
		if (__localeBeanMap == null) {
			init();
		}
		if (val == null) {
			return null;
		}
		return __localeBeanMap.get(val);
	}

	public static class LocaleBean {
		private Locale _locale;

		public LocaleBean(Locale locale) {
			_locale = locale;
		}

		public String getValue() {
			return _locale.toString();
		}

		public String getLabel() {
			// Named in the current thread's locale, so the same bean can give different labels on
			// different threads.
			return _locale.getDisplayName(getLocale());
		}
	}

	/**
	 * Holds one thread's formatters for a fixed locale and currency. Each getter creates its
	 * NumberFormat on first call and caches it in its own field. Because a Formats lives in a
	 * ThreadLocal, these formatters are never shared across threads.
	 */
	private static class Formats {
		private Locale _locale;
		private Currency _currency;
		private NumberFormat _integerFormat;
		private NumberFormat _integerNoGroupsFormat;
		private NumberFormat _doubleFormat;
		private NumberFormat _displayFormat;
		private NumberFormat _financialRoundedFormat;
		private NumberFormat _financialFormat;
		private NumberFormat _currencyFormat;
		private NumberFormat _currencyRoundedFormat;
		private NumberFormat _currencyRateFormat;
		private NumberFormat _percentRoundedFormat;
		private NumberFormat _percentFormat;
		private NumberFormat _inputFormat;

		public Formats(Locale locale, Currency currency) {
			_locale = locale;
			_currency = currency;
		}

		public Locale getLocale() {
			return _locale;
		}

		public Currency getCurrency() {
			return _currency;
		}

		public NumberFormat getInputNumberFormatter() {
			if (_inputFormat != null) {
				return _inputFormat;
			}
			_inputFormat = StringUtils.getInputNumberFormatter(getLocale());
			return _inputFormat;
		}

		public NumberFormat getDisplayNumberFormatter() {
			if (_displayFormat != null) {
				return _displayFormat;
			}
			_displayFormat = StringUtils.getDisplayNumberFormatter(getLocale());
			return _displayFormat;
		}

		public NumberFormat getIntegerDisplayNumberFormatter() {
			if (_integerFormat != null) {
				return _integerFormat;
			}
			_integerFormat = StringUtils.getIntegerNumberFormatter(getLocale());
			return _integerFormat;
		}

		/**
		 * With useGroups true, this returns the grouped formatter itself.
		 */
		public NumberFormat getIntegerDisplayNumberFormatter(boolean useGroups) {
			if (useGroups) {
				return getIntegerDisplayNumberFormatter();
			}

			if (_integerNoGroupsFormat == null) {
				_integerNoGroupsFormat = StringUtils.getIntegerNumberFormatter(getLocale());
				_integerNoGroupsFormat.setGroupingUsed(false);
			}
			return _integerNoGroupsFormat;
		}

		public NumberFormat getDoubleDisplayNumberFormatter() {
			if (_doubleFormat != null) {
				return _doubleFormat;
			}
			_doubleFormat = StringUtils.getDefaultNumberFormatter(getLocale());
			// Shows at least two and at most MAXIMUM_FRACTION_DIGITS fraction digits, so 3 prints
			// as 3.00 and 1.23456 keeps all five digits.
			_doubleFormat.setMinimumFractionDigits(2);
			_doubleFormat.setMaximumFractionDigits(MAXIMUM_FRACTION_DIGITS);
			return _doubleFormat;
		}

		public NumberFormat getFinancialDisplayNumberFormatter() {
			if (_financialFormat != null) {
				return _financialFormat;
			}
			_financialFormat = StringUtils.getDefaultNumberFormatter(getLocale());
			// Parentheses replace the minus sign only when the formatter is a DecimalFormat. For
			// example, -12.5 is then written between ( and ) with at least two fraction digits.
			if (_financialFormat instanceof DecimalFormat) {
				((DecimalFormat)_financialFormat).setNegativePrefix("(");
				((DecimalFormat)_financialFormat).setNegativeSuffix(")");
			}
			_financialFormat.setMinimumFractionDigits(2);
			_financialFormat.setMaximumFractionDigits(MAXIMUM_FRACTION_DIGITS);
			return _financialFormat;
		}

		public NumberFormat getFinancialRoundedDisplayNumberFormatter() {
			if (_financialRoundedFormat != null) {
				return _financialRoundedFormat;
			}
			_financialRoundedFormat = StringUtils.getDefaultNumberFormatter(getLocale());
			if (_financialRoundedFormat instanceof DecimalFormat) {
				((DecimalFormat)_financialRoundedFormat).setNegativePrefix("(");
				((DecimalFormat)_financialRoundedFormat).setNegativeSuffix(")");
			}
			// Same parentheses for negatives, but no fraction digits, so values are rounded to
			// whole numbers.
			_financialRoundedFormat.setMinimumFractionDigits(0);
			_financialRoundedFormat.setMaximumFractionDigits(0);
			return _financialRoundedFormat;
		}

		public NumberFormat getCurrencyRateDisplayNumberFormatter() {
			if (_currencyRateFormat != null) {
				return _currencyRateFormat;
			}
			_currencyRateFormat = StringUtils.getCurrencyDisplayNumberFormatter(getLocale());
			_currencyRateFormat.setCurrency(getCurrency());
			// The minimum comes from the currency and the maximum is MAXIMUM_RATE_FRACTION_DIGITS.
			// For USD, with two default digits, 1.2 shows two fraction digits and 1.25 shows its
			// own two.
			_currencyRateFormat.setMinimumFractionDigits(getCurrency().getDefaultFractionDigits());
			_currencyRateFormat.setMaximumFractionDigits(MAXIMUM_RATE_FRACTION_DIGITS);
			return _currencyRateFormat;
		}

		public NumberFormat getCurrencyDisplayNumberFormatter() {
			if (_currencyFormat != null) {
				return _currencyFormat;
			}
			_currencyFormat = StringUtils.getCurrencyDisplayNumberFormatter(getLocale());
			_currencyFormat.setCurrency(getCurrency());
			// Minimum and maximum are both the currency's default digits: two for USD and zero for
			// JPY.
			_currencyFormat.setMinimumFractionDigits(getCurrency().getDefaultFractionDigits());
			_currencyFormat.setMaximumFractionDigits(getCurrency().getDefaultFractionDigits());
			return _currencyFormat;
		}

		public NumberFormat getCurrencyRoundedNumberFormatter() {
			if (_currencyRoundedFormat != null) {
				return _currencyRoundedFormat;
			}
			_currencyRoundedFormat = StringUtils.getCurrencyDisplayNumberFormatter(getLocale());
			_currencyRoundedFormat.setCurrency(getCurrency());
			// Currency symbol and locale layout are kept, but amounts are rounded to whole units.
			_currencyRoundedFormat.setMinimumFractionDigits(0);
			_currencyRoundedFormat.setMaximumFractionDigits(0);
			return _currencyRoundedFormat;
		}

		public NumberFormat getPercentDisplayNumberFormatter() {
			if (_percentFormat != null) {
				return _percentFormat;
			}
			_percentFormat = StringUtils.getPercentNumberFormatter(getLocale());
			_percentFormat.setMinimumFractionDigits(0);
			// Shows zero to MAXIMUM_PERCENT_FRACTION_DIGITS fraction digits, so trailing zeros are
			// dropped.
			_percentFormat.setMaximumFractionDigits(MAXIMUM_PERCENT_FRACTION_DIGITS);
			return _percentFormat;
		}

		public NumberFormat getPercentRoundedDisplayNumberFormatter() {
			if (_percentRoundedFormat != null) {
				return _percentRoundedFormat;
			}
			// Uses the same base as the percent display formatter, but never shows fraction
			// digits.
			_percentRoundedFormat = StringUtils.getPercentNumberFormatter(getLocale());
			_percentRoundedFormat.setMinimumFractionDigits(0);
			_percentRoundedFormat.setMaximumFractionDigits(0);
			return _percentRoundedFormat;
		}
	}
}
