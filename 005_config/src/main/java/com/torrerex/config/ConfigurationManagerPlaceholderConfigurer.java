/*
 * Points Spring placeholder resolution at the configuration manager alone. After the manager is
 * injected, afterPropertiesSet wraps it in a property source and installs that as the only source,
 * so each ${key} in bean definitions is answered by the manager.
 */
package com.torrerex.config;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.env.MutablePropertySources;
import org.springframework.core.env.PropertySource;

/**
 * Custom properties resolver that defers all value resolution to the ConfigurationManager.
 *
 */
public class ConfigurationManagerPlaceholderConfigurer extends PropertySourcesPlaceholderConfigurer implements InitializingBean {

    private ConfigurationManager configurationManager;

    /**
     * Registers the configuration manager as the only property source.
     */
    public void afterPropertiesSet() throws Exception {

        // setPropertySources replaces the sources the configurer would otherwise gather, so
        // environment and local properties are not consulted.
        MutablePropertySources mutablePropertySources = new MutablePropertySources();
        mutablePropertySources.addLast(new ConfigurationManagerPropertySource(this.configurationManager));
        setPropertySources(mutablePropertySources);

    }

    private static class ConfigurationManagerPropertySource extends PropertySource<ConfigurationManager> {

        private ConfigurationManagerPropertySource(ConfigurationManager configurationManager) {
            super("configurationManager", configurationManager);
        }

        @Override
        public Object getProperty(String name) {
            // Delegates to getString, so placeholder values pass through the manager's
            // interpolation; with DefaultConfigurationManager an undeclared key throws
            // ConfigurationException rather than returning null.
            return source.getString(name);
        }

    }

    @Autowired
    public void setConfigurationManager(ConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }

}
