/*
 * Names the XML elements and attributes that the preferences definition files use.
 * PreferencesConfig looks up group elements with CONFIG_GROUP and reads the root's ALLOWEDTYPES
 * attribute, and it reaches every constant through the interface it implements. The values must
 * match the files' tag and attribute names exactly, since XML names are case-sensitive.
 */
package com.torrerex.util.prefs;

/**
 * responsible for defining magic strings used in the PreferencesFile xml
 */

public interface PreferencesConfigFileConstants {

    public static final String TORREREX_CONFIG = "torrerex-config";

    public static final String ADVANCED_CONFIG = "advanced-config";

    public static final String ASP_CONFIG_PREFS = "asp-config";

    public static final String PREFS_CONFIG = "prefs-config";

    /**
     * Root attribute whose text canSaveToPreferenceType searches for a preferences type's decimal
     * value.
     */
    public static final String ALLOWEDTYPES = "allowedtypes";

    /**
     * validate() iterates only the root's direct children with this name.
     */
    public static final String CONFIG_GROUP = "config-group";

    public static final String NAME = "name";

    public static final String CONFIG_PARAM = "config-param";

    public static final String CONFIG_OPTIONS = "config-options";

    public static final String CONFIG_OPTION = "config-option";

    public static final String OPTIONS_PROVIDER = "options-provider";

    public static final String ENUMCLASS = "enumclass";

    public static final String ENUMTYPE = "enumtype";

    public static final String VISIBLEONLY = "visibleonly";

    public static final String METHOD = "method";

    public static final String PARAM_NAME = "param-name";

    public static final String PARAM_OLDNAME = "param-oldname";

    public static final String PARAM_DISPLAYNAME = "param-displayname";

    public static final String PARAM_DESC = "param-desc";

    public static final String PARAM_VALUE = "param-value";

    public static final String DEFAULT_VALUE = "default-value";

    public static final String DATATYPE = "datatype";

    public static final String ISREQUIRED = "isrequired";

    public static final String DISPLAYTYPE = "displaytype";

    public static final String DISPLAYSIZE = "displaysize";

    public static final String VALUE = "value";

    public static final String LABEL = "label";

    public static final String SEQUENCE = "sequence";

    public static final String SHAREDROW = "sharedrow";

    public static final String SHAREPARAM = "shareparam";

    public static final String SAVEENCRYPTED = "saveencrypted";

    public static final String PREVIEW_IMAGE = "previewimage";

    public static final String PREVIEW_TEXT = "previewtext";

    public static final String HIDDEN = "hidden";

    /**
     * Unlike the other names here it is camelCase, and files must spell it that way.
     */
    public static final String ORDERBY = "orderBy";
}
