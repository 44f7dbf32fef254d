/*
 * Builds 32-hex-character IDs from 8 characters of current Unix seconds, 8 of a static counter
 * shared by all instances and threads, then 16 of random bytes.
 */
package com.torrerex.util.guids;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public class CombGUIDGenerator implements GUIDGenerator {
	private static AtomicInteger sequence = new AtomicInteger(0);
	private static SecureRandom random = new SecureRandom();

	public String createGUID() {
		String timestamp = zeroPad(Integer.toHexString(((int) (System.currentTimeMillis() / 1000))), 8);
		String sequence = zeroPad(Integer.toHexString(CombGUIDGenerator.sequence.getAndIncrement()), 8);

		byte[] bytes = new byte[8];
		random.nextBytes(bytes);
		String random = getHexString(bytes);

		return timestamp + sequence + random;
	}

	private static String getHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// Masking with 255 drops the sign, so byte -1 gives "ff"; single digits such as "a"
			// get a leading zero to keep two characters per byte.
			String c = Integer.toHexString(b & 255);
			if (c.length() == 1) {
				sb.append("0");
			}
			sb.append(c);
		}

		return sb.toString();
	}

	private static String zeroPad(String text, int length) {
		while (text.length() < length) {
			text = "0" + text;
		}
		return text;
	}
}
