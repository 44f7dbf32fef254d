/*
 * Loads build metadata once from /buildVersion.xml on the classpath and serves it through a lazily
 * created singleton. The constructor parses the file with dom4j and init copies six required
 * attributes from the root element into fields. A value starting with "$" counts as unset. Any
 * Exception thrown during loading, including init's format checks, is rethrown as
 * BuildVersionFileNotFoundException. The build date and timestamp getters also depend on
 * DeveloperProperties, replacing the date with the class-load time inside IntelliJ.
 */
package com.torrerex.common;

import com.torrerex.util.AtDate;
import com.torrerex.util.DeveloperProperties;
import com.torrerex.util.StringUtils;
import com.torrerex.util.log.Logger;

import java.io.IOException;
import java.io.InputStream;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Reads the build version information of the application from buildVersion.xml.
 */
public class BuildVersion {
    private static Logger log = Logger.getLogger(BuildVersion.class);

    // file containing the version data
    private static final String BUILD_VERSION_XML = "/buildVersion.xml";

    //The time the class was loaded, used as build date when running from inside IntelliJ.
    private static final long NOW = System.currentTimeMillis();

    private String _torreRexVersion;
    private String _releaseName;
    private String _codeRevision;
    private String _codeBranch;

    private Integer _databaseVersion;

    private AtDate _buildDate;

    private Document _document;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile BuildVersion __instance;
    private static final Object lock=new Object();

    public static BuildVersion getInstance() {
        if (__instance == null) {
            synchronized (lock) {
                // Checked again under the lock, because two threads can both pass the first null
                // test and only one should parse the file.
                if (__instance == null) {
                    __instance=new BuildVersion();
                }
            }
        }
        return __instance;
    }

    /**
     * Clears the cached instance without holding the lock.
     */
    public static void resetInstance() {
        // The next getInstance call parses the file again.
        __instance = null;
    }

    private BuildVersion() {
        InputStream in = null;
        try {
            in = this.getClass().getResourceAsStream(BUILD_VERSION_XML);
            SAXReader reader = new SAXReader();
            _document = reader.read(in);
            init();
        } catch (Exception e) {
            // Wraps parse errors and init's format errors alike, with the original kept as the
            // cause.
            throw new BuildVersionFileNotFoundException(BUILD_VERSION_XML, e);
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException ioe) {
                    log.debug(ioe);
                }
            }
        }
    }

    private void init() throws SystemConfigurationException {
        // Guards init against being reached without a parsed document.
        if (_document == null) {
            throw new BuildVersionFormatException("Document could not be read");
        }
        Element root = _document.getRootElement();

        Attribute attr = root.attribute("torreRexVersion");
        if (attr == null) {
            throw new BuildVersionFormatException("torreRexVersion attribute not found");
        }

        // A value starting with "$" is treated as unset: torreRexVersion falls back to "4.0", the
        // other strings to "".
        _torreRexVersion = attr.getValue().startsWith("$") ? "4.0" : attr.getValue();
        attr = root.attribute("releaseName");
        if (attr == null) {
            throw new BuildVersionFormatException("releaseName attribute not found");
        }
        _releaseName = attr.getValue().startsWith("$") ? "" : attr.getValue();
        attr = root.attribute("codeRevision");
        if (attr == null) {
            throw new BuildVersionFormatException("codeRevision attribute not found");
        }
        _codeRevision = attr.getValue().startsWith("$") ? "" : attr.getValue();
        attr = root.attribute("codeBranch");
        if (attr == null) {
            throw new BuildVersionFormatException("codeBranch attribute not found");
        }
        _codeBranch = attr.getValue().startsWith("$") ? "" : attr.getValue();

        attr = root.attribute("databaseVersion");
        if (attr == null) {
            throw new BuildVersionFormatException("databaseVersion attribute not found");
        }
        try {
            // A blank or "$" value leaves _databaseVersion null, and getDatabaseVersion later
            // reports 0; a value like "12a" fails to parse and becomes a format error.
            if (!(StringUtils.isBlank(attr.getValue()) || attr.getValue().startsWith("$"))) {
                _databaseVersion = new Integer(attr.getValue());
            }
        } catch (Exception e) {
            throw new BuildVersionFormatException("databaseVersion must be an integer value: "+attr.getValue());
        }

        attr = root.attribute("buildDate");
        if (attr == null) {
            throw new BuildVersionFormatException("buildDate attribute not found");
        }
        try {
            // A blank or "$" value leaves _buildDate null; any text AtDate cannot parse becomes a
            // format error.
            if (!(StringUtils.isBlank(attr.getValue()) || attr.getValue().startsWith("$"))) {
                _buildDate = new AtDate(attr.getValue());
            }
        } catch (Exception e) {
            throw new BuildVersionFormatException("buildDate not formatted properly: "+attr.getValue());
        }
    }

    /**
     * Returns the current build version for this instance of the TorreRex Application.
     */
    public String getTorreRexVersion() {
        return _torreRexVersion;
    }

    public String getReleaseName() {
        return this._releaseName;
    }

    public String getCodeRevision() {
        return this._codeRevision;
    }

    public String getCodeBranch() {
        return this._codeBranch;
    }

    public int getDatabaseVersion() {
        if (_databaseVersion == null) {
            // Stores 0 for an unset version so later calls return the same value.
            _databaseVersion = 0;
        }
        return _databaseVersion;
    }

    public AtDate getBuildDate() {
        if (isRunningFromInsideIntelliJ()) {
            // Uses the time this class was loaded, so each IntelliJ run reports a fresh date while
            // a run stays on one value.
            return new AtDate(NOW);
        }
        return new AtDate(_buildDate);
    }

    public int getBuildTimestamp() {
        if (DeveloperProperties.isCacheBusterDisabled()) {
            // When the cache buster is off, every time on one day maps to that day's start, so the
            // value changes only daily; otherwise it is exact epoch seconds.
            return (int) (getBuildDate().getStartOfDay().getTimeInMillis() / 1000L);
        }
        return (int) (getBuildDate().getTimeInMillis() / 1000L);
    }

    public boolean isRunningFromInsideIntelliJ() {
        return DeveloperProperties.isRunningFromInsideIntelliJ();
    }
}
