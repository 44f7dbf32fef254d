/*
 * Lists the view types a UI object can take, each with a stored code, a message key, an
 * ignoreGrouping flag and an optional tile name. The stored code usually equals the constant name
 * but not always: CALENDAR stores CALDR and DETAIL_LIST stores DLIST. getEnum must therefore be
 * given the stored code, not name(). getLabel resolves the key through MessageUtil on each call.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

/**
 * This enumeration is used to specify the type of a uiObj
 */
public enum UIViewType implements APIEnum<String> {
    LIST("LIST", "enum.uiviewtype.list", false, null),
    AGGLIST("AGGLIST", "enum.uiviewtype.aggregatelist", false, null),
    AGGGRID("AGGGRID", "enum.uiviewtype.aggregategrid", false, null),
    FOUR_COL("FOUR_COL", "enum.uiviewtype.fourcol", false, null),
    THREE_COL("THREE_COL", "enum.uiviewtype.threecol", false, null),
    TWO_COL("TWO_COL", "enum.uiviewtype.twocol", false, null),
    ONE_COL("ONE_COL", "enum.uiviewtype.onecol", false, null),
    /**
     * GANTT is the only constant with a non-null tile, so getTile returns null for every other
     * type.
     */
    GANTT("GANTT", "enum.uiviewtype.gantt", true, "content-gantt"),
    GWT("GWT", "enum.uiviewtype.gwt", true, null),
    CALENDAR("CALDR", "enum.uiviewtype.calendar", true, null),
    RESOURCEGRID("RESOURCEGRID", "enum.uiviewtype.resourcegrid", true, null),
    MILESTONE("MILESTONE", "enum.uiviewtype.milestone", true, null),
    TEAMUTILIZATION("TEAMUTILIZATION", "enum.uiviewtype.teamutilization", true, null),
    HISTORY("HISTORY", "enum.uiviewtype.history", true, null),
    NAVIGATION("NAVIGATION", "enum.uiviewtype.navigation", true, null),
    UPDATES("UPDATES", "enum.uiviewtype.update.plural", true, null),
    UPDATESTOOLBAR_FEED("UPDATESTOOLBAR_FEED", "enum.uiviewtype.updatetoolbarandfeed", true, null),
    WORKINGON("WORKINGON", "enum.uiviewtype.workingon", true, null),
    CUSTOMDATA("CUSTOMDATA", "enum.uiviewtype.customdata", true, null),
    CUSTOMDATA_UPDATE("CUSTOMDATA_UPDATE", "enum.uiviewtype.customdataupdate", false, null),
    CHART("CHART", "enum.uiviewtype.chart", false, null),
    LISTCHART("LISTCHART", "enum.uiviewtype.listchart", true, null),
    STATUS_UPDATE("STATUS_UPDATE", "enum.uiviewtype.statusupdate", false, null),
    /**
     * This constant, PROJECT_STATUS_UPDATE and PROJECT_TIMEENTRY reuse the STATUS_UPDATE message
     * key. They show the same label while keeping distinct codes.
     */
    OPTASK_STATUS_UPDATE("OPTASK_STATUS_UPDATE", "enum.uiviewtype.statusupdate", false, null),
    PROJECT_STATUS_UPDATE("PROJ_STATUS_UPDATE", "enum.uiviewtype.statusupdate", false, null),
    PROJECT_TIMEENTRY("PROJECT_TIMEENTRY", "enum.uiviewtype.statusupdate", false, null),
    IFRAME("IFRAME", "enum.uiviewtype.iframe", false, null),
    DETAIL_LIST("DLIST", "enum.uiviewtype.detaillist", false, null),
    DETAIL_LIST_SECTION("DLIST_SECTION", "enum.uiviewtype.detaillistsection", false, null);


    private String value,labelKey;
    /**
     * True for the constants from GANTT through CUSTOMDATA and for LISTCHART. False for the list,
     * column, chart, status-update, time-entry, iframe and detail-list types.
     */
    private boolean ignoreGrouping;
    private String tile;

    UIViewType(String val, String label, boolean ignoreGrouping, String tile) {
        value = val;
        labelKey = label;
        this.ignoreGrouping = ignoreGrouping;
        this.tile = tile;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getLabel() {
        return MessageUtil.getInstance().message(labelKey);
    }

    public boolean getIgnoreGrouping() {
        return ignoreGrouping;
    }

    public String getTile() {
        return tile;
    }

    /**
     * Lookup is a linear scan by stored code. An unknown or null code returns null.
     */
    public static UIViewType getEnum(String value) {
        for (UIViewType uvt : values())
            if (uvt.getValue().equals(value))
                return uvt;
        return null;
    }
}
