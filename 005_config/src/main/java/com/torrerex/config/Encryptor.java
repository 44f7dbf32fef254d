package com.torrerex.config;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.crypto.encrypt.Encryptors;
import org.springframework.security.crypto.encrypt.TextEncryptor;
import org.springframework.stereotype.Component;

/**
 * Interface for an object that can encrypt and decrypt values.
 *
 */
public interface Encryptor {

	/**
	 * Decrypts a given string
	 * @param encrypted
	 * @return the decrypted string
	 */
	String decrypt(String encrypted);

	/**
	 * Encrypts a given string
	 * @param original
	 * @return the encrypted string
	 */
	String encrypt(String original);

    /**
     * A class nested in an interface is implicitly public and static, so it is built without an
     * Encryptor instance.
     */
    @Component
	public class DefaultEncryptor implements Encryptor {

		public static final Logger logger = LoggerFactory.getLogger(DefaultEncryptor.class);
		
		public static final String VAR_ENCRYPT_PASSWORD = "TORREREX_ENCRYPT_PASSWORD";
		public static final String VAR_ENCRYPT_SALT = "TORREREX_ENCRYPT_SALT";

		private TextEncryptor encryptor;

		/**
		 * Password and salt are read once here; later changes to the variables have no effect.
		 */
		public DefaultEncryptor() throws Exception {
			initializeTextEncryptor();
		}

		@Override
		public String decrypt(String encrypted) {
			return encryptor.decrypt(encrypted);
		}

		@Override
		public String encrypt(String original) {
			return encryptor.encrypt(original);
		}
		
		/**
		 * Builds the text encryptor from the password and salt, falling back to a no-op encryptor if either is missing.
		 */
		private void initializeTextEncryptor() throws Exception {
			String password = resolveInitializationVariable(VAR_ENCRYPT_PASSWORD);
			String salt = resolveInitializationVariable(VAR_ENCRYPT_SALT);
			if (org.springframework.util.StringUtils.isEmpty(password)) {
				logger.error("NO VALUE FOUND FOR ENVIRONMENT VARIABLE '" + VAR_ENCRYPT_PASSWORD + "' SO ENCRYPTED CONFIGURATION WILL NOT BE DECRYPTED");
				// The no-op encryptor returns its input unchanged, so encrypted values pass
				// through still encrypted.
				encryptor = Encryptors.noOpText();
			}
			else if (org.springframework.util.StringUtils.isEmpty(salt)) {
				logger.error("NO VALUE FOUND FOR ENVIRONMENT VARIABLE '" + VAR_ENCRYPT_SALT + "' SO ENCRYPTED CONFIGURATION WILL NOT BE DECRYPTED");
				encryptor = Encryptors.noOpText();
			}
			else {
				// Spring derives the key from password and salt and expects the salt as a hex
				// string.
				encryptor = Encryptors.text(password, salt);
			}
		}

		/**
		 * Reads the variable from the system properties, falling back to the process environment.
		 * @param variableName
		 * @return the variable value, or null if not set
		 */
		private String resolveInitializationVariable(String variableName){
			String value = System.getProperty(variableName);
			// A system property wins over the environment variable; an empty one counts as unset.
			if (org.springframework.util.StringUtils.isEmpty(value)) {
				value = System.getenv(variableName);
			}
			return value;
		}
	}


	
}
