package com.torrerex.util.base64;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 with the URL- and file-name-safe alphabet ('-' and '_'), without padding, so the result
 * can be put in a URL as it is.
 */
public class Base64UrlSafeEncoder {

	public String encodeBufferAsString(String text) {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
	}
}
