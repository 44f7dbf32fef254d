package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public enum RandomUtils {
	STANDARD {
		@Override
		public Random getRandom() {
			return RANDOM;
		}
	},
	SECURE {
		@Override
		public Random getRandom() {
			return SECURE_RANDOM;
		}
	};
	
	/**
	 * Declared before SECURE_RANDOM so the logger exists if createSecureRandom reports a failure.
	 */
	private static Logger log = Logger.getLogger(RandomUtils.class);
	private static final Random SECURE_RANDOM = createSecureRandom();
	private static final Random RANDOM = new Random();
	
	protected abstract Random getRandom();

	/**
	 * Returns null if SHA1PRNG is unavailable; the error is logged, not thrown.
	 */
	public static SecureRandom createSecureRandom() {
		try {
			return SecureRandom.getInstance("SHA1PRNG");
		} catch (NoSuchAlgorithmException e) {
			log.error("Unable to initialize secure random number generator.", e);
			return null;
		}
	}

	/**
	 * Generates a random string of hex numbers with the desired length (in characters).
	 */
	public String getRandomHexString(int length) {
		// BigInteger drops leading zeros, so the result is left-padded; length 4 may print "3f"
		// and become "003f".
		String result = new BigInteger(length * 4, getRandom()).toString(16);
		while (result.length() < length) {
			result = "0" + result;
		}
		return result;
	}
	/**
	 * Helper function to generate a random string of the input length.
	 */
	public String getRandomString(int length) {
		StringBuilder retVal = new StringBuilder();

		// Get the first section at once
		// Since we use base 36, each digit is about 5 bits
		int numberOfBits = length * 5;
		// 36^length exceeds 2^(5*length), so this gives at most length digits; each top-up digit
		// is 0-9 or a-v.
		retVal.append(new BigInteger(numberOfBits, getRandom()).toString(36));

		// We know we have some number of characters but catch up if we lost any
		while (retVal.length() < length) {
			// Add one random digit at a time until the string is long enough
			retVal.append(new BigInteger(5, getRandom()).toString(36));
		}

		return retVal.toString();
	}
}
