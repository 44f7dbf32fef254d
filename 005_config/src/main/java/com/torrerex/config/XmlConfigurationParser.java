package com.torrerex.config;

import com.torrerex.config.jaxb.XmlConfiguration;

import java.net.URL;

/**
 * An interface for an object that parses xml config
 *
 */
public interface XmlConfigurationParser {
	
	/**
	 * @param configXmlLocation
	 * @return the xml config object
	 */
	XmlConfiguration parseConfiguration(URL configXmlLocation);
}
