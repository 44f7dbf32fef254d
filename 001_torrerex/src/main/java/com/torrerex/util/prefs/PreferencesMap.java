/*
 * Holds string preferences as an insertion-ordered map, reads and writes them as key=value text,
 * and converts values to and from typed forms. Text comes in through the load overloads, which all
 * feed doLoader, and goes out through save or getStringMap, which both feed doWriter. Loading adds
 * to the entries already present rather than replacing them. Each typed getter reads through
 * getString, which falls back first to the _defaults map and then to the caller's default. The
 * typed setters and both setPreferences methods do nothing while the preferences type is GLOBAL,
 * but put, putAll and load have no such check.
 */
package com.torrerex.util.prefs;

import com.torrerex.common.TorreRexException;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.common.RedRockConstants;
import com.torrerex.common.constants.PreferencesTypeEnum;
import com.torrerex.util.AtDate;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A raw LinkedHashMap whose values are Strings or String arrays, keyed by Strings. Key order here
 * follows insertion, but doWriter sorts the keys, so saved text is ordered alphabetically.
 */
public class PreferencesMap extends LinkedHashMap implements RedRockConstants {
    //--------------------------------------------------------------------------------------------------------------------------
    // Static initializations
    //--------------------------------------------------------------------------------------------------------------------------
    private static Logger log = Logger.getLogger(PreferencesMap.class);

    // Public Static
    public static final String PREFERENCE_VALUE_DELIM = "\t";

    // Private Static
    private static final String COMMENT_CHAR = "#";
    /**
     * Starts with the comment character, so doLoader keeps lines beginning with it while skipping
     * other comment lines; setCommentValues and getCommentValues put this prefix in front of their
     * key.
     */
    public static final String COMBINED_PREFIX = COMMENT_CHAR + "$CB$:";
    private static final byte NORMAL_ENTRY = 0;
    private static final byte COMBINED_ENTRY = 1;

    //--------------------------------------------------------------------------------------------------------------------------
    // Private Members
    //--------------------------------------------------------------------------------------------------------------------------
    private PreferencesMap _defaults;
    private String _id;
    private PreferencesTypeEnum _prefType;
    private String _prefKey;
    /**
     * Created on the first addCombinedEntry call and kept apart from the map itself, so get and
     * getString never see these entries; doWriter appends them after the regular ones.
     */
    private Map _combinedEntries;

    //--------------------------------------------------------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------------------------------------------------------
    public PreferencesMap(String prefKey, PreferencesMap originalMap) {
        super();
        _prefKey = prefKey;
        if (originalMap != null) {
            this.putAll(originalMap);
        }
    }

    public PreferencesMap clone() {
        // The copy of the defaults goes in as originalMap, so its entries are copied into the
        // clone first and then overwritten by this map's entries; the clone's own _defaults stays
        // unset.
        PreferencesMap clone = new PreferencesMap(getPrefKey(), _defaults == null ? null : _defaults.clone());
        clone.putAll(this);
        // The id and the combined entries are not carried over to the clone.
        clone.setPreferencesType(getPreferencesType());
        return clone;
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // Public Utilities
    //--------------------------------------------------------------------------------------------------------------------------
    public void validate() throws TorreRexException {
        for (Object o : keySet()) {
            String key = (String) o;
            String value = getParameter(this, key);
            if (value != null) {
                if (value.startsWith("FIELD:")) {
                    if (value.indexOf('+') != -1 || value.indexOf('-') != -1) {
                        throw new TorreRexException("exception.invalidexpression", new Object[]{value});
                    }
                }
            }
        }
    }

    /**
     * Works on any map, not only this one. For a String array it returns the first element; an
     * empty array throws inside the try and ends as null, as does any other exception.
     */
    public String getParameter(Map props, String key) {
        try {
            Object o = props.get(key);
            if (o == null) {
                return null;
            }
            if (o instanceof String[]) {
                return ((String[]) o)[0];
            }
            return o.toString();
        } catch (Exception x) {
        }
        return null;
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // Getters/Setters
    //--------------------------------------------------------------------------------------------------------------------------
    public String getID() {
        return _id;
    }

    public void setID(String val) {
        _id = val;
    }

    public String getPrefKey() {
        return _prefKey;
    }

    public void setPrefKey(String val) {
        _prefKey = val;
    }

    public PreferencesTypeEnum getPreferencesType() {
        return _prefType;
    }

    public void setPreferencesType(PreferencesTypeEnum val) {
        _prefType = val;
    }

    public PreferencesMap getDefaults() {
        return _defaults;
    }

    public void setDefaults(PreferencesMap defaults) {
        _defaults = defaults;
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // Load/Save methods
    //--------------------------------------------------------------------------------------------------------------------------
    public void load(File file) throws TorreRexException {
        // A null file is an error here, while the Object and InputStream overloads treat null as
        // nothing to load.
        if (file == null) {
            throw new TorreRexException("exception.preferencefilenotfound", new String[]{_prefKey});
        }
        BufferedReader br = null;
        try {
            // Reads the file as UTF-8, the same encoding save writes.
            br = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            doLoader(br);
        } catch (IOException iox) {
            // Every IOException, including a missing file, becomes a TorreRexException naming the
            // path.
            throw new TorreRexException("exception.invalidlist", new String[]{file.getPath()});
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
                log.debug(e);
            }
        }
    }

    public void load(Object obj) throws TorreRexException {
        if (obj == null) {
            return;
        }
        BufferedReader br = null;
        try {
            // Parses the object's toString text, so a String holding key=value lines loads the
            // same way a file does.
            br = new BufferedReader(new StringReader(obj.toString()));
            doLoader(br);
        } catch (IOException iox) {
            throw new TorreRexException("exception.invalidlist");
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
                log.debug(e);
            }
        }
    }

    public void load(InputStream stream) throws TorreRexException {
        if (stream == null) {
            return;
        }
        BufferedReader br = null;
        try {
            // Uses the platform default charset, unlike the UTF-8 used for files. Closing the
            // reader in the finally block also closes the caller's stream.
            br = new BufferedReader(new InputStreamReader(stream));
            doLoader(br);
        } catch (IOException iox) {
            throw new TorreRexException("exception.invalidlist");
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
                log.debug(e);
            }
        }
    }

    private void doLoader(BufferedReader br) throws IOException {
        String line;
        while ((line = br.readLine()) != null) {
            // Lines are trimmed first, so indented lines and spaces around the whole line are
            // ignored, and blank lines are skipped.
            line = line.trim();
            if (line.length() == 0) {
                continue;
            }
            // Every line that reaches the split is stored through the NORMAL_ENTRY branch. This
            // includes lines that begin with COMBINED_PREFIX, which keep the prefix as part of
            // their key.
            byte entryType = NORMAL_ENTRY;
            if (line.startsWith(COMMENT_CHAR)) {
                if (!line.startsWith(COMBINED_PREFIX)) {
                    continue;
                }
            }
            String[] vals = StringUtils.splitFast(line, '=');
            // Only lines that split into exactly two parts are stored. For example, "a=b" stores a
            // as "b", while a line with no '=' is dropped.
            if (vals.length == 2) {
                switch (entryType) {
                    case NORMAL_ENTRY: {
                        // Turns each two-backslash-plus-n sequence back into a newline, and the
                        // same for r, reversing the escaping done in doWriter. Loaded values are
                        // always plain Strings.
                        put(vals[0], vals[1].replace("\\\\n", "\n").replace("\\\\r", "\r"));
                    }
                    break;
                    case COMBINED_ENTRY: {
                        addCombinedEntry(vals[0], vals[1]);
                    }
                    break;
                }
            }
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // Save Methods
    //--------------------------------------------------------------------------------------------------------------------------
    public void save(File file) throws TorreRexException {
        if (file == null) {
            throw new TorreRexException("exception.preferencefilenotfound", new String[]{_prefKey});
        }
        BufferedWriter bw = null;
        try {
            // The parent is resolved to its canonical form so the log message and the exception
            // show the real directory; a missing directory is created before writing.
            File parentDir = file.getAbsoluteFile().getParentFile().getCanonicalFile();
            if (!parentDir.exists()) {
                boolean success = parentDir.mkdirs();
                if (!success) {
                    log.fatal("Can't access path: " + parentDir.getCanonicalPath());
                    throw new TorreRexException("exception.invalidlist", new String[]{parentDir.getCanonicalPath()});
                }
            }
            // FileOutputStream truncates an existing file, so the saved text replaces the file's
            // whole content.
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
            doWriter(bw);
            bw.flush();
        } catch (IOException iox) {
            throw new TorreRexException("exception.invalidlist", new String[]{file.getPath()});
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (Exception e) {
                log.debug(e);
            }
        }
    }

    /**
     * Returns the same text save would write to a file, and turns an IOException into an unchecked
     * exception.
     */
    public String getStringMap() {
        BufferedWriter bw = null;
        try {
            StringWriter sw = new StringWriter();
            bw = new BufferedWriter(sw);
            doWriter(bw);
            bw.flush();
            return sw.toString();
        } catch (IOException iox) {
            throw new TorreRexRuntimeException("exception.invalidlist");
        } finally {
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (Exception e) {
                log.debug(e);
            }
        }
    }

    private void doWriter(BufferedWriter bw) throws IOException {
        ArrayList al = new ArrayList();
        al.addAll(keySet());
        // Sorting needs all keys to be mutually comparable Strings; otherwise ClassCastException
        // escapes, since only IOException is caught by the callers. For example, entries b="1" and
        // a=["x","y"] are written as "a=x<tab>y" followed by "b=1".
        Collections.sort(al);
        for (Iterator it = al.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            Object o = get(key);
            String value;
            if (o instanceof String[]) {
                value = StringUtils.join((String[]) o, PREFERENCE_VALUE_DELIM);
            } else {
                // Any value that is neither a String nor a String array throws ClassCastException
                // here.
                value = (String) o;
            }
            // Keys whose value is null are not written at all.
            if (value == null) {
                continue;
            }
            // Writes each newline as two backslashes followed by n, and each carriage return the
            // same way with r, so every entry stays on one line; doLoader reverses this.
            value = value.replace("\n", "\\\\n").replace("\r", "\\\\r");
            bw.write(key + '=' + value);
            bw.newLine();
        }
        // Combined entries are written after the sorted ones, unescaped and in HashMap order, so
        // their order between saves is not fixed.
        if (_combinedEntries != null) {
            for (Iterator it = _combinedEntries.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry me = (Map.Entry) it.next();
                String key = (String) me.getKey();
                String val = (String) me.getValue();
                bw.write(key + '=' + val);
                bw.newLine();
            }
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------------------------------------------------------------------
    public void addCommentPreferences(Map map) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        if (map == null) {
            return;
        }
        for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
            Object key = it.next();
            try {
                Object obj = map.get(key);
                if (obj instanceof String[]) {
                    String[] vals = (String[]) map.get(key);
                    if (vals.length == 0) {
                        continue;
                    }
                    setCommentValues(key.toString(), vals);
                } else {
                    if (StringUtils.isBlank(obj)) {
                        continue;
                    }

                    // Each run of CR/LF characters becomes the literal text backslash-r
                    // backslash-n; for example, "a" then CR, LF, LF, then "b" becomes a,
                    // backslash, r, backslash, n, b.
                    setCommentValues(key.toString(), new String[]{obj.toString().replaceAll("[\r\n]{1,}", "\\\\r\\\\n")});
                }
            } catch (Exception e) {
                log.error(e.getMessage() + " with " + key.getClass().getName() + " and " + map.get(key).getClass().getName());
            }
        }
    }

    public void setPreferences(Map map) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        if (map == null) {
            return;
        }
        // Clears the map before copying, so an empty input map leaves this map empty; null values
        // are skipped.
        clear();
        for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
            Object key = it.next();
            try {
                Object obj = map.get(key);
                if (obj == null) {
                    continue;
                }
                if (obj instanceof String[]) {
                    String[] vals = (String[]) map.get(key);
                    // setValues joins arrays with tabs, and an empty array leaves the key absent.
                    setValues(key.toString(), vals);
                } else {
                    setValues(key.toString(), new String[]{obj.toString()});
                }
            } catch (Exception e) {
                log.error(e.getMessage() + " with " + key.getClass().getName() + " and " + map.get(key).getClass().getName());
            }
        }
    }

    public void setPreferences(PreferencesMap map) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        if (map == null) {
            return;
        }
        // Replaces the entries with the other map's as they are, including String arrays, and
        // leaves _defaults untouched.
        clear();
        putAll(map);
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // getValues, setValues
    //--------------------------------------------------------------------------------------------------------------------------
    public String[] getValues(String key, String[] defVal) {
        String val = getString(key, null);
        if (val == null) {
            return defVal;
        }
        // String.split drops trailing empty strings, so "a<tab><tab>b<tab>" gives ["a", "", "b"],
        // and an empty stored string gives a single empty element.
        return val.split(PREFERENCE_VALUE_DELIM);
    }

    public String[] getValues(String key) {
        return getValues(key, null);
    }

    public void setValues(String key, String[] vals) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        if ((vals == null) || (vals.length == 0)) {
            remove(key);
        } else {
            // For example, ["x","y"] is stored as "x<tab>y"; a null or empty array removes the key
            // instead.
            put(key, StringUtils.join(vals, PREFERENCE_VALUE_DELIM));
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // getCommentValues, setCommentValues
    //--------------------------------------------------------------------------------------------------------------------------
    public String[] getCommentValues(String key) {
        // Because doLoader keeps prefixed lines under their full key, a loaded line "#$CB$:note=x"
        // makes getCommentValues("note") return ["x"].
        String val = getString(COMBINED_PREFIX + key, null);
        if (val == null) {
            return null;
        }
        return val.split(PREFERENCE_VALUE_DELIM);
    }

    public void setCommentValues(String key, String[] vals) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        if ((vals == null) || (vals.length == 0)) {
            remove(COMBINED_PREFIX + key);
        } else {
            put(COMBINED_PREFIX + key, StringUtils.join(vals, PREFERENCE_VALUE_DELIM));
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // addCombinedEntry
    //--------------------------------------------------------------------------------------------------------------------------
    public void addCombinedEntry(String key, String val) {
        if (_combinedEntries == null) {
            _combinedEntries = new HashMap();
        }
        _combinedEntries.put(key, val);
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // getString, setString
    //--------------------------------------------------------------------------------------------------------------------------
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defVal) {
        Object value = get(key);
        String returnValue;
        // Array values come back joined with tabs; any other non-String value throws
        // ClassCastException.
        if (value instanceof String[]) {
            returnValue = StringUtils.join((String[]) value, PREFERENCE_VALUE_DELIM);
        } else {
            returnValue = (String) value;
        }
        if (returnValue == null) {
            // The defaults are used only when their raw entry is not blank by StringUtils.isBlank.
            // For example, a missing key with a default of "5" gives "5", while a blank default
            // gives defVal. An empty string stored in this map is returned as is, without falling
            // back.
            if (_defaults != null && !StringUtils.isBlank(_defaults.get(key))) {
                returnValue = _defaults.getString(key);
            }
            if (returnValue == null) {
                returnValue = defVal;
            }
        }
        return returnValue;
    }

    public void setString(String key, String val) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        // Storing null removes the key, so getString then falls back to the defaults.
        if (val == null) {
            remove(key);
        } else {
            put(key, val);
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // getBoolean, setBoolean
    //--------------------------------------------------------------------------------------------------------------------------
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defVal) {
        String val = getString(key);
        if (val == null) {
            return defVal;
        }
        // Text that StringUtils.convertToBoolean rejects gives defVal, with the exception logged
        // at debug level.
        try {
            return StringUtils.convertToBoolean(val);
        } catch (Exception e) {
            log.debug(e);
            return defVal;
        }
    }

    public void setBoolean(String key, boolean val) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        // Unlike the numeric setters, this has no value that means removal, so the key is always
        // stored.
        put(key, StringUtils.toString(val));
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // getInt, setInt
    //--------------------------------------------------------------------------------------------------------------------------
    public int getInt(String key) {
        // Integer.MIN_VALUE stands for "no value"; setInt removes the key for that same number, so
        // setInt(k, getInt(k)) leaves a missing key missing.
        return getInt(key, Integer.MIN_VALUE);
    }

    public int getInt(String key, int defVal) {
        String val = getString(key);
        if (val == null) {
            return defVal;
        }
        try {
            return StringUtils.convertToInt(val);
        } catch (Exception e) {
            log.debug(e);
            return defVal;
        }
    }

    public void setInt(String key, int val) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        // Stores the number as text; only Integer.MIN_VALUE removes the key.
        if (val == Integer.MIN_VALUE) {
            remove(key);
        } else {
            put(key, StringUtils.toString(val));
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // getLong, setLong
    //--------------------------------------------------------------------------------------------------------------------------
    public long getLong(String key) {
        // Long.MIN_VALUE plays the same no-value role as in getInt and setLong.
        return getLong(key, Long.MIN_VALUE);
    }

    public long getLong(String key, long defVal) {
        String val = getString(key);
        if (val == null) {
            return defVal;
        }
        try {
            return StringUtils.convertToLong(val);
        } catch (Exception e) {
            log.debug(e);
            return defVal;
        }
    }

    public void setLong(String key, long val) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        // Only Long.MIN_VALUE removes the key; every other value is stored as text.
        if (val == Long.MIN_VALUE) {
            remove(key);
        } else {
            put(key, StringUtils.toString(val));
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // getDouble, setDouble
    //--------------------------------------------------------------------------------------------------------------------------
    public double getDouble(String key) {
        return getDouble(key, Double.NEGATIVE_INFINITY);
    }

    public double getDouble(String key, double defVal) {
        String val = getString(key);
        if (val == null) {
            return defVal;
        }
        try {
            // Double.parseDouble ignores surrounding whitespace and accepts "NaN" and "-Infinity".
            // A stored "-Infinity" therefore reads back as the same value used for a missing key.
            return Double.parseDouble(val);
        } catch (Exception e) {
            log.debug(e);
            return defVal;
        }
    }

    public void setDouble(String key, double val) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        // NaN never equals NEGATIVE_INFINITY, so NaN is stored rather than removed.
        if (val == Double.NEGATIVE_INFINITY) {
            remove(key);
        } else {
            put(key, StringUtils.toString(val));
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // getFloat, setFloat
    //--------------------------------------------------------------------------------------------------------------------------
    public float getFloat(String key) {
        // Float.NEGATIVE_INFINITY is the no-value marker here, matching setFloat.
        return getFloat(key, Float.NEGATIVE_INFINITY);
    }

    public float getFloat(String key, float defVal) {
        String val = getString(key);
        if (val == null) {
            return defVal;
        }
        try {
            return StringUtils.convertToFloat(val);
        } catch (Exception e) {
            log.debug(e);
            return defVal;
        }
    }

    public void setFloat(String key, float val) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        // Only negative infinity removes the key; every other float, including NaN, is stored as
        // text.
        if (val == Float.NEGATIVE_INFINITY) {
            remove(key);
        } else {
            put(key, StringUtils.toString(val));
        }
    }

    //--------------------------------------------------------------------------------------------------------------------------
    // getAtDate, setAtDate
    //--------------------------------------------------------------------------------------------------------------------------
    public AtDate getAtDate(String key) {
        return getAtDate(key, null);
    }

    public AtDate getAtDate(String key, AtDate defVal) {
        String val = getString(key);
        if (val == null) {
            return defVal;
        }
        try {
            // The text is parsed with the default time zone; text that fails to parse gives
            // defVal.
            return StringUtils.convertToAtDateWithDefaultTimeZone(val);
        } catch (Exception e) {
            log.debug(e);
            return defVal;
        }
    }

    public void setAtDate(String key, AtDate val) {
        if (_prefType == PreferencesTypeEnum.GLOBAL) {
            return;
        }
        if (val == null) {
            remove(key);
        } else {
            // Stored in the form produced by StringUtils.toLongString; null removes the key.
            put(key, StringUtils.toLongString(val));
        }
    }
}
