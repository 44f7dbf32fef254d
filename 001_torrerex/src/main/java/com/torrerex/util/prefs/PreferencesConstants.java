/*
 * Holds directory names, a file suffix for preferences storage and one shared empty
 * PreferencesMap.
 */
package com.torrerex.util.prefs;

public interface PreferencesConstants {

    /**
     * Built once with two null arguments and held as a single static instance, so every user of
     * this constant shares the same object.
     */
    public static final PreferencesMap EMPTY_PREFERENCESMAP = new PreferencesMap(null, null);

    public static final String PREFS_DIR = "prefs";

    public static final String WHATSNEW_DIR = "whatsnew";

    public static final String CUSTOMER_DIR = "customer";

    public static final String USER_DIR = "user";

    public static final String APPGLOBAL_DIR = "global";

    public static final String VIEW_DIR = "views";

    public static final String FILTER_DIR = "filters";

    public static final String GROUPBYS_DIR = "groupbys";

    public static final String REPORTS_DIR = "reports";

    public static final String AVATARS_DIR = "avatars";

    public static final String UI_DIR = "ui";
    
    public static final String SSO_DIR = "sso";
    
    public static final String BRANDING_DIR = "branding";
    
    public static final String ANNOUNCEMENT_DIR = "announcement";

    public static final String PROPERTIES_SUFFIX = ".properties";

}
