/*
 * Carries the settings for one list query as a serializable bean: currency, view, group and filter
 * IDs, paging, up to three sort keys, report and chart flags, cache control, rollup column names,
 * and a referenced object code and ID. There are four constructors: one copies another instance,
 * one takes a full argument set, and two shortened sets delegate to it. Every constructor other
 * than the copy constructor leaves cacheControl at CacheControl.CACHE unless a non-null value is
 * passed. getSortList turns the three sort slots into an ordered list.
 */
package com.torrerex.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListOptions implements Serializable {

    private String reportID;
    /**
     * May hold null after setIsChart(null) or the shortened constructors; read it through
     * getIsChart, which maps null to false.
     */
    private Boolean isChart;
    private String currency; //currency code to convert the currency values to
    private String viewID;
    private String groupID;
    private String filterID; //given the ID, the results filter by this filter
    private String sort1;
    private String sort2;
    private String sort3;
    /**
     * pageNumber and pageSize both stay null unless a constructor or setter supplies them.
     */
    private Integer pageNumber;
    private Integer pageSize; //the number of records to return
    private String hierarchicalIDField; //the name of the column the object ID is on for rollups
    private String hierarchicalParentIDField; //the name of the column on which the parent ID is on for rollups
    private CacheControl cacheControl;
    private Boolean shortView;
    private String refObjCode;
    private String refObjID;
    /**
     * Primitive, so it starts false in every constructor unless set afterwards.
     */
    private boolean excludeDefaultDistinctIDs; //when this is flagged, hide the distinct ID fields on group by queries

    /**
     * Copies each field through the getters, so isChart comes across as false when the source
     * holds null. The first cacheControl assignment is overwritten by the source's value, so a
     * null cacheControl in the source stays null in the copy. A null options argument throws
     * NullPointerException.
     */
    public ListOptions(ListOptions options) {
        cacheControl = CacheControl.CACHE;
        reportID = options.getReportID();
        isChart = options.getIsChart();
        currency = options.getCurrency();
        viewID = options.getViewID();
        groupID = options.getGroupID();
        filterID = options.getFilterID();
        pageNumber = options.getPageNumber();
        pageSize = options.getPageSize();
        sort1 = options.getSort1();
        sort2 = options.getSort2();
        sort3 = options.getSort3();
        shortView = options.isShortView();
        cacheControl = options.getCacheControl();
        hierarchicalIDField = options.getHierarchicalIDField();
        hierarchicalParentIDField = options.getHierarchicalParentIDField();
        refObjCode = options.getRefObjCode();
        refObjID = options.getRefObjID();
    }

    /**
     * cacheControl is set to CACHE first and replaced only by a non-null argument, so passing null
     * keeps the default. refObjCode, refObjID and the hierarchical fields are left null.
     */
    public ListOptions(String currency, String viewID, String groupID, String filterID, Integer pageNumber, Integer pageSize, String sort1, String sort2, String sort3, String reportID, Boolean isChart, Boolean shortView, CacheControl cacheControl) {
        this.reportID = reportID;
        this.isChart = isChart;
        this.cacheControl = CacheControl.CACHE;
        this.currency = currency;
        this.viewID = viewID;
        this.groupID = groupID;
        this.filterID = filterID;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.sort1 = sort1;
        this.sort2 = sort2;
        this.sort3 = sort3;
        this.shortView = shortView;
        if(cacheControl != null) {
            this.cacheControl = cacheControl;
        }
    }

    /**
     * Delegates with null isChart and shortView; getIsChart still reports false for the null.
     */
    public ListOptions(String currency, String viewID, String groupID, String filterID, Integer pageNumber, Integer pageSize, String sort1, String sort2, String sort3, String reportID) {
        this(currency, viewID, groupID, filterID, pageNumber, pageSize, sort1, sort2, sort3, reportID, null, null, CacheControl.CACHE);
    }


    public ListOptions(String currency, String viewID, String groupID, String filterID, Integer pageNumber, Integer pageSize, String sort1, String sort2, String sort3) {
        this(currency, viewID, groupID, filterID, pageNumber, pageSize, sort1, sort2, sort3, null, null, null, CacheControl.CACHE);
    }

    /**
     * isChart starts false here, while shortView, refObjCode, refObjID and the hierarchical fields
     * keep Java's null default.
     */
    public ListOptions() {
        reportID = null;
        isChart = false;
        cacheControl = CacheControl.CACHE;
        currency = null;
        viewID = null;
        groupID = null;
        filterID = null;
        pageNumber = null;
        pageSize = null;
        sort1 = null;
        sort2 = null;
        sort3 = null;
    }

    public String getReportID() {return reportID;}
    public void setReportID(String reportID) {this.reportID = reportID;}

    public String getCurrency() {return currency;}
    public void setCurrency(String currency) {this.currency = currency;}

    public String getViewID() {return viewID;}
    public void setViewID(String viewID) {this.viewID = viewID;}

    public String getGroupID() {return groupID;}
    public void setGroupID(String groupID) {this.groupID = groupID;}

    /**
     * Never returns null: a null isChart reads as false.
     */
    public Boolean getIsChart() {return isChart == null ? false : isChart; }
    public void setIsChart(Boolean val) {isChart = val;}

    public String getFilterID() {return filterID;}
    public void setFilterID(String filterID) {this.filterID = filterID;}

    public Integer getPageNumber() {return pageNumber;}
    public void setPageNumber(Integer pageNumber) {this.pageNumber = pageNumber;}

    public Integer getPageSize() {return pageSize;}
    public void setPageSize(Integer pageSize) {this.pageSize = pageSize;}

    public String getSort1() {return sort1;}
    public void setSort1(String sort1) {this.sort1 = sort1;}

    public String getSort2() {return sort2;}
    public void setSort2(String sort2) {this.sort2 = sort2;}

    public String getSort3() {return sort3;}
    public void setSort3(String sort3) {this.sort3 = sort3;}

    public void setRefObjCode(String refObjCode) {this.refObjCode = refObjCode;}
    public void setRefObjID(String refObjID) {this.refObjID = refObjID;}
    public String getRefObjCode() {return this.refObjCode;}
    public String getRefObjID() {return this.refObjID;}

    public String getHierarchicalIDField() {
        return hierarchicalIDField;
    }

    public void setHierarchicalIDField(String hierarchicalIDField) {
        this.hierarchicalIDField = hierarchicalIDField;
    }

    public String getHierarchicalParentIDField() {
        return hierarchicalParentIDField;
    }

    public void setHierarchicalParentIDField(String hierarchicalParentIDField) {
        this.hierarchicalParentIDField = hierarchicalParentIDField;
    }

    public CacheControl getCacheControl() {
        return cacheControl;
    }

    public void setCacheControl(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    /**
     * Unlike getIsChart, returns the raw Boolean, which is null unless set, so callers must check
     * for null before unboxing.
     */
    public Boolean isShortView() {
        return shortView;
    }

    public void setShortView(Boolean value) {
        this.shortView = value;
    }

    public boolean getExcludeDefaultDistinctIDs() {
        return this.excludeDefaultDistinctIDs;
    }

    public void setExcludeDefaultDistinctIDs(boolean excludeDefaultDistinctIDs) {
        this.excludeDefaultDistinctIDs = excludeDefaultDistinctIDs;
    }

    /**
     * Sort keys are taken in order and stop at the first blank slot: sort2 counts only when sort1
     * is set, and sort3 only when both are set. For example, sort1 "name", a blank sort2 and sort3
     * "date" give just ["name"]. A blank sort1 gives an empty list, never null.
     */
    public List<String> getSortList(){
        List<String> sortList = new ArrayList<String>();
        if(!StringUtils.isBlank(getSort1())) {
            sortList.add(getSort1());
            if (!StringUtils.isBlank(getSort2())) {
                sortList.add(getSort2());
                if (!StringUtils.isBlank(getSort3())) {
                    sortList.add(getSort3());
                }
            }
        }
        return sortList;
    }
}
