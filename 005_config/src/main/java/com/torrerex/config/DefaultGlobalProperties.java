/*
 * Loads the global properties file at startup and answers environment and key lookups from it.
 * afterPropertiesSet finds the file, trying the configured location and then a copy on the
 * classpath. It loads the file with reloading on change and fails if no environment value is set.
 * Both getters read the loaded configuration, so they need afterPropertiesSet to have run first.
 */
package com.torrerex.config;

import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.configuration.reloading.FileChangedReloadingStrategy;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ResourceLoaderAware;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.stereotype.Component;

/**
 * A default properties scheme that loads from a specified location.
 *
 */
@Component
public class DefaultGlobalProperties implements GlobalProperties, ResourceLoaderAware, InitializingBean {
	
	private static final Logger logger = LoggerFactory.getLogger(DefaultGlobalProperties.class);
	
	private PropertiesConfiguration propertiesConfiguration;
	
	public static final String DEFAULT_RESOURCE_LOCATION = "file:/etc/torrerex/global.properties";
	
	private ResourceLoader resourceLoader;
	
	/**
	 * Override through setPropertiesFileLocation before initialization; any Spring resource prefix
	 * such as file: or classpath: works.
	 */
	private String propertiesFileLocation = DEFAULT_RESOURCE_LOCATION;
	
	/**
	 * The key for the environment
	 */
	public static final String ENVIRONMENT_KEY = "environment";
	
	/**
	 * @return the environment the class is using
	 */
	@Override
	public String getEnvironment() {
		return propertiesConfiguration.getString(ENVIRONMENT_KEY);
	}
	
	@Override
	public String getPropertyValue(String key) {
		return propertiesConfiguration.getString(key);
	}

	public void setPropertiesFileLocation(String propertiesFileLocation) {
		this.propertiesFileLocation = propertiesFileLocation;
	}

	@Override
	public void setResourceLoader(ResourceLoader resourceLoader) {
		this.resourceLoader = resourceLoader;
	}

	/**
	 * Gets called by spring after constructing this object; loads the properties file and
	 * makes sure the environment property exists
	 */
	@Override
	public void afterPropertiesSet() throws Exception {
		Resource resource = loadPropertiesFileResource();
		
		propertiesConfiguration = new PropertiesConfiguration();
		
		// With '|' as list delimiter, a value such as a|b becomes two elements and getString
		// returns only the first, a.
		propertiesConfiguration.setListDelimiter('|');
		
		// The file's modification time is checked when properties are read, and a changed file is
		// reloaded, so later calls to getEnvironment and getPropertyValue may see new values.
		FileChangedReloadingStrategy reloadingStrategy = new FileChangedReloadingStrategy();
		propertiesConfiguration.setReloadingStrategy(reloadingStrategy);
		
		propertiesConfiguration.load(resource.getURL());
		
		validateEnvironmentPropertyPresent();
	}

	private void validateEnvironmentPropertyPresent() {
		// StringUtils.isEmpty rejects both a missing key and an empty value.
		if (StringUtils.isEmpty(getEnvironment())) {
			throw new ConfigurationException("no property '" + ENVIRONMENT_KEY + "' found in global properties");
		}
		logger.info("global properties loaded. environment '" + getEnvironment() + "'");
	}

	/**
	 * Loads the properties file.
	 * @return returns the file
	 * @throws Exception when properties file not found
	 */
	private Resource loadPropertiesFileResource() throws Exception {
		logger.info("loading global properties file from " + propertiesFileLocation);
		Resource resource = resourceLoader.getResource(propertiesFileLocation);
		if (!resource.exists()) {
			logger.warn("global.properties not found at " + propertiesFileLocation + ", so defaulting to 'dev' environment ");
			// Fallback copy on the classpath, used only when the configured location is absent.
			resource = resourceLoader.getResource("classpath:com/torrerex/config/global.properties");
		}
		// Reached only when the classpath copy is missing too.
		if (!resource.exists()) {
			throw new ConfigurationException("global properties file does not exist at: " + resource.getURL());
		}
		return resource;
	}
}
