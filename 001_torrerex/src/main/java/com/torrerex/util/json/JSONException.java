package com.torrerex.util.json;

/**
 * Unchecked, so serializers can report a failure from code that may not throw IOException.
 */
public class JSONException extends RuntimeException {

	public JSONException(Throwable cause) {
		super(cause);
	}

	public JSONException(String message, Throwable cause) {
		super(message, cause);
	}
}
