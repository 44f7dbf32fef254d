/*
 * Builds the application's property table at startup and serves it through the
 * commons-configuration API with interpolation. afterPropertiesSet parses the application config
 * and then layers values in a fixed order: required-config.xml entries from the classpath, the
 * application config, matching system properties, and the per-artifact override file. Each later
 * layer replaces the earlier value through addOrUpdateResolvedProperty. It then fails if any
 * required property lacks a value, and registers the global, decrypt, host and pattern lookups.
 * Reads go through getProperty, which returns the raw value that AbstractConfiguration then
 * interpolates.
 */
package com.torrerex.config;

import com.torrerex.config.interpolator.EncryptionInterpolator;
import com.torrerex.config.interpolator.GlobalInterpolator;
import com.torrerex.config.interpolator.HostnameInterpolator;
import com.torrerex.config.interpolator.PatternInterpolator;
import com.torrerex.config.jaxb.ConfigurationProperty;
import com.torrerex.config.jaxb.XmlConfiguration;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.text.StrLookup;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ResourceLoaderAware;
import org.springframework.core.io.Resource;
import org.springframework.core.io.ResourceLoader;
import org.springframework.stereotype.Component;

/**
 * This class is the xml config manager, allowing for configuration to be retrieved from both xml and properties config.
 *
 */
@Component
public class DefaultConfigurationManager extends AbstractConfiguration implements
		ConfigurationManager, InitializingBean, ResourceLoaderAware, ApplicationContextAware {

	private static final Logger logger = LoggerFactory.getLogger(DefaultConfigurationManager.class);

	/**
	 * Looked up with getResources, so every classpath entry holding a file of this name
	 * contributes required declarations.
	 */
	public static final String REQUIRED_CONFIG_RESOURCE_NAME = "required-config.xml";
	/**
	 * getApplicationOverrideLocation appends the artifact id and -override.properties to this
	 * prefix.
	 */
	public static final String DEFAULT_OVERRIDE_LOCATION_PREFIX = "file:/etc/torrerex/";

	/**
	 * @see com.torrerex.config.ApplicationConfigLocationProvider
	 */
	public static final String DEFAULT_APP_CONFIG_LOCATION = "classpath:application-config.xml";

	/**
	 * A set of all the required properties
	 */
	private Set<String> requiredPropertyNames = new HashSet<String>();

	/**
	 * Declarations from both XML sources, keyed by property; an application-config entry replaces
	 * a required entry with the same key.
	 */
	private Map<String, ConfigurationProperty> configurationProperties = new HashMap<String, ConfigurationProperty>();

	/**
	 * Application Configuration object
	 */
	private XmlConfiguration applicationConfiguration;
	
	private XmlConfigurationParser xmlConfigurationParser;

	/**
	 * Changed through setOverrideLocationPrefix, which must happen before afterPropertiesSet to
	 * affect which override file is read.
	 */
	private String overrideLocationPrefix = DEFAULT_OVERRIDE_LOCATION_PREFIX;
	
	private GlobalProperties globalProperties;
	
	private ResourceLoader resourceLoader;

	private ApplicationConfigLocationProvider applicationConfigLocationProvider;

	/**
	 * Sorted name list built on the first getAllConfigurationProperties call and then reused, so
	 * it reflects the table as it was at that call.
	 */
	private List<String> propertyNames;

	/**
	 * The single store behind isEmpty, containsKey, getKeys and getProperty. Only keys declared in
	 * required or application XML enter it; system properties and overrides only update keys
	 * already present.
	 */
	private Map<String,ResolvedProperty> resolvedProperties = new HashMap<String, ResolvedProperty>();
	/**
	 * Set true only when applyOverrides finds the override file.
	 */
	private boolean overrideFileExists;

	private ApplicationContext applicationContext;

	/**
	 * This method looks up the value of a given property and resolves any nested interpolations to produce a value.
	 * @param key
	 * @return the property value
	 */
	@Override
	public String getString(String key) {
		// AbstractConfiguration fetches the raw value through getProperty and runs it through the
		// substitutor, so references such as ${global:...} or ${decrypt:...} are resolved; an
		// undeclared key makes getProperty throw.
		return super.getString(key);
	}

	/**
	 * Unsupported operation. Not implemented
	 * @param key
	 * @param value
	 */
	@Override
	protected void addPropertyDirect(String key, Object value) {
		// Inherited add operations end here and fail, so the table cannot be extended through the
		// Configuration API after startup.
		throw new UnsupportedOperationException("not implemented");
	}

	/**
	 * @return true if this contains no data
	 */
	@Override
	public boolean isEmpty() {
		return resolvedProperties.isEmpty();
	}

	/**
	 * @param key
	 * @return true if this contains the given key
	 */
	@Override
	public boolean containsKey(String key) {
		return resolvedProperties.containsKey(key);
	}

	/**
	 * Retrieves a specific property from the config manager
	 * @param key
	 * @return the value of the property
	 */
	@Override
	public Object getProperty(String key) {

		ResolvedProperty resolvedProperty = resolvedProperties.get(key);
		if (resolvedProperty == null) {
			// An undeclared key is an error here; a declared key whose value was empty or never
			// supplied returns null instead.
			throw new ConfigurationException("no such property: " + key);
		}

		// Returned uninterpolated; interpolation happens in the inherited typed getters.
		return resolvedProperty.getRawValue();

	}

	/**
	 * Returns an iterator for looping through the properties.
	 * @return an iterator with all of the properties
	 */
	@Override
	public Iterator<String> getKeys() {
		return resolvedProperties.keySet().iterator();
	}

	/**
	 * This method runs the parsing for this class, loading up the required config, app config, system properties
	 * and any override files, then registers the interpolation lookups.
	 * @throws Exception whatever goes wrong
	 */
	@Override
	public void afterPropertiesSet() throws Exception {

		// Must run first, because its artifact id names the override file and
		// applyApplicationConfiguration reads its properties.
		applicationConfiguration = parseApplicationConfig();

		// Order matters: each step only overwrites values, so later steps win, and the
		// system-property and override steps act only on keys declared by the two XML steps.
		applyAllRequiredConfiguration();
		
		applyApplicationConfiguration();

		applySystemProperties();
		
		applyOverrides();

		// Checked after all layers, so a required value may come from any of them.
		validateRequiredPropertiesAreProvided(globalProperties);
		
		// configure the interpolator
		getSubstitutor().setEnableSubstitutionInVariables(true);
		// Each lookup is fetched from the application context, so each interpolator class must be
		// a bean or getBean fails at startup. With substitution in variables enabled,
		// ${decrypt:${db.pass}} resolves db.pass before decrypting.
		getInterpolator().registerLookup("global", (StrLookup) applicationContext.getBean(GlobalInterpolator.class));
		getInterpolator().registerLookup("decrypt", (StrLookup) applicationContext.getBean(EncryptionInterpolator.class));
		getInterpolator().registerLookup("host", (StrLookup) applicationContext.getBean(HostnameInterpolator.class));
		getInterpolator().registerLookup("pattern", (StrLookup) applicationContext.getBean(PatternInterpolator.class));
		
	}

	private void applySystemProperties() {
		Properties systemProperties = System.getProperties();

		Set<String> propertyNames = systemProperties.stringPropertyNames();
		
		// E.g. -Ddb.url=x replaces the value of a declared db.url and records "system" as its
		// resolved location; system properties whose names are not declared are ignored.
		for (String propertyName : propertyNames) {
			if (resolvedProperties.containsKey(propertyName)) {
				String value = systemProperties.getProperty(propertyName);
				logger.debug("overriding property " + propertyName + " with system property value: " + value);
				addOrUpdateResolvedProperty("system", propertyName, value);
			}
		}
	}

	/**
	 * An injected provider takes precedence over the classpath default.
	 */
	String getApplicationConfigLocation() {
		String applicationConfigurationLocation = DEFAULT_APP_CONFIG_LOCATION;
		if (applicationConfigLocationProvider != null) {
			applicationConfigurationLocation = applicationConfigLocationProvider.getApplicationConfigLocation();
		}
		return applicationConfigurationLocation;
	}

	private XmlConfiguration parseApplicationConfig() throws Exception {
		String applicationConfigurationLocation = getApplicationConfigLocation();
		// The resource loader comes from ResourceLoaderAware, so both classpath: and file:
		// locations are accepted.
		Resource appConfigResource = resourceLoader.getResource(applicationConfigurationLocation);
		if (appConfigResource.exists()) {
			XmlConfiguration applicationConfiguration = xmlConfigurationParser.parseConfiguration(appConfigResource.getURL());
			return applicationConfiguration;
		} else {
			// A missing application config stops startup.
			throw new ConfigurationException("application config not found: " + applicationConfigurationLocation);
		}
	}
	
	private void applyOverrides() throws Exception {
		// E.g. with artifact id app and the default prefix this reads
		// file:/etc/torrerex/app-override.properties; an absent file is normal and leaves
		// overrideFileExists false.
		String overrideLocation = getApplicationOverrideLocation();
		Resource resource = resourceLoader.getResource(overrideLocation);
		if (!resource.exists()) {
			logger.info("override file does not exist: " + resource.getURL());
			return;
		}
		else {
			overrideFileExists = true;
			logger.info("loading override file: " + resource.getURL());
			PropertiesConfiguration override = new PropertiesConfiguration();
			// No list delimiter: a value is read whole, and an escaped comma still reads as a comma.
			override.setListDelimiter('\0');
			override.load(resource.getURL());
			Iterator<String> keys = override.getKeys();
			while (keys.hasNext()) {
				String key = keys.next();
				String value = override.getString(key);
				// Undeclared keys are only logged, never added, so an override file cannot
				// introduce new properties.
				if (resolvedProperties.containsKey(key)) {
					logger.debug("overriding property: " + key + " with value: " + value);
					// The override file's location becomes the resolved location of the value.
					addOrUpdateResolvedProperty(overrideLocation, key, value);
				}
				else { 
					logger.warn("ATTEMPTING TO OVERRIDE NON-DECLARED PROPERTY: " + key);
				}
			}
		}
	}

	private void applyApplicationConfiguration() throws IOException {
		// Tracks keys within this file only: a key repeated inside the application config fails,
		// while a key already declared by a required config is accepted and its value replaced.
		Set<String> applicationPropertyKeys = new HashSet<String>();
		if (applicationConfiguration.getProperties() != null) {
			String applicationConfigLocation = getApplicationConfigLocation();
			for (ConfigurationProperty property : applicationConfiguration.getProperties()) {
				String key = property.getKey();
				if (applicationPropertyKeys.contains(key)) {
					// Both locations are the same file, since the repeat is inside it.
					throw new DuplicatePropertyDeclarationException(key, applicationConfigLocation, applicationConfigLocation);
				}
				applicationPropertyKeys.add(key);
				configurationProperties.put(key, property);
				// Takes the value for the current environment; a null result leaves the key
				// declared but without a value.
				addOrUpdateResolvedProperty(applicationConfigLocation, key, property.getValueForEnvironment(globalProperties.getEnvironment()));
			}
		}
	}

	/**
	 * Loads the library required configuration files found on the classpath.
	 */
	private void applyAllRequiredConfiguration() {
		try {
			ClassLoader classLoader = getClass().getClassLoader();
			// Returns one URL per classpath entry that contains the resource.
			Enumeration<URL> resources = classLoader.getResources(REQUIRED_CONFIG_RESOURCE_NAME);
			while (resources.hasMoreElements()) {
				URL url = resources.nextElement();
				logger.debug("processing required resource: " + url.toString());
				XmlConfiguration configuration = xmlConfigurationParser.parseConfiguration(url);
				// The URL path is used as the declared location in records and duplicate reports.
				String location = url.getPath();
				if (configuration.getProperties() != null) {
					for (ConfigurationProperty property : configuration.getProperties()) {
						String key = property.getKey();
						// A key declared by two required configs is fatal; the first location
						// comes from the record the earlier declaration created.
						if (requiredPropertyNames.contains(key)) {
							throw new DuplicatePropertyDeclarationException(key, resolvedProperties.get(key).getDeclaredLocation(), location);
						}
						requiredPropertyNames.add(key);
						configurationProperties.put(key, property);
						addOrUpdateResolvedProperty(location, key, property.getValueForEnvironment(globalProperties.getEnvironment()));
					}
				}
			}
		} catch(IOException ioe) {
			// Classpath scanning failures are rethrown unchecked.
			throw new RuntimeException(ioe);
		}
	}

	/**
	 * Creates the record on first sight with the given location as its declared location, which
	 * later calls never change. A null rawValue changes nothing, so a layer with no value keeps
	 * the earlier value and provided flag. An empty string is stored as null but counts as
	 * provided. E.g. required config gives "" then an override gives x: first rawValue null and
	 * provided true, then rawValue x with the override path as resolved location.
	 */
	void addOrUpdateResolvedProperty(String resolvedFrom, String key, String rawValue) {
		ResolvedProperty resolvedProperty = resolvedProperties.get(key);
		if (resolvedProperty == null) {
			resolvedProperty = new ResolvedProperty()
									.setKey(key)
									.setDeclaredLocation(resolvedFrom)
			;
			resolvedProperties.put(key, resolvedProperty);
		}
		if (rawValue != null) {
			resolvedProperty
					.setRawValue("".equals(rawValue) ? null : rawValue)
					.setValueProvided(true)
					.setResolvedLocation(resolvedFrom)
			;
		}
	}

	/**
	 * Validates that all the required properties loaded are present
	 * @param globalProperties required properties stored
	 * @throws MissingConfigurationException on any missing information
	 */
	private void validateRequiredPropertiesAreProvided(GlobalProperties globalProperties) throws MissingConfigurationException {
		// Collects every missing name before throwing, so one failure lists them all.
		List<String> missingValues = new ArrayList<String>();
		for (String property : requiredPropertyNames) {
			ResolvedProperty resolvedProperty = resolvedProperties.get(property);
			if (resolvedProperty == null || !resolvedProperty.isValueProvided()) {
				missingValues.add(property);
			}
		}
		if(missingValues.size() > 0) {
			throw new MissingConfigurationException(globalProperties, missingValues.toArray(new String[missingValues.size()]));
		}
	}

	@Override
	public Set<String> getRequiredConfigurationProperties() {
		// Returns the field itself, not a copy.
		return requiredPropertyNames;
	}

	@Override
	public List<String> getAllConfigurationProperties() {
		// Built from the keys present at the first call; see propertyNames.
		if (propertyNames == null) {
			propertyNames = new ArrayList<String>(resolvedProperties.keySet());
			Collections.sort(propertyNames);
		}
		return propertyNames;
	}

	@Override
	public ConfigurationProperty getConfigurationProperty(String key) {
		return configurationProperties.get(key);
	}

	@Override
	public ResolvedProperty getResolvedProperty(String key) {
		return resolvedProperties.get(key);
	}

	@Override
	public String getApplicationArtifactId() {
		return applicationConfiguration.getArtifactId();
	}

	@Override
	public String getApplicationOverrideLocation() {
		// E.g. prefix file:/etc/torrerex/ and artifact id app give
		// file:/etc/torrerex/app-override.properties. Throws NullPointerException if called before
		// the application config is parsed.
		return overrideLocationPrefix + applicationConfiguration.getArtifactId() + "-override.properties";
	}

	@Override
	public boolean applicationOverrideExists() {
		return overrideFileExists;
	}
	
	@Override
	public String getEnvironment() {
		return globalProperties.getEnvironment();
	}

	@Autowired
	public void setXmlConfigurationParser(XmlConfigurationParser xmlConfigurationParser) {
		this.xmlConfigurationParser = xmlConfigurationParser;
	}

	@Autowired
	public void setGlobalProperties(GlobalProperties globalProperties) {
		this.globalProperties = globalProperties;
	}

	/**
	 * Not autowired; set it in bean configuration before initialization.
	 */
	public void setOverrideLocationPrefix(String overrideLocationPrefix) {
		this.overrideLocationPrefix = overrideLocationPrefix;
	}

	@Override
	public void setResourceLoader(ResourceLoader resourceLoader) {
		this.resourceLoader = resourceLoader;
	}

	/**
	 * Optional; without a provider bean, DEFAULT_APP_CONFIG_LOCATION is used.
	 */
	@Autowired(required = false)
	public void setApplicationConfigLocationProvider(ApplicationConfigLocationProvider applicationConfigLocationProvider) {
		this.applicationConfigLocationProvider = applicationConfigLocationProvider;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.applicationContext = applicationContext;
	}
}
