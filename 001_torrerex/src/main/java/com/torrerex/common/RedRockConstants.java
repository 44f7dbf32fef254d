/*
 * Shared constants for the application: JNDI names of JMS destinations and connection factories,
 * time and cache durations, property and session keys, database vendor identifiers, sentinel
 * values standing for null in primitive fields, mapping flags, license profile and configuration
 * keys, permission ranks, and file filters for walking module directory trees. As an interface,
 * every field is implicitly public, static and final, so the FileFilter instances below are single
 * shared objects; they hold no state, so sharing them is harmless.
 */
package com.torrerex.common;

import java.io.File;
import java.io.FileFilter;

public interface RedRockConstants {
    /**
     * The java:jboss/exported/ prefix places these destinations in the JBoss/WildFly namespace
     * that is visible to remote JNDI clients, not only to code inside the server.
     */
    public String TOPLINK_SYNCH_TOPIC = "java:jboss/exported/jms/topic/toplinkSynchronization";
    public String CACHE_SYNCH_TOPIC = "java:jboss/exported/jms/topic/cacheSynchronization";
    public String APPLICATION_EVENT_QUEUE = "java:jboss/exported/jms/queue/applicationEvent";
    public String EXTERNAL_EVENT_QUEUE = "java:jboss/exported/jms/queue/externalEventQueue";
    public String BACKGROUND_JOB_QUEUE = "java:jboss/exported/jms/queue/backgroundJobQueue";
    public String XA_CONNECTION_FACTORY = "XAConnectionFactory";
    public String CONNECTION_FACTORY = "java:/ConnectionFactory";
    public String DEFAULT_TRANSACTION_MANAGER = "java:/TransactionManager";

    public int MAX_JMS_OVERFLOWSIZE = 500;

    /**
     * The product is computed in int arithmetic (604,800,000) and only then widened to long; it
     * fits below Integer.MAX_VALUE, but a larger literal product here would overflow before the
     * widening.
     */
    public long MILLIS_IN_A_WEEK = 7 * 24 * 60 * 60 * 1000;

    public int MILLIS_PER_MIN = 60 * 1000;
    /**
     * 24 * 60 * 60,000 = 86,400,000 ms, still within int range.
     */
    public int MILLIS_PER_DAY = 24 * 60 * MILLIS_PER_MIN;

    public int ZERO_CACHE_TIME_SECONDS = 0;
    /**
     * Seconds: the short time is 86,400 (one day) and the long time is 31,536,000 (365 days,
     * ignoring leap years).
     */
    public int SHORT_CACHE_TIME_SECONDS = 24 * 60 * 60;
    public int LONG_CACHE_TIME_SECONDS = 365 * 24 * 60 * 60;

    // Survey Constants

    public static final String SHOW_SURVEY = "showSurvey";
    public static final String SHOW_SURVEY_CHECKED = "showSurveyChecked";
    public static final String USER_SURVEY_PREFERENCE = "userSurveyPreference";
    public static final String NPS_DISABLED_CUSTOMER_PREFERENCE = "npsDisabled";
    public static final String SURVEY_NEVER_SHOW_PREF = "never-show";
    public static final String SURVEY_GO_AWAY_PREF = "go-away";
    public static final int SURVEY_EXPIRE_DAYS = 180;
    public static final int SURVEY_USER_CREATE_DATE_PERIOD = 90;
    public static final int SURVEY_USER_LOGIN_COUNT = 5;
    public static final int THIRTY_DAYS = 30;

    public final static String WHATS_NEW_AVAILABLE = "whatsNewAvailable";

    public final static String BIND_ADDRESS = "bind.address";

    public final static String APPINFO_ID = "1";
    public final static String TORREREX_VERSION = "4.0";

    public final static String UOW_HADCHANGES = "UOW.hadchanges";
    public final static String SHOULD_RETRY_QUERY = "$$rkSRQ";
    public final static String NEW_OBJECT_CACHE = "$$newobjCache";
    public final static String INDEX_HINTS = "$$IndexHints";
    public final static String LINK_HOST_NAME = "$$linkhostname";
    public final static String LINK_PORT = "$$linkport";
    public final static String EVENT_OBJ_CODE = "$$eventobjcode";
    public final static String AUDIT_NOTE_ID = "$$auditNoteID";
    public final static String TIME_ZONE_ID = "$$timeZoneID";

    public final static String ORACLE = "oracle";
    public final static String ORACLE_RAC = "oraclerac";
    public final static String MSSQL = "mssql";
    public final static String MSSQL2005 = "mssql2005";
    public final static String MYSQL = "mysql";
    public final static String MYSQLUTF8 = "mysqlutf8";
    /**
     * A byte limit, not a character limit, so text in a multi-byte encoding fits fewer characters
     * than this.
     */
    public final static int VARCHAR_MAX_BYTES_ORACLE = 4000;

    public final static String CLUSTER_ENABLED = "clusterEnabled";

    /**
     * Transaction Read DataSource name.
     */
    public final static String READPOOL = "ReadPool";
    public final static String REPORTPOOL = "ReportPool";

    /**
     * Sentinels marking a primitive field as having no value; each is the extreme low value of its
     * type, so that real value itself cannot be stored as data. Negative infinity compares equal
     * to itself with ==, unlike NaN, so a plain equality test detects these.
     */
    public final static double DOUBLE_NULL = Double.NEGATIVE_INFINITY;
    public final static float FLOAT_NULL = Float.NEGATIVE_INFINITY;
    public final static int INT_NULL = Integer.MIN_VALUE;
    public final static long LONG_NULL = Long.MIN_VALUE;
    public final static short SHORT_NULL = Short.MIN_VALUE;
    public final static byte BYTE_NULL = Byte.MIN_VALUE;
    public final static char CHAR_NULL = (char) 0;

    /**
     * A zero-length array cannot be changed, so this one instance can be shared by every caller.
     */
    public static final String[] NO_JEXL_FILTER = {};

    /**
     * Each value is a distinct power of two, so flags combine with | and are tested with &:
     * LAZY_READ | READ_ONLY is 9, and 9 & READ_ONLY is non-zero while 9 & JOIN_READ is zero.
     */
    public final static int LAZY_READ = 1;
    public final static int BATCH_READ = 2;
    public final static int JOIN_READ = 4;
    public final static int READ_ONLY = 8;
    public final static int PRIVATE_OWNED = 16;
    public final static int TARGET_MAPPED = 32;

    public final static String MAPPINGS_BY_NAME = "mappingsByName";

    public static final String FULL_LICENSE_PROFILE = "default.portalprofile.fulluser";
    public static final String REQUESTOR_LICENSE_PROFILE = "default.portalprofile.requestor";
    public static final String LIMITED_LICENSE_PROFILE = "default.portalprofile.client";
    public static final String TEAM_LICENSE_PROFILE = "default.portalprofile.teamuser";
    public static final String EXTERNAL_LICENSE_PROFILE = "default.portalprofile.external";
    public static final String REVIEW_LICENSE_PROFILE = "default.portalprofile.review";

    public static final String TORREREX_DOC_HOME = "TORREREX_DOC_HOME";
    public static final String TEMP_DIR = "temp";
    /**
     * Variable DataExtension related constants for data extensions
     */
    public static final String DATAEXTENSION_MAPPING_NAME = "parameterValues";
    public static final String DATAEXTENSION_ATTRIBUTE_NAME = "parameterValues";
    public static final String DATAEXTENSION_PARAMETERNAME_ATTRIBUTE_NAME = "parameterName";
    public static final String DATAEXTENSION_TEXTVAL_ATTRIBUTE_NAME = "textVal";
    public static final String DATAEXTENSION_DATEVAL_ATTRIBUTE_NAME = "dateVal";
    public static final String DATAEXTENSION_NUMBERVAL_ATTRIBUTE_NAME = "numberVal";
    public static final String DATAEXTENSION_TEXTVAL_FIELD_NAME = "textVal";
    public static final String DATAEXTENSION_DATEVAL_FIELD_NAME = "dateVal";
    public static final String DATAEXTENSION_NUMBERVAL_FIELD_NAME = "numberVal";
    public static final String ALL_PARAMS = "$$allParams";
    public static final String ALLOWED_ACTIONS = "ALLOWEDACTIONS";
    public static final String ORACLE_ARRAY_SUPPORT = "oracleArraySupport";
    public static final String XML = "xml";
    // modules related constants
    public static final String MODULES_DIR = "modules";
    public static final String MODULES_MENUS_DIR = "menus";
    public static final String MODULES_TILES_DIR = "tiles";
    public static final String MODULES_STRUTS_DIR = "struts";

    /**
     * Accepts only a directory whose name equals "modules" exactly (case-sensitive), suited to
     * File.listFiles(FileFilter) on a parent folder.
     */
    public static FileFilter MODULES_DIRECTORY_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return file.isDirectory() && file.getName().equals(MODULES_DIR);
        }
    };

    /**
     * Same test as above, for the "menus" subdirectory.
     */
    public static FileFilter MODULES_MENUS_DIRECTORY_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return file.isDirectory() && file.getName().equals(MODULES_MENUS_DIR);
        }
    };

    /**
     * Same test, for the "tiles" subdirectory.
     */
    public static FileFilter MODULES_TILES_DIRECTORY_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return file.isDirectory() && file.getName().equals(MODULES_TILES_DIR);
        }
    };

    /**
     * Same test, for the "struts" subdirectory.
     */
    public static FileFilter MODULES_STRUTS_DIRECTORY_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return file.isDirectory() && file.getName().equals(MODULES_STRUTS_DIR);
        }
    };

    /**
     * Directories are accepted too, so a recursive listing can descend into them. The name test is
     * case-sensitive and has no dot: "a.xml" and "axml" both match, "A.XML" does not.
     */
    public static FileFilter XML_FILE_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return file.isDirectory() || file.getName().endsWith("xml");
        }
    };

    /**
     * Accepts every directory and rejects every other entry, whatever its name.
     */
    public static FileFilter DIRECTORY_FILTER = new FileFilter() {
        @Override
        public boolean accept(File file) {
            return file.isDirectory();
        }
    };

    /**
     * The key used to store the customer-level configuration xml
     */
    public String CUSTOMER_CONFIG = "customer.config";

    /**
     * The key used to store the customer URL-level configuration xml
     */
    public String CUSTOMER_URL_CONFIG = "customer.url.config";

    /**
     * The key used to store the global URL-level configuration xml
     */
    public String GLOBAL_URL_CONFIG = "global.url.config";

    /**
     * The key used to store the version-update configuration xml
     */
    public String VERSION_UPDATE_CONFIG = "version.update.config";

    public String NOTIFICATION_CONFIG = "notification.config";

    public String PASSWORD_CONFIG = "password.config";

    public String PROJECT_MANAGEMENT_CONFIG = "project.mgmt.config";

    public String PORTFOLIO_MANAGEMENT_CONFIG = "portfolio.mgmt.config";

    public String TIMESHEET_CONFIG = "timesheet.config";

    public String UI_CONFIG = "ui.config";

    public String HELPDESK_CONFIG = "helpdesk.config";
    
    public String USERINVITE_CONFIG = "userinvite.config";

    public String INLINE_JAVASCRIPT_CONFIG = "inlinejs.config";

    public String DEFAULT_HELP_URL = "https://help.vendor.example/";

    public String TORREREX_BEACON_URL = "https://beacon.vendor.example";
    
    /**
     * Contains two {!$$...} placeholder tokens, for protocol and host, embedded in the query
     * string.
     */
    public String TORREREX_WHATSNEW_URL = "http://www.vendor.example/clik/v4r14?install_url={!$$PROTOCOL}//{!$$HOST}";

    public String CDT = "sd";

    public String ENUM_CLASS_PATH = "com.torrerex.common.constants";

    public static final String ZIP_DOWNLOAD_LIMIT_KEY = "zipDownloadLimit";

    public static final int PORTAL_TAB_LENGTH_LIMIT = 6;

    public static final int PORTAL_TAB_SECTION_LENGTH_LIMIT = 3;

    public static final int CUSTOM_STATUS_KEY_LENGTH_LIMIT = 3;

    public static final int CUSTOM_ENUM_MAX_LABEL_LENGTH = 30;

    public static final int DEFAULT_MAX_JOURNAL_FIELDS = 300;
	/** Maximum length for number of objects in 'My Updates' module */
	public static final int DEFAULT_MAX_UPDATES_LIST = 200;

    /** Flag for marking a session as read-only */
    public static final String READ_ONLY_SESSIONID_FLAG = "!readOnly";

    /**
     * Ranks run numerically from 99 down to 0. TEAMMEMBER and INDIVIDUALCONTRIBUTOR both have 25,
     * so a comparison on rank alone cannot tell them apart.
     */
    public static final int RANK_SYSADMIN = 99;
    public static final int RANK_MULTIGROUPADMIN = 85;
    public static final int RANK_GROUPADMIN = 80;
    public static final int RANK_PORTFOLIOMANAGER = 65;
    public static final int RANK_EXECUTIVE = 60;
    public static final int RANK_PROJECTMANAGER = 50;
    public static final int RANK_TEAMMEMBER = 25;
    public static final int RANK_REVIEW = 20;
    public static final int RANK_INDIVIDUALCONTRIBUTOR = 25;
    public static final int RANK_READONLY = 10;
    public static final int RANK_REQUESTOR = 5;
    public static final int RANK_EXTERNAL = 0;

    public static final String TORREREX_COOKIE = "torrerex";
    public static final String LOGINAS_COOKIE = "loginas.torrerex";

    /** Maximum number of years we will go in each direction for minDate, maxDate when calculating dates */
    public static final long MAX_AUTO_CALCULATION_DURATION_YEARS = 15L;
}
