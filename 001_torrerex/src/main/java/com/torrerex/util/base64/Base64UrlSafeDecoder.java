package com.torrerex.util.base64;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reverses Base64UrlSafeEncoder; padded input is accepted too.
 */
public class Base64UrlSafeDecoder {

	/**
	 * @throws IllegalArgumentException when the text is not URL-safe base64
	 */
	public String decodeBufferAsString(String encoded) {
		return new String(Base64.getUrlDecoder().decode(encoded), StandardCharsets.UTF_8);
	}
}
