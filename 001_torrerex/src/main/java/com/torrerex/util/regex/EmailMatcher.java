package com.torrerex.util.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds e-mail addresses in text.
 */
public class EmailMatcher {
	private static final Pattern EMAIL = Pattern.compile(
			"[\\w!#$%&*+/=?^`{|}~-]+(?:\\.[\\w!#$%&*+/=?^`{|}~-]+)*@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)+");

	private final Matcher matcher;

	public EmailMatcher(String input) {
		matcher = EMAIL.matcher(input);
	}

	/**
	 * True when the whole input is one address.
	 */
	public boolean matches() {
		return matcher.matches();
	}

	/**
	 * Replaces every address in the input; $0 in the replacement stands for the address.
	 */
	public String replaceAll(String replacement) {
		return matcher.replaceAll(replacement);
	}
}
