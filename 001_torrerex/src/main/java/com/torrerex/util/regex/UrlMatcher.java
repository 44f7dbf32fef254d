package com.torrerex.util.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds web addresses (http, https or ftp, or starting "www.") in text.
 */
public class UrlMatcher {
	private static final Pattern URL = Pattern.compile(
			"(?:(?:https?|ftp)://|www\\.)[\\w-]+(?:\\.[\\w-]+)*(?::\\d+)?(?:[/?#][^\\s<>\"']*[^\\s<>\"'.,;:!?)])?",
			Pattern.CASE_INSENSITIVE);

	private final Matcher matcher;

	public UrlMatcher(String input) {
		matcher = URL.matcher(input);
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
