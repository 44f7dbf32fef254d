package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.util.Map;
import java.util.Properties;

/**
 * Lookup of settings from Java system properties, with environment variables filling in the gaps.
 */
public class Environment {
    private static Logger log = Logger.getLogger(Environment.class);

    private static Properties __environment;

    /**
     * <p>
     * Get a single property from the Environment
     * </p>
     * 
     * @param propertyName the name of Property to get
     * @return the Property
     */
    public static String getProperty(String propertyName) {
        return getEnvironment().getProperty(propertyName);
    }
    
    /**
     * <p>
     * Get a single property from the Environment
     * </p>
     * 
     * @param propertyName the name of Property to get
     * @param defaultValue the value to be used if Property cannot be found
     * @return the Property
     */
    public static String getProperty(String propertyName, String defaultValue) {
        return getEnvironment().getProperty(propertyName, defaultValue);
    }


    /**
     * <p>
     * Get the System and Environment.
     * </p>
     * <p>
     * Can be used to check any custom variables set through the Java
     * commandline.
     * </p>
     * 
     * @return the Environment Properties
     */
    public static Properties getEnvironment() {
        // Built on first use and then cached, so later changes to system properties or the
        // environment are not seen.
        if (__environment == null) {
            Properties environment = new Properties();
            environment.putAll(System.getProperties());
            for (Map.Entry<String, String> entry : System.getenv().entrySet()) {
                // A system property wins over an environment variable with the same name.
                if (!environment.containsKey(entry.getKey())) {
                    environment.setProperty(entry.getKey(), entry.getValue());
                }
            }
            __environment = environment;
            log.info("TORREREX_DOC_HOME: " + __environment.getProperty("TORREREX_DOC_HOME"));
        }
        return __environment;
    }
}
