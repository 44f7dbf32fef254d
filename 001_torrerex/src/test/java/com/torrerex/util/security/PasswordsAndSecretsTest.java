/*
 * Checks password hashing and matching, the complexity rules, and encrypted storage of config
 * values. New hashes use bcrypt, and match() also accepts SHA hashes and chained Unix crypt
 * pieces. The last test sets the encryption password in the Environment before a param is saved
 * encrypted.
 */
package com.torrerex.util.security;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torrerex.common.PasswordCommonlyUsedException;
import com.torrerex.common.PasswordComplexityException;
import com.torrerex.common.PasswordDictionaryWordException;
import com.torrerex.common.PasswordLengthException;
import com.torrerex.common.constants.PasswordComplexityTypeEnum;
import com.torrerex.util.Environment;
import com.torrerex.util.UtilTestSupport;
import com.torrerex.util.prefs.Config;
import com.torrerex.util.prefs.ConfigParam;

import org.apache.commons.codec.digest.UnixCrypt;
import org.junit.jupiter.api.Test;

/**
 * Passwords and secrets.
 */
class PasswordsAndSecretsTest {

	@Test
	void passwordsAreHashedWithBCryptAndOldHashesStillMatch() throws Exception {
		UtilTestSupport.docHome();
		String hash = PasswordEncryptor.encrypt("Secret#2024");

		// The bcrypt output starts with $2a$, and matching is case-sensitive, so lower-casing the
		// first letter fails.
		assertTrue(hash.startsWith("$2a$"), hash);
		assertTrue(PasswordEncryptor.match("Secret#2024", hash));
		assertFalse(PasswordEncryptor.match("secret#2024", hash));
		// match() also accepts a hash made with the SHA algorithm.
		assertTrue(PasswordEncryptor.match("Secret#2024", PasswordEncryptor.encrypt("Secret#2024", PasswordEncryptor.SHA)));
		// Unix crypt keeps eight characters per 13-character piece
		String unix = UnixCrypt.crypt("longpass", "ab") + UnixCrypt.crypt("word1", "cd");
		// longpassword1 splits into longpass and word1, each checked against its own salted
		// 13-character piece; changing the last character breaks the second piece.
		assertTrue(PasswordEncryptor.match("longpassword1", unix));
		assertFalse(PasswordEncryptor.match("longpassword2", unix));
		// The empty string does not match this hash.
		assertFalse(PasswordEncryptor.match("", hash));
	}

	@Test
	void complexityRulesUseTheBundledWordLists() {
		// Mixed case, a digit and a symbol pass HIGH, while bluekettle lacks them and fails as too
		// simple.
		assertDoesNotThrow(() -> PasswordComplexityTypeEnum.HIGH.validatePassword("Blue7Kettle!"));
		// Ab1! is too short for NORMAL; Keyboard is a dictionary word and Password1 a commonly
		// used one, each with its own exception type.
		assertThrows(PasswordLengthException.class, () -> PasswordComplexityTypeEnum.NORMAL.validatePassword("Ab1!"));
		assertThrows(PasswordComplexityException.class, () -> PasswordComplexityTypeEnum.HIGH.validatePassword("bluekettle"));
		assertThrows(PasswordDictionaryWordException.class, () -> PasswordComplexityTypeEnum.NORMAL.validatePassword("Keyboard"));
		assertThrows(PasswordCommonlyUsedException.class, () -> PasswordComplexityTypeEnum.NORMAL.validatePassword("Password1"));
		// twenty characters or more switch the rules off
		assertDoesNotThrow(() -> PasswordComplexityTypeEnum.HIGH.validatePassword("passwordpasswordpass"));
	}

	@Test
	void configValuesSavedEncryptedAreStoredAsCipherText() throws Exception {
		// The encryptor takes its password from the Environment, so it is set before any value is
		// saved encrypted.
		Environment.getEnvironment().setProperty(EncryptorFactory.VAR_ENCRYPT_PASSWORD, "test-key");
		ConfigParam param = Config.getDefaultConfig().getConfigParam("hazelcastPassword");
		param.setSaveEncrypted(true);

		param.setParamValue("s3cret");

		// The XML element holds the cipher text, while getParamValue returns the plain value.
		String stored = param.getElement().element("param-value").getText();
		assertNotEquals("s3cret", stored);
		assertEquals("s3cret", param.getParamValue());
	}
}
