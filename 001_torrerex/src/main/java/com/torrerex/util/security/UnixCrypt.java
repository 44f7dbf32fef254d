package com.torrerex.util.security;

/**
 * Checks passwords stored with the traditional Unix crypt. Crypt reads only eight characters, so
 * a longer password was stored as one 13-character crypt per eight-character piece, each with
 * its own salt.
 */
public class UnixCrypt {
	private static final int PIECE = 8;
	private static final int HASH_LENGTH = 13;

	/**
	 * True when each eight-character piece of the password crypts to the matching 13 characters
	 * of the stored value.
	 */
	public static boolean longPasswordsSame(String plainPassword, String encryptedPassword) {
		if (plainPassword == null || encryptedPassword == null || encryptedPassword.isEmpty()) {
			return false;
		}
		int pieces = Math.max(1, (plainPassword.length() + PIECE - 1) / PIECE);
		if (encryptedPassword.length() != pieces * HASH_LENGTH) {
			return false;
		}
		for (int i = 0; i < pieces; i++) {
			String piece = plainPassword.substring(i * PIECE, Math.min(plainPassword.length(), (i + 1) * PIECE));
			String stored = encryptedPassword.substring(i * HASH_LENGTH, (i + 1) * HASH_LENGTH);
			try {
				if (!stored.equals(org.apache.commons.codec.digest.UnixCrypt.crypt(piece, stored.substring(0, 2)))) {
					return false;
				}
			} catch (IllegalArgumentException e) {
				// the stored value's salt is not a crypt salt, so it is no crypt hash
				return false;
			}
		}
		return true;
	}
}
