/*
 * Lists portal pages. Each uses a dotted document key such as "doc.project.view" as its stored
 * value and has a separate message key for its label. getEnum maps a document key back to its
 * page. Three read-only lists give fixed subsets: the single top-level page, and two lists that
 * hold the same five view pages.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum PortalPages implements APIEnum<String> {
    APPLICATION_HOME("doc.applicationhome.home", "enum.portalpages.applicationhome"),
    PROJECTMANAGEMENT_HOME("doc.projectmanagement.home", "enum.portalpages.projectmanagement"),
    PROJECT_HOME("doc.project.home", "enum.portalpages.projectshome"),
    ISSUE_HOME("doc.optask.home", "enum.portalpages.optask"),
    TIMESHEETMANAGEMENT_HOME("doc.timesheetmanagement.home", "enum.portalpages.timesheetmanagement"),
    PORTFOLIO_VIEW("doc.portfolio.view", "enum.portalpages.portfolioview"),
    PROGRAM_VIEW("doc.program.view", "enum.portalpages.programview"),
    PROJECT_VIEW("doc.project.view", "enum.portalpages.projectview"),
    TASK_VIEW("doc.task.view", "enum.portalpages.taskview"),
    ISSUE_VIEW("doc.optask.view", "enum.portalpages.issueview"),
    ITERATION_VIEW("doc.iteration.view", "enum.portalpages.iterationview"),
    USER_VIEW("doc.user.view", "enum.portalpages.userview"),
    BILLINGRECORD_VIEW("doc.billingrecord.view", "enum.portalpages.billingrecordview"),
    PROJECT_EDIT("doc.project.edit", "enum.portalpages.projectedit"),
    PROJECT_BUSINESS_CASE("doc.project.businesscase", "enum.portalpages.projectbusinesscase"),
    PROJECT_TEAM_BUILDER("doc.project.teambuilder","enum.portalpages.projectteambuilder"),
    PROJECT_VIEW_HOURS("doc.project.hourapproval","enum.portalpages.projectviewhours");
    
    /**
     * Holds the document key rather than a short code; getValue returns it and getEnum compares
     * against it.
     */
    private String value;
    private String labelKey;

    PortalPages(String value, String labelKey) {
        this.value = value;
        this.labelKey = labelKey;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(this.labelKey);
    }

    /**
     * Exact string match on the document key; "doc.optask.view" gives ISSUE_VIEW, while an
     * unmatched key or null gives null.
     */
    public static PortalPages getEnum(String value) {
        for (PortalPages portalPages : PortalPages.values()) {
            if (portalPages.getValue().equals(value)) {
                return portalPages;
            }
        }
        return null;
    }

    public static List<PortalPages> getTopLevelEnums() {
        return topLevelEnums;
    }

    public static List<PortalPages> getCustomTabsEnums() {
        return customTabsEnums;
    }

    public static List<PortalPages> getObjCodeEnums() {
        return objCodeEnums;
    }

    /**
     * Holds only APPLICATION_HOME; like the other two lists, it is an unmodifiable view, so add or
     * remove throws UnsupportedOperationException.
     */
    private static final List<PortalPages> topLevelEnums = Collections.unmodifiableList(Arrays.asList(
            APPLICATION_HOME
    ));

    /**
     * Has the same contents and order as objCodeEnums but is a separate list, so editing one here
     * leaves the other unchanged.
     */
    private static final List<PortalPages> customTabsEnums = Collections.unmodifiableList(Arrays.asList(
            PORTFOLIO_VIEW, PROGRAM_VIEW, PROJECT_VIEW, TASK_VIEW, ISSUE_VIEW
    ));

    private static final List<PortalPages> objCodeEnums = Collections.unmodifiableList(Arrays.asList(
            PORTFOLIO_VIEW, PROGRAM_VIEW, PROJECT_VIEW, TASK_VIEW, ISSUE_VIEW
    ));
}
