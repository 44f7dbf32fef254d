package com.torrerex.web;

import com.torrerex.common.RedRockConstants;

/**
 * Implementing classes see these constants and the inherited RedRockConstants ones by simple name;
 * a field declared here with an inherited name hides the inherited one.
 */
public interface MVCConstants extends RedRockConstants {
    /**
     * The context messages. This is a Set containing a number of ContextMessage instances
     */
    public static final String CONTEXT_MESSAGES = "torrerex-context_messages";

    /**
     * The context messages. This is a Set containing a number of ContextMessages containing informational message that will fade out
     */
    public static final String CONTEXT_FADEOUT_MESSAGES = "torrerex-context_fadeout_messages";

    /**
     * The context errors. This is a Set containing a number of ContextErrors instances
     */
    public static final String CONTEXT_ERRORS = "torrerex-context_errors";

    /**
     * A collection of titles for a screen. These titles are used as the browser's window title
     */
    public static final String CONTEXT_TITLES = "torrerex-context_titles";

    /**
     * The global messages. This is a Set containing a number of GlobalMessage instances
     */
    public static final String GLOBAL_MESSAGES = "torrerex-global_messages";

    /**
     * The global errors. This is a Set containing a number of GlobalError instances
     */
    public static final String GLOBAL_ERRORS = "torrerex-global_errors";

    /**
     * Flag to ignore the context messages
     */
    public static final String IGNORE_CONTEXT_MESSAGES = "context_messages_ignore";

    // constants for working with site messages
    public static final String SITE_MESSAGES_ERROR = "site_message_error";
    public static final String SITE_MESSAGES_WARNING = "site_message_warning";
    public static final String SITE_MESSAGES_INFO = "site_message_info";
    public static final String SITE_BANNER_MESSAGE = "site_banner_message";
    public static final String SITE_BANNER_TYPE = "site_banner_type";

    /**
     * Where a wireless counterpart exists below, its value is "wireless_" plus this value, e.g.
     * "wireless_" + "noauth". Keep pairs in step when renaming.
     */
    public static final String SUCCESS = "success";
    public static final String ERROR = "error";
    public static final String REDO = "redo";
    public static final String SYSERROR = "syserror";
    public static final String NOPRIVS = "noprivs";
    public static final String NOAUTH = "noauth";
    public static final String NOASPAUTH = "noaspauth";
    public static final String DEBUG = "debug";
    public static final String NOENV = "noenv";
    public static final String NOCONFIG = "noconfig";
    public static final String NOLICENSE = "nolicense";
    public static final String NODB = "nodb";
    public static final String NEEDSCHEMA = "needschema";
    public static final String NEEDUPGRADE = "needupgrade";
    public static final String LICENSEAGREEMENT = "licenseagreement";
    public static final String LICENSEEXCEEDED = "licenseexceeded";
    public static final String LICENSEEXPIRED = "licenseexpired";
    public static final String LICENSEEXCEEDEDTEMP = "licenseexceededtemp";
    public static final String LICENSEINVALID = "licenseinvalid";
    public static final String PASSWORDEXPIRED = "passwordexpired";
    public static final String RELOADPAGE = "reloadpage";
    public static final String DOMAINAUTHENTICATIONFAILURE = "domainauthenticationfailure";
    public static final String TRUSTEDSITEREDIRECT = "trustedsiteredirect";
    
    // used for auto-register of buttons etc
    public static final String AJAX = "ajax";
    /**
     * The values are abbreviated differently from the names, so match on the value.
     */
    public static final String AJAX_PARAMETERS = "ajax_params";
    public static final String AJAX_RETURN_VALUES = "ajax_ret_values";

    public static final String STANDALONE = "standalone";

    public static final String FORCE_SCRIPTVARS = "force_scriptvars";

    // wireless forwards
    public static final String WIRELESS = "wireless";
    /**
     * Not every result above has a wireless form; for example there is none for LICENSEEXPIRED,
     * LICENSEINVALID or RELOADPAGE.
     */
    public static final String WIRELESS_SUCCESS = "wireless_success";
    public static final String WIRELESS_ERROR = "wireless_error";
    public static final String WIRELESS_REDO = "wireless_redo";
    public static final String WIRELESS_SYSERROR = "wireless_syserror";
    public static final String WIRELESS_NOPRIVS = "wireless_noprivs";
    public static final String WIRELESS_NOAUTH = "wireless_noauth";
    public static final String WIRELESS_DEBUG = "wireless_debug";
    public static final String WIRELESS_NOENV = "wireless_noenv";
    public static final String WIRELESS_NOCONFIG = "wireless_noconfig";
    public static final String WIRELESS_NOLICENSE = "wireless_nolicense";
    public static final String WIRELESS_NODB = "wireless_nodb";
    public static final String WIRELESS_NEEDSCHEMA = "wireless_needschema";
    public static final String WIRELESS_NEEDUPGRADE = "wireless_needupgrade";
    public static final String WIRELESS_LICENSEEXCEEDED = "wireless_licenseexceeded";
    public static final String WIRELESS_LICENSEEXCEEDEDTEMP = "wireless_licenseexceededtemp";
    public static final String WIRELESS_PASSWORDEXPIRED = "wireless_passwordexpired";

    // session attribute telling that FLEX app has been visited
    public static final String VISITED = "visited";

    public static final String WIZARDSTEP = "wizstep";

    /**
     * These values are capitalized, unlike the lower-case keys above, and String.equals
     * comparisons are case-sensitive.
     */
    public static final String COPY = "Copy";
    public static final String MOVE = "Move";
    public static final String NEW = "New";
    public static final String OPEN = "Open";
    public static final String LIST = "List";
    public static final String PAGEDLIST = "PagedList";
    public static final String TITLE = "Title";
    public static final String SEARCH = "Search";
    public static final String EDIT = "Edit";
    public static final String SETUP = "Setup";
    public static final String ADJUST = "Adjust";
    public static final String HOME = "Home";
    public static final String BULK = "Bulk";
    public static final String BULKEDIT = "BulkEdit";
    public static final String BULKEDIT_FORM = "BulkEdit_Form";
    public static final String BULKDELETE = "BulkDelete";
    public static final String FORCE = "Force";
    public static final String BULKFORCE = "BulkForce";
    public static final String WORKSHEETEDIT = "WorksheetEdit";
    public static final String WORKSHEETADJUST = "WorksheetAdjust";
    public static final String RETRIEVE = "Retrieve";
    public static final String ADD = "Add";
    public static final String DELETE = "Delete";
    public static final String VIEW = "View";
    public static final String MAP = "Map";
    public static final String UPDATECUSTOMDATA = "UpdateCustomData";
    public static final String INLINE = "Inline";
    public static final String LOGO = "Logo";
    public static final String ACTION = "Action";

    public static final String ENTERPRISE_ONLY = "enterpriseOnly";
    public static final String ENTERPRISE_SECURITY_CLASS = "enterpriseSecurityClass";
    public static final String ENTERPRISE_SECURITY_ACTION = "enterpriseSecurityAction";

    // attributes related to getting access/ui information
    public static final String VIEW_CONTROL = "view_control";
    public static final String GROUP_CONTROL = "group_control";

    public static final String VIEW_DEFINITION = "view_definition";
    public static final String VIEW_UIVIEW = "view_uiview";
    public static final String VIEW_UIKEY = "view_uikey";
    public static final String EXCLUDE_VIEW_UIKEY = "exclude_view_uikey";
    public static final String VIEW_ID = "view_id";
    public static final String VIEW_LAYOUT_TYPE = "view_layout_type";
    public static final String VIEW_TYPE = "view_type";
    public static final String NON_STICKY = "non_sticky";
    public static final String FETCH_VIEW_ALWAYS = "fetch_view_always";
    public static final String VIEW_INCLUDE = "view_include";
    public static final String VIEW_TYPE_INCLUDE = "view_type_include";
    public static final String BLANK = "blank";
    public static final String FILTER_CONTROL = "filter_control";
    public static final String FILTER_ID = "filter_id";
    public static final String UI_FILTER = "ui_filter";
    public static final String FILTER_KEY = "filter_key";
    public static final String FILTERED_RESULTS = "filtered_results";
    /**
     * Uses a hyphen where the neighbouring keys use underscores.
     */
    public static final String MULTI_FILTER = "multi-filter";
    public static final String FILTER_INCLUDE = "filter_include";
    public static final String RETURNTYPE = "returntype";
    public static final String RETURNTYPE_LINK = "link";
    public static final String RETURNTYPE_FORM = "form";
    public static final String GROUP_ID = "group_id";
    public static final String GROUP_KEY = "group_key";
    public static final String UI_GROUP = "ui_group";
    public static final String GROUP_INCLUDE = "group_include";

    public static final String HIDDEN_STACK_TRACE = "hidden_stack_trace";

    // attributes related specifically to Report Wizards
    public static final String RESULTS = "results";

    // 	used to ignore preparing the passed in data itself (but may still prepare its sub-data)
    public static final String IGNORE_PREP = "ignore_prep";
    
    // used to differentiate between normal detail and list record page display
    public static final String DATA_DETAILS = "data_details";
    public static final String DATA_LIST = "data_list";
    public static final String DATA_LIST_HEIRARCHY = "data_list_heirarchy";
    public static final String DATA_LIST_SELECTED_HEIRARCHY = "data_list_selected_heirarchy";
    public static final String DATA_LIST_NAME = "data_list_name";
    public static final String DATA_LIST_SIZE = "data_list_size";

    //	attribute used for overriding the tabs enum on the details page
    public static final String TABS_OVERRIDE_ENUM = "tabs_override_enum";

    // for specifying which sections enum (and display order) should be used when viewing detail records
    public static final String DETAIL_SECTIONS_ENUM = "detail_sections_enum";

    // used to disable the non-existent required tabs for forwards that might normally include tabs, but just want to display core data
    public static final String DISABLE_NONREQUIRED_TABS = "disable_nonrequired_tabs";

    // this is the list of field ids to use for the secondary section
    public static final String DETAIL_SECTIONS = "detail_sections";
    // this is the full list of available field ids for the secondary section
    public static final String AVAILABLE_DETAIL_SECTIONS = "available_detail_sections";

    // used specifically for detail of hours (where subhours should drill-down, not summary data)
    public static final String MORE_RESULTS = "more_results";

    // used by search queries and by search results to specify if result set was truncated by a max results value
    public static final String MAX_RESULTS = "max_results";

    public static final String CUSTOM_DATA_FORMS = "custom_data_forms";

    // attribute(s) to specifically deal with custom tabs
    public static final String CUSTOM_DATA = "custom_data";

    // attribute used to "ignore" any user, queue or group preferences
    public static final String IGNORE_PREFS = "ignore_prefs";

    // used to detect if user clicked Save/Cancel or Next in wizard tabs
    public static final String USE_WIZARD_TABS = "useWizardTabs";
    public static final String IGNORE_WIZARD_TAB_NEXT = "ignoreWizardTabNext";

    public static final String COMPLETED_TABS = "completed_tabs"; // .jsp scriptvars only
    public static final String AVAILABLE_TABS = "available_tabs"; // .jsp scriptvars only
    public static final String AVAILABLE_DASHBOARDS = "available_dashboards"; // .jsp scriptvars only

    public static final String DEFAULT_TABS = "defaulttabs";
    public static final String DEPENDENT_TAB = "dependenttab";

    public static final String SHOW_DEPENDENT_TAB_AS_AVAILABLE_TAB = "showDependentTabAsAvailableTab"; // used for forcing the "Complete -- Next" flow in the completion tab if the dependent tab actually had data in it just now
    public static final String DISCARD_TABS = "discardtabs";

    public static final String FORCEINCLUDE_CUSTOM_DATA_TABS = "forceinclude_custom_data_tabs";

    /** for the Form obj, specifies the "live" tab to force load */
    public static final String LIVE_TAB = "live_tab";
    /** for the Form obj, specifies the "selected" tab (aka active) tab and forces it to use that tab's parameters to get its JSP */
    public static final String SELECTED_TAB = "selected_tab";
    /** for the Form obj, specifies the "selected" tab (aka active) tab of the portal view your on */
    public static final String PORTAL_TAB = "portal_tab";
    /** for the Form obj, specifies "custom" portal view content to be used instead of forwards */
    public static final String PORTAL_SECTION = "portal_section";

    /** for the Form obj, specifies hex dump of pdf stream returned by another portal siteunit*/
    public static final String PDF_STREAM = "pdf_stream";
    /** for the Form obj, specifies the filename of the pdf stream*/
    public static final String PDF_FILENAME = "pdf_filename";

    /** for the Form obj, specifies the tab id of the tab where a portalsection exists */
    public static final String PORTALSECTIONID_TAB = "portalsectionid_tab";
    /** for the Form obj, specifies the key/nameKey of the PortalSection items we're to fetch */
    public static final String PORTALSECTION_NAMEKEY = "portalsection_namekey";
    /** for the Form obj, specifies which tab view (out of presplit records) is to be fetched/read/returned */
    public static final String PIN_TAB = "pin_tab";

    /**
     * These values end in an underscore so that text appended to them forms a single key, e.g.
     * "tabs_" + "x" gives "tabs_x".
     */
    public static final String TABS_UNDERSCORE = "tabs_";
    public static final String CUSTOMTABS_UNDERSCORE = "customtabs_";

    public static final String TABS = "tabs";

    public static final int MAX_TABS = 6;

    /** just the classname for a toolbar */
    public static final String TOOLBAR = "toolbar";

    /** Classname for the menu context **/
    public static final String MENU_CONTEXT = "menuContext";

    /** just the classname for a menu */
    public static final String MENU = "menu";

    /** Classname for the wizard menu context */
    public static final String WIZARD_MENU_CONTEXT = "wizardMenuContext";

    /** just the classname for a toolbar for a wizard menu */
    public static final String WIZARD_MENU = "wizardMenu";


    public static final String REQUIRED_ATTRIBUTE = "requiredAttribute";

    public static final String WRAP_IN_SEARCHFORM = "wrapInSearchForm";

    public static final String CHART_DATA = "chart_data";
    public static final String PROMPT_LIST = "prompt_list";
    public static final String FORCE_LOAD = "forceload";
    public static final String REF_OBJ = "ref_obj";
    public static final String DISABLE_NEW_UI_ASSETS = "disablenewuiassets";
    public static final String TAB_COMPLETION_STATE_FIELDS = "tabCompletionStateFields";
    
    // flag used to create TorrerexLicense object with the given record
    public static final String LICENSE_REC = "licenseRec";

    public static final String USERMESSAGE_QUICKLIST_MAPFORM = "usermessage_quicklist_mapform";
    public static final int MAX_USERMESSAGE_QUICK_LIST = 8;
    public static final String NEXT_TASK_ID = "nextTaskID";

    public static final String CONTROLLERCLASS = "controllerClass";
    public static final String METHOD = "method";

    public static final String TARGETTAB = "targetTab";
    public static final String IGNORETARGETTAB = "ignoreTargetTab";
    public static final String DEFAULTTARGETTAB = "defaultTargetTab";
    public static final String RETURNTARGETTAB = "returnTargetTab";
    public static final String SKIPTARGETTABSAVE = "skipTargetTabSave";
    public static final String TARGET_PORTAL = "target_portal";

    /**
     * The parentheses are part of the key, so lookups must use the whole string.
     */
    public static final String SORTFIELD = "val(sortField)";
    public static final String SORTORDER = "val(sortOrder)";

    public static final String GROUP_DEFINITIONS = "group_definitions";
    public static final String GROUP_AGGREGATES = "group_aggregates";

    public static final String UNASSIGNED_GROUPING = "uniassignedgrouping";
    public static final String COLLAPSIBLE = "collapsible";

    public static final String FULL_SCREEN = "fullScreen";
    public static final String HIDE_NAV_MENU = "hideNavMenu";

    public static final String CUSTOM_TABBABLE_FILTER_MAPPING = "customTabbableFilterMapping";
    public static final String CUSTOM_TABBABLE_ID = "customTabbableID";

    public static final String TOKEN = "token";

    /**
     * Max number of sort fields we support in a list view or query.
     */
    public static final int MAX_SORTS = 3;

    /** the usercontext object */
    public static final String USER_CONTEXT = "userContext";

    /** the bizcontext object */
    public static final String BIZCONTEXT = "bizcontext";

    /** the unique ID of the web session */
    public static final String SESSION_ID = "sessionID";

    /** boolean tracking whether or not session is a public session */
    public static final String IS_PUBLIC_SESSION = "isPublicSession";

    /** the actioncontext map (part of businesscase) */
    public static final String ACTIONCONTEXT = "actioncontext";

    /** the ssocontext map (part of businesscase) */
    public static final String SSOCONTEXT = "ssocontext";

    /** the user preferences temp values (part of businesscase) */
    public static final String USER_PREF_TEMP_VALUES = "userpreftempvalues";

    public static final String FAVORABLES_MAP = "favorablesmap";

    public static final String TORREREX_ACTIONFORWARD = "torrerex_actionforward";
    public static final String TORREREX_REQUESTPROCESSOR = "torrerex_requestprocessor";
    public static final String REQUESTPROCESSOR_ERROR = "$$rqerror_torrerex";
    public static final String TILEID = "torrerex_tileid";
    //  this is the value to be used in grid/list/report settings
    // (ie, be used as reference to a doctype of the passed in tile id)
    public static final String DOCID = "parent_tileid";
    public static final String STACKTRACE = "stacktrace";
    public static final String RESULTIDS = "resultids";
    public static final String TABLE_DIMENSIONS_STRING = "table_dimensions_string";
    public static final String HAS_ERROR = "has_error";
    public static final String LINK_VIEW = "link.view";
    public static final String LINK_PREVIEW = "link.preview" ;
    public static final String LINK_DOWNLOAD = "link.download";
    public static final String TITLES_KEY = "com.torrerex.actions.ActionBase.TITLES";
    public static final String TILE_NEXT_ACTION = "tileNextAction";
    public static final String USE_SECTION_DEFAULT_VIEW = "use_section_default_view";

    public static final String ARG0 = "arg0";

    public static final String SRCHSCREEN = "torrerex_searchscreen";
    public static final String SRCHRESULTS = "torrerex_searchresults";
    public static final String POWER_SEARCH = "powerSearch";

    public static final String REGISTERED_CONTEXTLOCATOR = "registeredcontextlocator";
    public static final String REGISTERED_RECENT = "registeredrecent";
    public static final String DELETED_RECENT = "deletedrecent";

    public static final String OBJCODE = "ObjCode";

    public static final String LIST_DEFINITION = "attasklistdefinition";

    public static final String USER = "USER";

    public static final String CONTEXT_PATH = "context_path";

    public static final String REQUEST = "request";
    public static final String SESSION = "session";
    public static final String APPLICATION = "application";

    public static final String MILESTONE_REPORT = "milestone_report";

    /**
     * Keep MIN_RESULTS_PAGE_SIZE <= DEFAULT_RESULTS_PAGE_SIZE <= MAX_RESULTS_PAGE_SIZE; currently
     * 5 <= 30 <= 100.
     */
    public static final int DEFAULT_RESULTS_PAGE_SIZE = 30;
    public static final int MIN_RESULTS_PAGE_SIZE = 5;
    public static final int MAX_RESULTS_PAGE_SIZE = 100;

    public static final String PREF_RESULTS_PAGE_SIZE = "results.page.size";
    public static final String PREF_HIDE_WELCOME_TAB = "hide.welcome.tab";

    public static final String IGNORE_CONTEXT = "ignore_context";
    public static final String RESETCONTEXT = "resetContext";
    public static final String PREVIOUS_TAB = "prevTab";

    public static final String MILESTONE_REPORT_PLANNED = "planned";
    public static final String MILESTONE_REPORT_PROJECTED = "projected";

    /**
     * Each token is "$$" plus an upper-case name. No token here is a substring of another, so a
     * plain text replacement of one cannot alter another; keep it so when adding tokens.
     */
    public static final String ID_STR = "$$ID";
    public static final String TILEID_STR = "$$TILE_ID";
    public static final String TILEOBJCODE_STR = "$$TILE_OBJCODE";
    public static final String FILTERID_STR = "$$FILTER_ID";
    public static final String VIEWID_STR = "$$VIEW_ID";
    public static final String GROUPID_STR = "$$GROUP_ID";
    public static final String PORTALSECTIONID_STR = "$$PORTALSECTION_ID";
    public static final String SECTIONTITLE_STR = "$$SECTION_TITLE";

    public static final String SORT_ORDER_STR = "$$SORT_ORDER";
    public static final String SORT_FIELD_STR = "$$SORT_FIELD";

    /**
     * These are the $$ forms of CUSTOM_TABBABLE_FILTER_MAPPING and CUSTOM_TABBABLE_ID, in upper
     * case rather than the camel case used there.
     */
    public static final String CUSTOM_TABBABLE_FILTER_MAPPING_STR = "$$CUSTOM_TABBABLE_FILTER_MAPPING";
    public static final String CUSTOM_TABBABLE_ID_STR = "$$CUSTOM_TABBABLE_ID";

    /**
     * This is a Java string literal, so each doubled backslash becomes a single backslash in the
     * regex, and the dots match literal dots. "[:]?" makes the colon optional and "[0-9]*" allows
     * zero or more digits. The pattern therefore matches the bare suffix, the suffix plus ":8443",
     * and also the suffix with digits but no colon. It has no anchors: find() can match inside a
     * longer host, while matches() needs the whole string to fit.
     */
    public static final String DOMAIN_EXPR = "\\.attask\\.com[:]?[0-9]*";

    public static final String PROJECT_REQUEST_ONLY = "requestOnly";
    /**
     * Has the same value, "request", as REQUEST, so the two cannot be told apart by value.
     */
    public static final String PROJECT_REQUEST_FORWARD = "request";

    public static final String BUILD = "build";

    public static final String LOCALE = "locale";

    public static final int DEFAULT_TARGET_WIDTH = 845;
    public static final int LAYOUT_UI_CONTAINER_WIDTH = 151;
    public static final String USER_AGENT = "user-agent";

    public static final String NO_EXPDATE = "1/1/9999";

    public static final String SECURE_CODE = "secure_code";
    public static final String UNIQUE_FORM_KEY = "uniqueFormKey";

    public static final String SAVE_CANCEL = "save_cancel";
    public static final String SUBMIT_RESET = "submit_reset";
    public static final String SEARCH_CANCEL = "search_cancel";
    public static final String CONTINUE_CANCEL = "continue_cancel";
    public static final String SEARCH_RESET = "search_reset";
    public static final String SUBMIT_CANCEL = "submit_cancel";
    public static final String PRINT_CANCEL = "print_cancel";
    public static final String BUSINESS_CASE_SAVE_CANCEL = "business_case_save_cancel";
    public static final String NO_BUTTONS = "no_buttons";

    public static final String MODE = "mode";
    public static final String MODE_ANACONDA = "anaconda";
    public static final String MODE_DISABLE_LINK = "disableLink";
    public static final String MODE_CANCEL_REDIRECT = "cancelRedirect";

    public static final String DELETE_SUCCESS_ANACONDA = "deletesuccessanaconda";

    public static final String FIND_MENUEDIT = "menu.find.customize";
    /**
     * This is a comma-separated list with no spaces. Each concatenated piece must end with a comma
     * so the join does not fuse two keys. Splitting on "," gives ten "menu.find." keys; the
     * MENUEDIT key is not among them. The other *_MENUINCLUDES lists follow the same format.
     */
    public static final String FIND_MENUINCLUDES = "menu.find.company,menu.find.document,menu.find.hour,menu.find.optask,menu.find.project," +
            "menu.find.report,menu.find.task,menu.find.timesheet,menu.find.user,menu.find.userutilization";

    public static final String MY_MENUEDIT = "menu.my.customize";
    public static final String MY_MENUINCLUDES = "menu.my.approval,menu.my.customtabs,menu.my.dashboards,menu.my.documents,menu.my.favorites," +
            "menu.my.uifilters,menu.my.uigroupbys,menu.my.projects,menu.my.issues,menu.my.profile,menu.my.reports," +
            "menu.my.savedsearch,menu.my.tasks,menu.my.timesheet,menu.my.uiviews";

    public static final String CREATE_MENUEDIT = "menu.create.customize";
    public static final String CREATE_MENUINCLUDES = "menu.create.company,menu.create.dashboard,menu.create.externalsection,menu.create.group," +
            "menu.create.task,menu.create.jobrole,menu.create.project,menu.create.projectrequest,menu.create.report," +
            "menu.create.opTask,menu.create.team,menu.create.timesheet,menu.create.user";

    public static final String RECENT_MENUEDIT = "menu.recent.customize";
    public static final String RECENT_MENUINCLUDES = "menu.recent.dashboards,menu.recent.projects,menu.recent.documents,menu.recent.optasks," +
            "menu.recent.reports,menu.recent.team,menu.recent.timesheets,menu.recent.users," +
            "menu.recent.tasks";

    public static final String QUICKSEARCH_MENUEDIT = "menu.quicksearch.customize";
    public static final String QUICKSEARCH_MENUINCLUDES = "menu.quicksearch.documents,menu.quicksearch.issues,menu.quicksearch.projects," +
            "menu.quicksearch.reports,menu.quicksearch.tasks,menu.quicksearch.users";
}
