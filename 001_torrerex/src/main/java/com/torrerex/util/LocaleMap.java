package com.torrerex.util;

import java.util.HashMap;
import java.util.Locale;

/**
 * A subclass of HashMap which adds the capability of finding the best matching user-defined locale to the specified one.
 * If a key is defined with a specified Country AND Language, that will take precedence over a match to just the
 * country (if it is a country-based LocaleMap) or just the language (if it is a language-based LocaleMap).
 * A country-based LocaleMap falls back to keys of the form "_" plus a country code, while a language-based
 * LocaleMap falls back to keys that are just a language code.
 */
public class LocaleMap extends HashMap {

	/**
	 * False by default, so the last fallback is the bare language code.
	 */
	private boolean __isCountryBased = false;

	public void setIsCountryBased( boolean val ) {
		__isCountryBased = val;
	}

	public boolean getIsCountryBased() {
		return __isCountryBased;
	}

	/**
	 * Stored under Locale.toString, for example "fr_CA" or "ja_JP_JP".
	 */
	public Object put( Locale key, Object value ) {
		return put( key.toString(), value );
	}

	/**
	 * This overloads HashMap.get rather than overriding it. A Locale whose static type is Object
	 * goes to HashMap.get and matches nothing, because keys are strings. For fr_CA the lookup
	 * tries "fr_CA" and then either "fr" or, when country-based, "_CA".
	 */
	public Object get( Locale loc ) {
		Object result = null;
		if( !StringUtils.isBlank( loc.getVariant() ) ) {
			result = get( loc.toString() );
		}
		if( result == null && !StringUtils.isBlank( loc.getLanguage() ) && !StringUtils.isBlank( loc.getCountry() ) ) {
			result = get( loc.getLanguage() + "_" + loc.getCountry() );
		}
		if( result == null ) {
			result = get( __isCountryBased ? "_"+loc.getCountry() : loc.getLanguage() );
		}
		return result;
	}

	/**
	 * Same fallback order and overload rule as get(Locale).
	 */
	public boolean containsKey( Locale loc ) {
		boolean result = false;
		if( !StringUtils.isBlank( loc.getVariant() ) ) {
			result = containsKey( loc.toString() );
		}
		if( !result && !StringUtils.isBlank( loc.getLanguage() ) && !StringUtils.isBlank( loc.getCountry() ) ) {
			result = containsKey( loc.getLanguage() + "_" + loc.getCountry() );
		}
		if( !result ) {
			result = containsKey( __isCountryBased ? "_"+loc.getCountry() : loc.getLanguage() );
		}
		return result;
	}

	public boolean containsKeyStrict( Locale loc ) {
		// Exact key only, with no language or country fallback.
		return containsKey( loc.toString() );
	}
}
