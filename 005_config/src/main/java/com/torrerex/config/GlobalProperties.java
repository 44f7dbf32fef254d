package com.torrerex.config;

/**
 * Classes can implement this interface in order to provide system wide properties for config management.
 *
 */
public interface GlobalProperties {

	/**
	 * @return the environment you're running
	 */
	String getEnvironment();
	
	/**
	 * @param key
	 * @return the property value for the given key
	 */
	String getPropertyValue(String key);
}
