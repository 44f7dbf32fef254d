package com.torrerex.sdk.api;

/**
 * Unchecked failure of an API call: a server error reply (read by Jackson from the reply's
 * "error" object, whose "message" becomes the message) or a local failure wrapped as the cause.
 */
public class APIException extends RuntimeException {

	public APIException() {
	}

	public APIException(String message) {
		super(message);
	}

	public APIException(Throwable cause) {
		super(cause);
	}

	public APIException(String message, Throwable cause) {
		super(message, cause);
	}
}
