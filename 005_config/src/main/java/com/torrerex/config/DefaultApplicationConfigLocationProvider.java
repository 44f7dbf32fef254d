/*
 * Holds a fixed application-config location, given at construction, which
 * DefaultConfigurationManager uses in place of its classpath default when this bean is injected.
 */
package com.torrerex.config;

/**
 * A default basic implementation of the ApplicationConfigLocationProvider interface
 */
public class DefaultApplicationConfigLocationProvider implements ApplicationConfigLocationProvider {

	private String applicationConfigLocation;

	public DefaultApplicationConfigLocationProvider(String applicationConfigLocation) {
		this.applicationConfigLocation = applicationConfigLocation;
	}

	@Override
	public String getApplicationConfigLocation() {
		return applicationConfigLocation;
	}
}
