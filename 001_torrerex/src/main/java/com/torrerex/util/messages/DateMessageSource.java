package com.torrerex.util.messages;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Maps lower-case English month and weekday names, plus ".abbr" forms, to the names for the
 * requested locale, but only for locales with no messages file.
 */
public class DateMessageSource implements MessageSource {
	private Map<Locale, Map<String, String>> messagesByLocale = new HashMap<Locale, Map<String, String>>();

	@Override
	public String message(String key, Locale locale, Object[] arguments) {
		Map<String, String> dateMessages = getMessages(locale);
		return dateMessages.get(key);
	}

	private Map<String, String> getMessages(Locale locale) {
		Map<String, String> messages = messagesByLocale.get(locale);
		if (messages == null) {
			messages = constructMessages(locale);

			// The map is replaced rather than changed in place, so a reader never sees a map that
			// is being modified. Concurrent misses may each build the same locale, and the last
			// write wins.
			Map<Locale, Map<String, String>> messagesByLocaleCopy = new HashMap<Locale, Map<String, String>>(messagesByLocale);
			messagesByLocaleCopy.put(locale, messages);
			messagesByLocale = messagesByLocaleCopy;
		}

		return messages;
	}

	private Map<String, String> constructMessages(Locale locale) {
		HashMap<String, String> messages = new HashMap<String, String>();

		// A locale that has a messages file gets an empty map, so every lookup returns null and
		// the bundle answers instead.
		if (!isOfficiallySupportedLocale(locale)) {
			DateFormatSymbols englishSymbols = new DateFormatSymbols(Locale.US);
			DateFormatSymbols newLocaleSymbols = new DateFormatSymbols(locale);

			// Add months to the message map
			for (int i = 0; i <= 11; i++) {
				String englishName = englishSymbols.getMonths()[i].toLowerCase();
				String newLocaleName = newLocaleSymbols.getMonths()[i];

				messages.put(englishName, newLocaleName);
				// Example: "january" maps to the locale's full month name and "january.abbr" to
				// its short form.
				messages.put(englishName + ".abbr", newLocaleSymbols.getShortMonths()[i]);
			}

			// add days of the week to the message map, inside this loop index 0 is empty so we don't use it
			for (int i = 1; i <= 7; i++) {
				String englishName = englishSymbols.getWeekdays()[i].toLowerCase();
				String newLocaleName = newLocaleSymbols.getWeekdays()[i];

				messages.put(englishName, newLocaleName);
				messages.put(englishName + ".abbr", newLocaleSymbols.getShortWeekdays()[i]);
			}
		}
		return messages;
	}

	private boolean isOfficiallySupportedLocale(Locale locale) {
		//Create the list of messages file suffixes the locale may use.
		// If the messages files are missing, the date names are taken from the Java tables.
		List<String> possibleLanguages = new ArrayList<String>();

		// For fr_FR the candidates include "_fr" and "_fr_FR".
		if (locale.getLanguage() != null) {
			possibleLanguages.add("_" + locale.getLanguage());
		}
		if (locale.getCountry() != null) {
			possibleLanguages.add("_" + locale.getLanguage() + "_" + locale.getCountry());
		}
		if (locale.getVariant() != null) {
			possibleLanguages.add("_" + locale.getLanguage() + "_" + locale.getCountry() + "_" + locale.getVariant());
		}

		//If a messages file for the locale exists, the language is supported.
		for (String language : possibleLanguages) {
			// Looked up at the classpath root, e.g. /messages_fr.properties.
			if (this.getClass().getResource("/messages" + language + ".properties") != null) {
				return true;
			}
		}
		return false;
	}
}
