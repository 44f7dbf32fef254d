package com.torrerex.config;

/**
 * An interface for classes that want to provided an override value for the location of the application-config.xml.
 *
 */
public interface ApplicationConfigLocationProvider {
	/**
	 * Returns a Spring resource string, such as a classpath: or file: location.
	 */
	String getApplicationConfigLocation();
}
