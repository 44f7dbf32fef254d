package com.torrerex.config;

import org.apache.commons.lang.StringUtils;

/**
 * An exception object that describes the libraries missing required properties
 *
 */
public class MissingConfigurationException extends RuntimeException {

	private GlobalProperties globalProperties;
	
	private String[] missingValues;

	/**
	 * MissingConfigurationException object
	 * @param globalProperties
	 * @param missingValues
	 */
	public MissingConfigurationException(GlobalProperties globalProperties, String[] missingValues) {
		this.globalProperties = globalProperties;
		this.missingValues = missingValues;
	}

	@Override
	public String getMessage() {
		// The environment is read when the message is built. E.g. environment prod with missing a
		// and b gives: No 'prod' configuration for properties: a, b
		return "No '" + globalProperties.getEnvironment() + "' configuration for properties: " + StringUtils.join(missingValues, ", ");
	}
}
