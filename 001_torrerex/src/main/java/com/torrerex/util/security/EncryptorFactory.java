/*
 * Turns config values into base64 cipher text and back. getEncryptor keeps one Encryptor per
 * EncryptorEnum constant, made on first request and shared afterwards, and both encode and decode
 * run through crypt, which derives the key from the password on every call.
 */
package com.torrerex.util.security;

import com.torrerex.util.Environment;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.EnumMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryptors for config values saved encrypted (ConfigParam "saveencrypted"). The key is derived
 * from the TORREREX_ENCRYPT_PASSWORD system property or environment variable.
 */
public class EncryptorFactory {
	public static final String VAR_ENCRYPT_PASSWORD = "TORREREX_ENCRYPT_PASSWORD";

	/**
	 * Only read and written inside the synchronized getEncryptor, so two threads asking for the
	 * same type get the same instance.
	 */
	private static final Map<EncryptorEnum, Encryptor> __encryptors = new EnumMap<EncryptorEnum, Encryptor>(EncryptorEnum.class);

	public static synchronized Encryptor getEncryptor(EncryptorEnum type) {
		Encryptor encryptor = __encryptors.get(type);
		if (encryptor == null) {
			encryptor = new Encryptor(type);
			__encryptors.put(type, encryptor);
		}
		return encryptor;
	}

	/**
	 * Encodes text as base64 of the cipher text (ECB mode, PKCS5 padding).
	 */
	public static class Encryptor {
		private final EncryptorEnum type;

		private Encryptor(EncryptorEnum type) {
			this.type = type;
		}

		public String encodeLegacy(String text) {
			if (text == null) {
				return null;
			}
			byte[] bytes = crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(bytes);
		}

		public String decodeLegacy(String encoded) {
			if (encoded == null) {
				return null;
			}
			// trim drops whitespace around a stored value before decoding; any other character
			// outside the base64 alphabet makes the decoder throw IllegalArgumentException.
			byte[] bytes = crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(encoded.trim()));
			return new String(bytes, StandardCharsets.UTF_8);
		}

		private byte[] crypt(int mode, byte[] input) {
			// The password is read on every call, so changing it affects the next encode or decode
			// without a new Encryptor; values saved earlier then need the old password to be read
			// back.
			String password = Environment.getProperty(VAR_ENCRYPT_PASSWORD);
			if (password == null || password.isEmpty()) {
				throw new IllegalStateException(VAR_ENCRYPT_PASSWORD + " is not set, so encrypted config values cannot be read or saved");
			}
			try {
				byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
				// SHA-256 gives 32 bytes, cut to keyBits / 8: for BF128 that is 128 / 8 = 16, the
				// digest's first 16 bytes.
				SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(digest, type.getKeyBits() / 8), type.getAlgorithm());
				Cipher cipher = Cipher.getInstance(type.getAlgorithm() + "/ECB/PKCS5Padding");
				cipher.init(mode, key);
				return cipher.doFinal(input);
			} catch (GeneralSecurityException e) {
				// Checked cipher failures, such as bad padding from a wrong password, become an
				// unchecked exception that says which direction failed.
				throw new IllegalStateException("Could not " + (mode == Cipher.ENCRYPT_MODE ? "encrypt" : "decrypt") + " a config value", e);
			}
		}
	}
}
