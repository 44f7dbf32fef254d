package com.torrerex.util.regex;

import java.util.regex.Pattern;

/**
 * Checks a customer domain name: lower-case letters, digits, '-' and '_', starting and ending
 * with a letter or digit.
 */
public class DomainMatcher {
	private static final Pattern DOMAIN = Pattern.compile("[a-z0-9](?:[a-z0-9_-]*[a-z0-9])?");

	private final String input;

	public DomainMatcher(String input) {
		this.input = input;
	}

	public boolean matches() {
		return DOMAIN.matcher(input).matches();
	}
}
