/*
 * Parses an XML preferences definition into named config groups and a flat map of config params,
 * then answers typed lookups against it. The static factory opens the classpath resource for a
 * key, and each constructor parses its source with dom4j and calls validate(), which builds the
 * groups, rejects duplicate param names and seeds each param from the PreferencesMap or its
 * default. The typed getters and setString go first to the PreferencesMap when there is one;
 * otherwise they use the override map, then the param's own value. write() saves the dom4j
 * document and logChanges() audits value changes against an older file.
 */
package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.common.InvalidConfigFileException;
import com.torrerex.common.constants.PreferencesTypeEnum;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.TorreRexLogManager;
import com.torrerex.util.log.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * Generic config class that reads the setup of config variables from an XML file.
 *
 * <p/>
 * - A config group is made up of many (0-*) config params
 * - All params of all groups are kept in a map by param name
 */

public class PreferencesConfig implements PreferencesConfigFileConstants, EditablePropertySet {

    public static Logger log = Logger.getLogger(PreferencesConfig.class);

    /**
     * When non-null this map is the source for the typed string, int, double and boolean getters
     * and the target of setString; when null, those fall back to _overrides and then to the
     * params' own values.
     */
    protected PreferencesMap _prefMap;
    /**
     * Consulted only when _prefMap is null; filled by setOverrideMap or initializeSelfOverrides.
     */
    protected PreferencesMap _overrides;
    /**
     * Holds every param of every group, keyed by param name; validate() throws on a repeated name,
     * so keys are unique across groups.
     */
    protected Map<String, ConfigParam> _configParams = new HashMap<String, ConfigParam>();
    /**
     * Keyed by group name with a plain put, so a later group with the same name replaces the
     * earlier entry in this map.
     */
    protected Map<String, ConfigGroup> _configGroups = new HashMap<String, ConfigGroup>();

    protected Document _document;
    /**
     * Set by validate(); setAllowedTypes, addConfigGroup and removeConfigGroup work on it
     * directly, so they rely on a constructor having finished.
     */
    protected Element _rootElement;

    private PreferencesConfig() {
    }

    public Document getDocument() {
        return _document;
    }

    /**
     * Resolves the key to the classpath resource "/prefs-config/<prefKey>.xml", so key "ui" reads
     * "/prefs-config/ui.xml". A null prefMap is rejected before any resource is opened. The
     * constructor reads the whole stream before the finally block closes it, and a failure to
     * close is only logged at debug level.
     */
    public static PreferencesConfig getPreferencesConfig(String prefKey, PreferencesMap prefMap) throws TorreRexException {
        if (prefMap == null){
            throw new TorreRexException("PreferencesConfig cannot be loaded without a PreferencesMap");
        }
        InputStream in = null;
        try {
            in = PreferencesConfig.class.getResourceAsStream("/prefs-config/" + prefKey + ".xml");
            // getResourceAsStream gives null rather than throwing when no such resource exists.
            if(in == null) {
                throw new TorreRexException("Could not find preferences file with key: " + prefKey);
            }
            return new PreferencesConfig(in, prefMap);
        } finally {
            try {
                if(in != null) {
                    in.close();
                }
            } catch (IOException ioe) {
                log.debug(ioe);
            }
        }
    }

    /**
     * Unlike the URL and stream constructors, read failures here surface as
     * TorreRexRuntimeException. logChanges builds with a null prefMap, so the params keep the values
     * written in the file.
     */
    protected PreferencesConfig(File file, PreferencesMap prefMap) throws TorreRexRuntimeException {
        this();
        try {
            _prefMap = prefMap;
            SAXReader reader = new SAXReader();
            // With these two features off, the parser does not resolve external entities declared
            // in the document; the URL and stream constructors set the same pair.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            _document = reader.read(file);
            validate();
        } catch (Exception e) {
            throw new TorreRexRuntimeException(e.getMessage());
        }
    }

    protected PreferencesConfig(URL url, PreferencesMap prefMap) throws TorreRexRuntimeException {
        this();
        try {
            _prefMap = prefMap;
            SAXReader reader = new SAXReader();
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            _document = reader.read(url);
            validate();
        } catch (Exception e) {
            // Any parse or validation failure, including a duplicate param name, is rethrown here
            // as InvalidConfigFileException carrying only the original message.
            throw new InvalidConfigFileException(e.getMessage());
        }
    }

    /**
     * The stream is read but not closed here, so the caller must close it, as getPreferencesConfig
     * does.
     */
    protected PreferencesConfig(InputStream is, PreferencesMap prefMap) throws TorreRexRuntimeException {
        this();
        try {
            _prefMap = prefMap;
            SAXReader reader = new SAXReader();
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            _document = reader.read(is);
            validate();
        } catch (Exception e) {
            throw new InvalidConfigFileException(e.getMessage());
        }
    }

    /**
     * Returns the allowedtypes attribute of the root element, or null if it is missing.
     *
     * @return String
     */
    public String getAllowedTypes() {
        try {
            // dom4j's attribute() returns null when the attribute is missing, so getValue() throws
            // and the catch turns that into a null result.
            return _rootElement.attribute(ALLOWEDTYPES).getValue();
        } catch (Exception x) {
            return null;
        }
    }

    /**
     * Adds or replaces the attribute on the root element, so the change reaches the file the next
     * time write() runs.
     */
    protected void setAllowedTypes(String val) {
        _rootElement.addAttribute(ALLOWEDTYPES, val);
    }

    /**
     * Walks the root's config-group children in document order, registering each group and then
     * each of its params in the flat map. The duplicate check spans all groups, so "pageSize" in
     * two groups fails the whole load. With a prefMap, a param with no stored values gets a
     * one-element array holding its default, e.g. default "25" gives ["25"]; without one, params
     * keep the values written in the file.
     */
    protected void validate() throws TorreRexException {
        if (_document == null) {
            throw new InvalidConfigFileException("Read Error");
        }

        _rootElement = _document.getRootElement();

        for (Iterator it = _rootElement.elementIterator(CONFIG_GROUP); it.hasNext();) {
            Element configGroupElem = (Element) it.next();
            ConfigGroup cg = new ConfigGroup(configGroupElem);
            cg.validate(this);
            _configGroups.put(cg.getName(), cg);
            for (Iterator jt = cg.getConfigParams().iterator(); jt.hasNext();) {
                ConfigParam cp = (ConfigParam) jt.next();
                if (_configParams.get(cp.getParamName()) != null) {
                    throw new InvalidConfigFileException("Duplicate parameter name found: \"" + cp.getParamName() + "\"! All parameter names must be unique");
                }
                _configParams.put(cp.getParamName(), cp);
                if (_prefMap != null) {
                    String[] cv = _prefMap.getValues(cp.getParamName());
                    if (cv == null) {
                        cv = new String[]{cp.getDefaultValue()};
                    }
                    cp.setValues(cv);
                }
            }
        }
    }

    public Collection getEditableProperties() {
        return getConfigParams();
    }

    /**
     * Returns "" when there is no map or it has no ID; a NumberFormatException raised while
     * reading the ID is logged at info level and also gives "".
     */
    public String getID() {
        try {
            return (_prefMap == null || _prefMap.getID() == null)
                    ? ""
                    : _prefMap.getID();
        } catch (NumberFormatException e) {
            log.info(e.getMessage());
            return "";
        }
    }

    /**
     * Same value as getObjGUID; only the fallback differs, "" here against "0" there.
     */
    public String getObjID() {
        return (_prefMap == null || _prefMap.getPreferencesType() == null)
                ? ""
                : StringUtils.toString(_prefMap.getPreferencesType().getValue());
    }

    public String getObjGUID() {
        return (_prefMap == null || _prefMap.getPreferencesType() == null)
                ? "0"
                : StringUtils.toString(_prefMap.getPreferencesType().getValue());
    }

    public String getObjCode() {
        return (_prefMap == null || StringUtils.isBlank(_prefMap.getPrefKey()))
                ? ""
                : _prefMap.getPrefKey();
    }

    /**
     * GLOBAL always gives false; a root without allowedtypes allows every other type. Otherwise
     * this is a substring test on the attribute text, so allowedtypes "1,3" and a type whose value
     * is 3 give true.
     */
    public boolean canSaveToPreferenceType(PreferencesTypeEnum pte) {
        if (pte == PreferencesTypeEnum.GLOBAL) {    // not allowed to save to global
            return false;
        } else {
            String allowedTypes = getAllowedTypes();
            if (allowedTypes == null) {
                return true;
            }

            return allowedTypes.contains(Integer.toString(pte.getValueAsInt()));
        }
    }

    /**
     * Updates both the name map and the DOM, so the group is also saved by write().
     */
    public void addConfigGroup(ConfigGroup cg) {
        _configGroups.put(cg.getName(), cg);
        _rootElement.add(cg.getElement());
    }

    public void removeConfigGroup(ConfigGroup cg) {
        _configGroups.remove(cg.getName());
        _rootElement.remove(cg.getElement());
    }

    /**
     * Registers the param in the flat map without a duplicate check and hands it to its own group,
     * which therefore must be set on the param.
     */
    public void addConfigParam(ConfigParam cp) {
        _configParams.put(cp.getParamName(), cp);
        ConfigGroup cg = cp.getConfigGroup();
        cg.addConfigParameter(cp);
    }

    public void removeConfigParam(ConfigParam cp) {
        _configParams.remove(cp.getParamName());
        ConfigGroup cg = cp.getConfigGroup();
        cg.removeConfigParameter(cp);
    }

    public ConfigGroup getConfigGroup(String group) {
        return _configGroups.get(group);
    }

    public Collection getConfigGroups() {
        return _configGroups.values();
    }

    public Collection getConfigGroupNames() {
        return _configGroups.keySet();
    }

    public ConfigParam getConfigParam(String name) {
        return _configParams.get(name);
    }

    public Collection<ConfigParam> getConfigParams() {
        return _configParams.values();
    }

    public Collection<String> getConfigParamNames() {
        return _configParams.keySet();
    }


    /**
     * Passes a null default, so a missing or empty value comes back as null.
     */
    public String getString(String name) {
        if (_prefMap != null) {
            return _prefMap.getString(name, null);
        }
        return getString(name, null);
    }

    /**
     * Checks sources in order: prefMap, then an override holding the key, then the param's own
     * value. An empty param value counts as missing and yields def.
     */
    public String getString(String name, String def) {
        if (_prefMap != null) {
            return _prefMap.getString(name, def);
        }
        if (hasOverride(name)) {
            return _overrides.getString(name, def);
        }
        ConfigParam cp = _configParams.get(name);
        if (cp == null || cp.getParamValue() == null || cp.getParamValue().length() < 1) {
            return def;
        } else {
            return cp.getParamValue();
        }
    }

    /**
     * With a prefMap the value goes only into the map, not into the ConfigParam; without one,
     * names that are not params are silently ignored, and overrides are never touched.
     */
    public  void setString(String name, String val){
        if (_prefMap != null) {
            _prefMap.setString(name, val);
        } else {
            ConfigParam cp = _configParams.get(name);
            if (cp == null) {
                return;
            } else {
                cp.setParamValue(val);
            }
        }
    }

    /**
     * Integer.MIN_VALUE stands for "not set", so a caller cannot tell it from a stored value of
     * that number.
     */
    public int getInt(String name) {
        if (_prefMap != null) {
            return _prefMap.getInt(name, Integer.MIN_VALUE);
        }
        return getInt(name, Integer.MIN_VALUE);
    }

    public int getInt(String name, int def) {
        if (_prefMap != null) {
            return _prefMap.getInt(name, def);
        }
        if (hasOverride(name)) {
            return _overrides.getInt(name, def);
        }
        ConfigParam cp = _configParams.get(name);
        // Blank values and values StringUtils cannot convert both fall back to def.
        if (cp == null || StringUtils.isBlank(cp.getParamValue())) {
            return def;
        } else {
            try {
                return StringUtils.convertToInt(cp.getParamValue());
            } catch (Exception x) {
                return def;
            }
        }
    }

    /**
     * Reads the ConfigParam directly, ignoring prefMap and overrides, and parses its value as
     * .properties text; an unknown name or a load error gives empty or partial Properties rather
     * than an exception.
     */
    public Properties getProperties(String name) {
        Properties properties = new Properties();

        ConfigParam cp = _configParams.get(name);
        if (cp != null) {
            String data = cp.getParamValue();
            try {
                properties.load(new StringReader(data));
            } catch (IOException e) {
                log.warn(e.getMessage(), e);
            }
        }

        return properties;
    }

    /**
     * Double.NEGATIVE_INFINITY is the "not set" sentinel here.
     */
    public double getDouble(String name) {
        if (_prefMap != null) {
            return _prefMap.getDouble(name, Double.NEGATIVE_INFINITY);
        }
        return getDouble(name, Double.NEGATIVE_INFINITY);
    }

    public double getDouble(String name, double def) {
        if (_prefMap != null) {
            return _prefMap.getDouble(name, def);
        }
        if (hasOverride(name)) {
            return _overrides.getDouble(name, def);
        }
        ConfigParam cp = _configParams.get(name);
        // Unlike getInt there is no blank check; a blank or unparsable value reaches the converter
        // and any exception it throws returns def.
        if (cp == null) {
            return def;
        } else {
            try {
                return StringUtils.convertToDouble(cp.getParamValue());
            } catch (Exception x) {
                return def;
            }
        }
    }

    /**
     * With false as the default, a missing value and a stored false look the same to callers.
     */
    public boolean getBoolean(String name) {
        if (_prefMap != null) {
            return _prefMap.getBoolean(name, false);
        }
        return getBoolean(name, false);
    }

    public boolean getBoolean(String name, boolean def) {
        if (_prefMap != null) {
            return _prefMap.getBoolean(name, def);
        }
        if (hasOverride(name)) {
            return _overrides.getBoolean(name, def);
        }
        ConfigParam cp = _configParams.get(name);
        if (cp == null) {
            return def;
        } else {
            try {
                return  StringUtils.convertToBoolean(cp.getParamValue());
            } catch (Exception x) {
                // Conversion failures are logged at error level, while getInt and getDouble return
                // def silently.
                log.error(x);
                return def;
            }
        }
    }

    /**
     * Looks only at whether the key is present, so an override holding the key wins over the param
     * even if its value is empty.
     */
    protected boolean hasOverride(String key) {
        return (_overrides != null && _overrides.containsKey(key));
    }

    public void setOverrideMap(PreferencesMap override) {
        _overrides = override;
    }

    /**
     * Reads a nested properties config param of this config and, if it contains the given
     * override group, uses that group as the override map of this config.
     *
     * @param configKey The key of the NestedProperties config param to read in
     * @param overrideGroup The override group id
     * @throws TorreRexException If the nested properties cannot be read
     */
    protected void initializeSelfOverrides(String configKey, String overrideGroup) throws TorreRexException {
        // getString itself prefers the prefMap, so the nested properties text may come from stored
        // preferences rather than from the file.
        String override = getString(configKey);
        if (!StringUtils.isBlank(override)) {
            ConfigNestedProperties properties = new ConfigNestedProperties(override);
            // If the group is absent, any override map already set stays in place. The new map is
            // only read when _prefMap is null.
            if (properties.getPreferencesMap(overrideGroup) != null) {
                setOverrideMap(properties.getPreferencesMap(overrideGroup));
            }
        }
    }

    /**
     * Saves the current DOM, including groups added or removed through this class, pretty-printed
     * with four-space indents and empty elements written as open and close tag pairs. I/O failures
     * are logged and not thrown, so callers cannot tell that the write failed.
     */
    protected void write (File file) {
        XMLWriter xmlWriter = null;
        OutputFormat outFormat = OutputFormat.createPrettyPrint();
        outFormat.setExpandEmptyElements(true);
        outFormat.setIndent("    ");
        try
        {
            xmlWriter = new XMLWriter(new FileWriter(file), outFormat);
            xmlWriter.write(getDocument());
            xmlWriter.flush();
        }
        catch(IOException iox)
        {
            log.error(iox.getMessage(), iox);
        }
        finally
        {
            try
            {
                if (xmlWriter != null)
                {
                    xmlWriter.close();
                }
            }
            catch(IOException iox)
            {
                log.error(iox);
            }
        }
    }
    
    /**
     * Reparses the old file with a null prefMap so old values come straight from the file, and
     * compares them only over this config's param names, so params present only in the old file
     * are never reported. Line endings are normalized first, so "a\r\nb" against "a\nb" is not
     * logged as a change. Every failure ends as an audit warning, never an exception.
     */
    protected void logChanges(File oldFile)
    {
        if (oldFile == null)
        {
            TorreRexLogManager.LoggerType.CONFIG_AUDIT.warn("invalid logChanges call, oldFile = null");
            return;
        }
        if (!oldFile.exists())
        {
            TorreRexLogManager.LoggerType.CONFIG_AUDIT.warn("invalid logChanges call, oldFile does not exist");
            return;
            
        }
        try
        {
            PreferencesConfig old = new PreferencesConfig(oldFile, null);
            for(String paramName : getConfigParamNames()) {
                String oldValue = StringUtils.normalizeLineEndings(old.getString(paramName));
                // The new value goes through getString, so it comes from the prefMap when this
                // config has one.
                String newValue = StringUtils.normalizeLineEndings(getString(paramName));            
                if (!StringUtils.equal(oldValue, newValue))
                {
                    TorreRexLogManager.LoggerType.CONFIG_AUDIT.info(String.format("Changed %s from \"%s\" to \"%s\"", paramName, oldValue, newValue));
                }
            }
        }
        catch (TorreRexRuntimeException e)
        {
               TorreRexLogManager.LoggerType.CONFIG_AUDIT.warn("invalid logChanges call", e);
        }
        catch (Exception e)
        {
               TorreRexLogManager.LoggerType.CONFIG_AUDIT.warn("invalid logChanges call", e);
        }
    }
}
