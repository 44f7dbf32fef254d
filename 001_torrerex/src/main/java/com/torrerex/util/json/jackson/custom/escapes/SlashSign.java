/*
 * Supplies the escape text Jackson writes in place of '/'. Its quoted and UTF-8 forms are computed
 * once into static fields, so each call returns the same cached array.
 */
package com.torrerex.util.json.jackson.custom.escapes;

import org.codehaus.jackson.SerializableString;
import org.codehaus.jackson.io.JsonStringEncoder;

public class SlashSign implements SerializableString {
	/**
	 * Two characters, a backslash and a slash, so charLength returns 2.
	 */
	private final static String value = "\\/";
	private final static char[] quotedChars = JsonStringEncoder.getInstance().quoteAsString(value);
	private final static byte[] unquotedUTF8Ref = JsonStringEncoder.getInstance().encodeAsUTF8(value);
	/**
	 * The quoted forms escape the backslash again, so they differ from getValue and from the
	 * unquoted bytes.
	 */
	private final static byte[] quotedUTF8Ref = JsonStringEncoder.getInstance().quoteAsUTF8(value);

	@Override
	public String getValue() { return value; }

	@Override
	public int charLength() {
		return value.length();
	}
	@Override
	public char[] asQuotedChars() {
		return quotedChars;
	}
	@Override
	public byte[] asUnquotedUTF8() {
		return unquotedUTF8Ref;
	}
	@Override
	public byte[] asQuotedUTF8() {
		return quotedUTF8Ref;
	}
}
