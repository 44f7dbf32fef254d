/*
 * Derives a repeatable ID from a column value: the SHA-1 hex digest of its UTF-8 bytes, cut to 32
 * characters.
 */
package com.torrerex.util.guids;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.digest.DigestUtils;

public class AppGlobalGUIDGenerator implements GUIDGenerator {
	private String columnValue;

	public AppGlobalGUIDGenerator(String columnValue) {
		this.columnValue = columnValue;
	}

	public String createGUID() {
		try {
			String guid = DigestUtils.shaHex(columnValue.getBytes("UTF-8"));
			// A SHA-1 hex digest has 40 characters, so this always keeps 32.
			int length = Math.min(guid.length(), 32);
			return guid.substring(0, length);
		} catch (UnsupportedEncodingException e1) {
			throw new IllegalStateException("couldn't find UTF-8 charset");
		}
	}
}
