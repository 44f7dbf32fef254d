package com.torrerex.common.constants;

/**
 * Contains constants for the UI Templates.
 */
public class LayoutTemplateConstants {

    // ========================================
    // == Layout Template Name Keys
    // ========================================
    
    /**
     * The name key for the R16 UI Layout Template
     */
    public static final String LAYOUTTEMPLATE_R16_NAMEKEY = "layouttemplate.r16";

    /**
     * The name key for the Full Layout Template
     */
    public static final String LAYOUTTEMPLATE_FULL_NAMEKEY = "layouttemplate.full";

    /**
     * The name key for the Team Member Layout Template
     */
    public static final String LAYOUTTEMPLATE_TEAM_NAMEKEY = "layouttemplate.team";
    
    /**
     * The name key for the Review UI Layout Template
     */
    public static final String LAYOUTTEMPLATE_REVIEW_NAMEKEY = "layouttemplate.review";

    /**
     * The name key for the Limited Layout Template
     */
    public static final String LAYOUTTEMPLATE_LIMITED_NAMEKEY = "layouttemplate.limited";

    /**
     * The name key for the Requestor Layout Template
     */
    public static final String LAYOUTTEMPLATE_REQUESTOR_NAMEKEY = "layouttemplate.requestor";

    /**
     * The name key for the External Layout Template
     */
    public static final String LAYOUTTEMPLATE_EXTERNAL_NAMEKEY = "layouttemplate.external";

    // ========================================
    // == LayoutTemplate UI Strings
    // ========================================

    /**
     * LayoutTemplate UI Constants.
     * Items within the TABS string are delimited with this character
     */
    public static final String TABS_ITEM_DELIMITER = ",";

    /**
     * LayoutTemplate UI Constants.
     * Prefix for All TABS_* fields and variables
     */
    public static final String TABS_PREFIX = "tabs_";
}
