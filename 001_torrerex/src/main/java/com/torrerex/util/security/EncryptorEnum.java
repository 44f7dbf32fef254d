package com.torrerex.util.security;

/**
 * The ciphers EncryptorFactory offers, by JCE algorithm and key size.
 */
public enum EncryptorEnum {
	BF128("Blowfish", 128);

	private final String algorithm;
	private final int keyBits;

	EncryptorEnum(String algorithm, int keyBits) {
		this.algorithm = algorithm;
		this.keyBits = keyBits;
	}

	public String getAlgorithm() {
		return algorithm;
	}

	public int getKeyBits() {
		return keyBits;
	}
}
