/*
 * Chains several MessageSource instances held in a list. An earlier source shadows a later one for
 * the same label, and an empty list yields null.
 */
package com.torrerex.util.messages;

import java.util.List;
import java.util.Locale;

/**
 * Returns the first non-null message found in the given sources, in order.
 */
public class CompositeMessageSource implements MessageSource {
	/**
	 * The list is kept by reference, so later changes by the caller affect lookups.
	 */
	private List<? extends MessageSource> messageSources;

	public CompositeMessageSource(List<? extends MessageSource> messageSources) {
		this.messageSources = messageSources;
	}

	@Override
	public String message(String label, Locale locale, Object[] arguments) {
		for (MessageSource source : messageSources) {
			String message = source.message(label, locale, arguments);
			if (message != null) {
				return message;
			}
		}

		return null;
	}
}
