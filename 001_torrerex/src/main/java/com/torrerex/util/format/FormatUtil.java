/*
 * Static shortcuts that forward each call to a shared Format instance, to MessageUtil or to
 * JSONUtil, so callers need no formatter objects of their own.
 */
package com.torrerex.util.format;

import com.torrerex.util.AtDate;
import com.torrerex.util.MessageUtil;
import com.torrerex.util.json.JSONUtil;

/**
 * Provides a simple static access point to all the common formatters
 */
public class FormatUtil {

	public static String str(Object value) {
		return Format.String.format(value);
	}

	public static String html(String value) {
		return Format.HTML.format(value);
	}

	/**
	 * Always trims to trimLength before escaping, through Html.format(value, trimLength).
	 */
	public static String html(String value, boolean encodeAll, int trimLength) {
		return Format.HTML.format(value, trimLength);
	}

	public static String url(String value) {
		return Format.URL.format(value);
	}

	public static String javaScript(String value) {
		return Format.JS.format(value);
	}

	/**
	 * Unlike Json.format, null is handed straight to JSONUtil.serialize instead of becoming an
	 * empty string.
	 */
	public static String json(Object value) {
		return JSONUtil.serialize(value);
	}

	public static String label(Object value) {
		return Format.Label.format(value);
	}

	public static String currency(Object value) {
		return Format.Currency.format(value);
	}

	/**
	 * The date shortcuts go through DateFormat.format(AtDate), so they use the user's time zone
	 * and locale, and a null date gives an empty string.
	 */
	public static String mediumDate(AtDate value) {
		return Format.MediumDate.format(value);
	}

	public static String shortDate(AtDate value) {
		return Format.ShortDate.format(value);
	}

	public static String longDate(AtDate value) {
		return Format.LongDate.format(value);
	}

	public static String fullDate(AtDate value) {
		return Format.FullDate.format(value);
	}

	public static String naturalTime(AtDate value) {
		return Format.NaturalTime.format(value);
	}

	public static String message(String messageKey) {
		return MessageUtil.getInstance().message(messageKey);
	}

    public static String doubleString(Object value) {
        return Format.Double.format(value);
    }
}
