/*
 * Gives read access to optional developer settings loaded once from /developer.properties on the
 * classpath. The single instance is built when the class loads, and its constructor copies the
 * file into a String map. The static accessors read that map through typed get overloads, which
 * fall back to a default when a key is absent. A missing file leaves the map empty and a load
 * error is only logged, so the accessors then return their defaults.
 */
package com.torrerex.util;

import com.torrerex.util.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class DeveloperProperties {
    private static final Logger log = Logger.getLogger(DeveloperProperties.class);


    private static final DeveloperProperties INSTANCE = new DeveloperProperties();
    private static DeveloperProperties getInstance() {
        return INSTANCE;
    }

    private static final String DEVELOPER_PROPERTIES_PATH = "/developer.properties";

    private Map<String, String> properties = new HashMap<String, String>();

    private DeveloperProperties() {
        try {
            init();
        } catch (IOException e) {
            log.error("Error loading developer properties", e);
        }
    }

    private void init() throws IOException {
        // Loaded into a local Properties first, so the map receives entries only after the whole
        // file has been read.
        Properties properties = new Properties();

        // If there is no properties file, then just return.
        InputStream in = getClass().getResourceAsStream(DEVELOPER_PROPERTIES_PATH);
        if (in == null) {
            return;
        }

        try{
            properties.load(in);
        } finally {
            // The stream is closed even when load throws; the exception then reaches the
            // constructor, which logs it.
            in.close();
        }

        for(Map.Entry<Object, Object> entry : properties.entrySet()) {
            // Properties doesn't handle generics, so have to cast.
            this.properties.put((String)entry.getKey(), (String)entry.getValue());
        }
    }

    //================================================================================
    // GETTERS
    //================================================================================

    protected String get(String name, String defaultValue) {
        String value = properties.get(name);

        return value != null ? value : defaultValue;
    }

    protected Integer get(String name, Integer defaultValue) {
        String value = properties.get(name);

        // A value that is present but not numeric throws NumberFormatException rather than falling
        // back to the default.
        return value != null ? Integer.valueOf(value) : defaultValue;
    }

    protected Boolean get(String name, Boolean defaultValue) {
        String value = properties.get(name);

        // Any present value other than 'true', ignoring case, reads as false.
        return value != null ? Boolean.valueOf(value) : defaultValue;
    }

    //================================================================================
    // stuff YOU probably care about
    //================================================================================

    public static String getTorrerexBeaconUrl() {
        return getInstance().get("torrerex.beacon.url", "https://beacon.vendor.example");
    }

    /**
     * The literal false is boxed, which selects the Boolean overload; a key present in the file
     * overrides it.
     */
    public static boolean isCSSMinificationDisabled() {
        return getInstance().get("kamino.skip.yuicompress", false);
    }

    /**
     * Reads the same key as the CSS check, so one setting turns off both.
     */
    public static boolean isJSMinificationDisabled() {
        return getInstance().get("kamino.skip.yuicompress", false);
    }

    public static boolean isCacheBusterDisabled() {
        return getInstance().get("kamino.skip.cachebuster", false);
    }

    public static boolean isQueryProfilerEnabled() {
        return getInstance().get("developer.query.profiler", false);
    }

    public static boolean isTileProfilerEnabled() {
        return getInstance().get("tile.profiler", false);
    }

    public static boolean allowPopWithTestLicense() {
        return getInstance().get("developer.pop.allowTestLicense", false);
    }

    public static boolean isRunningFromInsideIntelliJ() {
        return getInstance().get("running.in.intellij", false);
    }

    //================================================================================
    // Yeah, so you can edit this map all you like, but it won't save.
    //================================================================================

    public static Map<String, String> getProperties() {
        // Returns a copy, so edits to it do not reach the stored settings.
        return new HashMap<String, String>(getInstance().properties);
    }

    /**
     * Replaces the stored map with the caller's map itself, so later changes the caller makes to
     * that map are seen by every accessor.
     */
    public static void setProperties(Map<String, String> properties) {
        getInstance().properties = properties;
    }
}
