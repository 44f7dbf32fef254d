/*
 * Defines the catalogue of feature toggles, each with a description, a grouping label and an
 * expression string that defaults to "false". getFeatureEnumByName finds a constant by its stored
 * name, and getAllEnumsGrouped buckets every constant by grouping, keeping declaration order. The
 * name, description, grouping and expression fields have public setters. Because each constant is
 * a single shared instance, a setter call changes what every caller sees for the rest of the JVM's
 * life, including later lookups and groupings.
 */
package com.torrerex.util.pitboss;

import com.torrerex.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public enum FeatureEnum {

    //Releases
    Cheddar("TorreRex Fall 2013 release", "Releases"),
    /**
     * Every constant passes two strings, so each goes through the two-argument constructor and
     * gets the expression "false".
     */
    Diamond("TorreRex Winter 2013/14 release", "Releases"),
    Elite("TorreRex Spring 2014 release", "Releases"),
    Fresh("TorreRex Fall 2014 release", "Releases"),

    // Cheddar Features
    WebDAM("Enable webdam integration", "Cheddar Features"),
    Diff2Html("Converts Diff to HTML", "Cheddar Features"),
    /**
     * The group comes from the string, not the position, so getAllEnumsGrouped lists this constant
     * under "Experimental". Because it is the first "Experimental" constant, that group's key is
     * placed third in the map.
     */
    SharePointSearch("Enable SharePoint Search", "Experimental"),
    CollaboratorNotificationMarketing("Enable marketing message in collaborator users email notifications", "Cheddar Features"),

    // Diamond Features
    SolrSearchUI("Enable new Search UI (requires Lucid Security)", "Diamond Features"),
    EndorsementSharing("Enable sharing endorsments with other users, teams, and external users", "Diamond Features"),
    AssignmentReporting("Assignment Reportable", "Diamond Features"),
    PPMRedirectToKamino("Enable redirecting PPM URLs to new TorreRex", "Diamond Features"),
    AssignmentProjectedAndActuals("Enable projected and actuals on assignments, in Capacity Planner, Resource Estimates, and Resource Grid", "Diamond Features"),
    ShowLucidMigration("Makes the Lucid migration step show up in the Setup page", "Diamond Features"),
    EmailNotificationsMigration("Migrating email notifications to component-based architecture", "Diamond Features"),
    SmartAssignments("TypeAhead with allocation figured in", "Diamond Features"),

    // Elite Features
    NGDocumentCentral("Document Central built with Angular", "Elite Features"),
    NGCustomFormBuilder("Custom Form Builder built with Angular", "Elite Features"),
    CustomFormCascadingParameters("Cascading Parameter support on Custom Forms", "Elite Features"),
    MultipleDocumentIntegration("Enable Multiple Document Integrations in Document Central", "Elite Features"),
    Task2Project("Show the convert task to project actions", "Elite Features"),
    Widen("Enable Widen DAM document integration features", "Elite Features"),
    WidenSendTo("Enable Widen DAM document integration Send To feature", "Elite Features"),
    MulticurrencyInExports("Allows use of Multi Currency in exports", "Elite Features"),
    TaskFromComment("Create tasks from the update stream", "Elite Features"),
    CaseInsensitiveLogin("Enable case insensitive user search at login", "Elite Features"),
    MobileLogoutSAMLRedirect("Mobile SAML Logout Redirects back to TorreRex login Page", "Elite Features"),
    CascadingParametersQueueTopics("Cascading parameters for request queues", "Elite Features"),
    ResourceCalendarUtilization("Show User Utilization on Working On Calendar", "Elite Features"),
    SearchNameRelevancy("Solr Search: Name and Description Relevancy", "Elite Features"),
    SearchCustomDataRelevancy("Solr Search: Custom Data Relevancy", "Elite Features"),


    // Fresh Features
    LucidInlineEdit("Lucid security checks for inline add/edit", "Fresh Features"),
    LucidSharingDialogImprovements("Improvements for Lucid sharing dialog", "Fresh Features"),
    NewIssueDialogBox("Add cascading parameters to the new issue modal", "Fresh Features"),
    DocumentDetailsForApprovals("Document Details for Approvals and Docs", "Fresh Features"),
    AnnouncementCenter("The TorreRex Announcement Center", "Fresh Features"),
    AnnouncementCenterPutRequest("Use a PUT Request to mark an Announcement Read or Unread", "Fresh Features"),
    DocumentCreateButton("Enable Create Button in Document Central", "Fresh Features"),
    CalendarInDashboard("Enable Calendars in Dashboards", "Fresh Features"),
    AjaxLoadDashboards("Load sections in dashboards from top to bottom via their own requests", "Fresh Features"),
    PredecessorColumnEnhancements("Improves user experience when inline-editing predecessors in a task list", "Fresh Features"),
    PredecessorDialogEnhancements("Make the Predecessor dialog more user-friendly", "Fresh Features"),
    CalendarCustomLabels("Enable Calendar Custom Labels in Reporting", "Fresh Features"),
    AdmFlag("Enable Advanced Document Management flag in customer set up.", "Fresh Features"),
    CustomQuarters("Allow customers to set up custom quarters", "Fresh Features"),
    ReportDistributeAllRecipients("Reports are Distributed to all Recipients", "Fresh Features"),
    AutoAwesomeAutoSave("Auto save in comments/statuses", "Fresh Features"),
    AutoAwesomeCmdClickInNotifications("enables cmd/ctrl click in notifications popup", "Fresh Features"),
    AutoAwesomeFullTimestampsOnHover("Show full timestamps on hover", "Fresh Features"),
    AutoAwesomeReportBuilderChickenSwitch("Report builder custom formatting chicken switch that prevents losing unsaved changes", "Fresh Features"),
    AutoAwesomeRightPanelCollapseStateSave("Remember the collapse state of the right panel", "Fresh Features"),
    AutoAwesomeStickyPagination("Sticky pagination controls at bottom of lists", "Fresh Features"),
    CustomFormBuilderSaveEnhancements("Enables ability to save custom form changes and continue editing. Enables confirmation dialog before you close without saving.", "Fresh Features"),
    RestrictNoteDelete("Add an option to access levels to restrict the ability to delete notes", "Fresh Features"),
    AutoLogoutWarning("Show a warning when the user's session is about to expire and send them to the login page when it expires.", "Fresh Features"),
    IndividualNotifications("Allows individual notifications to be acknowledged", "Fresh Features"),
    RedesignTestEmail("Redesign test email", "Fresh Features"),
    AdminEAControlPanel("Admin Early Access Control Panel", "Fresh Features"),
    MyWorkDocumentApprovals("Show DocumentApprovals in MyWork/MyUpdates", "Fresh Features"),
    ProofHQNewViewer("Create proof associates with new proof viewer", "Fresh Features"),
    LicenseCache("Cache customer licence lookups", "Fresh Features"),
    CalendarWeekTop("Make Calendar Week View Top Level", "Fresh Features"),
    EnableSAML2HttpRedirect("Enable Http-Redirect binding type for SAML2", "Fresh Features"),
    GracefulTimeoutFailure("Better report timeout failure message", "Fresh Features"),
    ProjectHeaderApprovals("Enable project approvals from project details page header","Fresh Features"),
    EACCalculationMethods("EAC calculation methods","Fresh Features"),
    WebHooks("Enable WebHooks integration","Fresh Features"),

    // Sylon Features
    Sylon("Calls to Sylon for external users", "Sylon Features"),
    CustomerSupportLogin("Enable Customer Support Login as a user on-demand", "Sylon Features"),
    SylonSamlLogin("Centralized login on Sylon", "Sylon Features"),
    SylonCrudApi("Enable user detail CRUD calls to Sylon from the Monolith", "Sylon Features"),
    LoginAs("Allow System Admins to login as other users", "Sylon Features"),

    //Performance
    Sickle("Enable Sickle to leverage Sizzle instead of Slick", "Performance"),
    DirectedUpdatesOnUserUpdateStream("Shows updates directed to a user on the user's update stream.  This is currently too slow in production and needs to be off until we can find a better way to optimize the query.", "Performance"),
    CacheCountQueries("Cache the results from count queries centrally.", "Performance"),
    TimelineDurationGuardRail("Limit task length to 15 years, disable timeline calculation for projects over 15 years", "Performance"),
    RecentStreamService("De-normalize the recent updates and expose the streams as service for scalability.", "Performance"),
    LeanTimelineUpdates("Lean timeline updates handles simple changes to the tasks more efficiently by conditionally performing the timeline operations and pushing non trivial calculations to the background", "Performance"),
    SolrFacetSearchOptimization("Using fcs facet method instead of Solr default fc to improve facet performance", "Performance"),
    SkipApprovalBadgeCount("Skip approval badge count to see how much performance gain we get", "Performance"),
    ApprovalBadgeCountOptimization("Optimize awaiting approvals badge count on mywork for better performance", "Performance"),
    ReportingPageSlowness("Optimization for Reporting Page Load Time","Performance"),
    HelpDeskRecentRequestList("Optimize most recently used requests when creating list for drop down","Performance"),
    AdvancedSearchPageAjax("make ajax call on advanced search page to load object metadata only when left-nav items are clicked","Performance"),

    //Deprecating Features
    AllowHTMLExport("Allow HTML Export to occur.", "Deprecating Features"),
    ConvertUsernamesToEmailAllowSkip("Allow user to skip login with email and continue to use username", "Deprecating Features"),
    DisableUpdateTrackingIgnoredFieldsCheck("We've introduced a new mechanism to make some fields ignored for the purposes of updating last update date.  This feature turns that off and returns to the legacy behavior (just in case).", "Deprecating Features"),
    DisableTimelinePerCustomerTimerEvent("Rather than doing all the customers in one JMS message, add one message for each customer.", "Deprecating Features"),
    DisableNestedObjectSecurity("Don't apply VIEW security to nested objects when making API calls.", "Deprecating Features"),
    DisablePlannedDatesFromNightlyTimeline("When calculating project timelines from the daily timer, DO NOT include planned dates", "Deprecating Features"),

    //Experimental
    VisibleUpdateFeeds("Modify what updates can be visible", "Experimental"),
    AjaxLoadActiveTab("In Anaconda, this will make the active tab on every page be loaded via AJAX, hopefully improving perceived performance.", "Experimental"),
    AccountForViewWidthsInTableLists("Allow for the user to define column widths for tables", "Experimental"),
    InlineJavaScript("TBA", "Experimental"),
    DashboardExport("Exporting a dashboard within Anaconda", "Experimental"),
    InContextMessaging("Enhancements to drive up messaging engagement", "Experimental"),
    UserActivityReporting("Reportability on User Activity Object (Should have tracking enabled in backoffice)", "Experimental"),
    TileUIViews("Tile UI Views for Gantt view etc.", "Experimental"),
    UseRKRecent("It will start read recents from RKRecent instead of UserPrefValue", "Experimental"),
    FlyoverLinks("Site wide flyovers on detail page links", "Experimental"),
    TypeAheadResultLimitIncrease("Increase default resultLimit on TypeAhead from 8 to 50", "Experimental"),
    FacetInteractivity("Responsive facet column in solr search", "Experimental"),
    AutoMagicJoinAllowingNull("Automatically adds Join AllowingNull for certain nested object filtering", "Experimental"),
    /**
     * The two literals are joined at compile time into a single description string.
     */
    UserNoteBuilder("Generate user notifications from Application Events that are consumed by an external service." +
            "The external service must be active in order to generate notifications (UserNotes.)", "Experimental"),


    //Utility Features
    FlashDebugging("Causes a debug swf to be loaded which is much larger and possibly slower... use with caution!","Utility"),
    ScheduledReportsDebugging("Causes send now to be visible when a report is scheduled to be sent.","Utility"),
    ConvertUsernamesToEmail("Enable the login with email prompt", "Utility"),
    EnableSimpleDurationTypeAsDefault("enable Simple DurationType as default for new customer", "Utility"),
    NewTorreRexMigration("Migrate to the new TorreRex!", "Utility"),
    RequireSignedSAMLAssertions("Don't allow unsigned SAML Assertions.", "Utility"),
    ;



    /**
     * Each value matches grouping text that the constants pass as literals, so these can be used
     * to look up keys in the map from getAllEnumsGrouped.
     */
    private static final String Releases = "Releases";
    private static final String Experimental = "Experimental";
    private static final String Performance = "Performance";
    private static final String Utility = "Utility";
    private static final String DeprecatingFeatures = "Deprecating Features";
    private static final String Refactors = "Refactors";
    private static final String CheddarFeatures = "Cheddar Features";
    private static final String DiamondFeatures = "Diamond Features";
    private static final String EliteFeatures = "Elite Features";
    private static final String FreshFeatures = "Fresh Features";
    private static final String SylonFeatures = "Sylon Features";

    /**
     * Starts as the declared constant name. setName changes what getName returns and what
     * getFeatureEnumByName matches, while valueOf still uses the declared name.
     */
    private String name = name();
    private String description;
    private String jexlExpression;
    private String grouping;

    /**
     * Every constant shown uses this form, so each starts with the literal string "false" as its
     * expression.
     */
    FeatureEnum(String description, String grouping) {
        this(description, "false", grouping);
    }

    /**
     * Stores all three values as given, with no null or blank checks.
     */
    FeatureEnum(String description, String jexlExpression, String grouping) {
        this.description = description;
        this.jexlExpression = jexlExpression;
        this.grouping = grouping;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes shared state on the singleton constant, so every later lookup by name sees the new
     * value.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public String getGrouping() {
        return grouping;
    }

    /**
     * Moves the feature to another bucket in later getAllEnumsGrouped calls, since grouping is
     * compared by string equality.
     */
    public void setGrouping(String grouping) {
        this.grouping = grouping;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getJexlExpression() {
        return jexlExpression;
    }

    public void setJexlExpression(String jexlExpression) {
        this.jexlExpression = jexlExpression;
    }

    /**
     * Scans values() in declaration order with a case-sensitive equals on getName(). Example:
     * "Widen" returns Widen, but "widen", an unknown name, null or a blank string return null.
     */
    public static FeatureEnum getFeatureEnumByName(String featureName) {
        if (!StringUtils.isBlank(featureName)) {
            for (FeatureEnum featureEnum : FeatureEnum.values()) {
                if (featureEnum.getName().equals(featureName)) {
                    return featureEnum;
                }
            }
        }
        return null;
    }

    /**
     * Arrays.asList over a fresh values() array gives a fixed-size list: add and remove throw
     * UnsupportedOperationException, and set changes only this copy.
     */
    public static List<FeatureEnum> getAllEnums() {
        return Arrays.asList(FeatureEnum.values());
    }

    /**
     * LinkedHashMap keeps groups in order of their first constant: Releases, Cheddar Features,
     * Experimental, Diamond Features, Elite Features, Fresh Features, Sylon Features, Performance,
     * Deprecating Features, Utility. Within a group, constants keep declaration order.
     */
    public static Map<String, List<FeatureEnum>> getAllEnumsGrouped(){
        Map<String, List<FeatureEnum>> retMap = new LinkedHashMap<String, List<FeatureEnum>>();

        List<FeatureEnum> allEnums = getAllEnums();
        for (FeatureEnum featureEnum : allEnums) {
            String grouping = featureEnum.getGrouping();
            // A missing bucket gets a new list. Putting the same list back on a later pass
            // replaces the value with itself and leaves the key's position unchanged.
            List<FeatureEnum> featureEnumsByGroup = retMap.get(grouping);
            if (featureEnumsByGroup == null) {
                featureEnumsByGroup = new ArrayList<FeatureEnum>();
            }
            featureEnumsByGroup.add(featureEnum);
            retMap.put(grouping, featureEnumsByGroup);
        }
        return retMap;
    }
}
