package com.torrerex.config;

/**
 * Unchecked exception for configuration that can't be read or holds no such property.
 *
 */
public class ConfigurationException extends RuntimeException {

	public ConfigurationException(String message) {
		super(message);
	}

	public ConfigurationException(Throwable cause) {
		super(cause);
	}
}
