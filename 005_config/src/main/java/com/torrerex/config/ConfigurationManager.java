/*
 * Declares the read side of configuration management: string, boolean and int lookups by key, the
 * required and full sets of property names, a per-key resolution record, and the application's
 * artifact id, override location and environment.
 */
package com.torrerex.config;

import com.torrerex.config.jaxb.ConfigurationProperty;

import java.util.List;
import java.util.Set;

/**
 * Configuration manager interface that defines the public api for configuration management
 *
 */
public interface ConfigurationManager {

	String getString(String key);

	boolean getBoolean(String key);

	int getInt(String key);

	Set<String> getRequiredConfigurationProperties();

	List<String> getAllConfigurationProperties();

	@Deprecated
	ConfigurationProperty getConfigurationProperty(String key);

	ResolvedProperty getResolvedProperty(String key);

	String getApplicationArtifactId();

	String getApplicationOverrideLocation();

	boolean applicationOverrideExists();

	String getEnvironment();

}
