/*
 * Lookup contract shared by the message sources: turns a label, locale and arguments into text.
 */
package com.torrerex.util.messages;

import java.util.Locale;

public interface MessageSource {
	public String message(String label, Locale locale, Object[] arguments);
}
