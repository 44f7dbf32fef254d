/*
 * Joins a session ID and a URL-encoded UI code with '#' into one cookie value, splits such values
 * back apart, and removes the read-only suffix from session IDs.
 */
package com.torrerex.web.auth;

import com.torrerex.util.HTMLUtil;

public class AuthUtils {
	private static final String COOKIE_DELIM = "#";

	public static String parseSessionIDFromCookieValue(final String value){
		if (value == null){
			return null;
		}

		// The limit of 2 keeps everything after the first '#' in one part. A session ID that
		// contains '#' is therefore cut short.
		final String[] parts = value.split(COOKIE_DELIM, 2);
		return parts[0];
	}

	public static String parseUICodeFromCookieValue(final String value){
		if (value == null){
			return null;
		}

		final String[] parts = value.split(COOKIE_DELIM, 2);
		// A value with no '#' has no UI code and yields null.
		return parts.length == 2 ? HTMLUtil.decodeURL(parts[1]) : null;
	}

	public static String createCookieValue(final String sessionID, final String uiCode){
		return sessionID + COOKIE_DELIM + HTMLUtil.encodeURL(uiCode);
	}

	public static String getCanonicalSessionID(String sessionID) {
		if (sessionID == null) {
			return null;
		} else if (sessionID.endsWith("!readOnly")) {
			// strip the read-only marker to get the underlying session ID
			sessionID = sessionID.substring(0, sessionID.length() - "!readOnly".length());
		}
		return sessionID;
	}
}
