/*
 * Holds a portal profile: a name and description with matching key strings, an external reference
 * ID, an object code and ID pair, the owning app global and customer, and seven lists of menus,
 * tabs, sections, filters, groupings and views. It implements Reportable, and its getDisplayName
 * returns the name through getName. The accessors only read or write fields, so the list setters
 * keep the caller's list object and the getters return that same object, or null when it was never
 * set.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class PortalProfile extends AbstractAPIObject implements Reportable {
    /** This is the API code for PortalProfile */
    public static final String OBJCODE = "PTLPFL";

    private String ID;

    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String appGlobalID;

    @NotGroupable
    private String customerID;

    private String description;

    /**
     * descriptionKey and nameKey are separate strings from description and name; setting one does
     * not change the other, and getDisplayName reads only the name.
     */
    @NotGroupable
    private String descriptionKey;

    private String extRefID;

    private String name;

    @NotGroupable
    private String nameKey;

    /**
     * objID and objObjCode name an object by ID and code with no reference field of their own, and
     * each is set on its own.
     */
    @NotGroupable
    private String objID;

    @NotGroupable
    private String objObjCode;

    private AppGlobal appGlobal;

    private Customer customer;

    /**
     * Each list field is null until its setter runs, so a caller iterating a getter's result must
     * handle null; an empty list passed in is kept as an empty list, not turned into null.
     */
    private List<CustomMenu> customMenus;

    /**
     * customTabs and portalTabs share the PortalTab element type but are separate fields; adding a
     * tab to one list does not place it in the other.
     */
    private List<PortalTab> customTabs;

    private List<PortalSection> portalSections;

    private List<PortalTab> portalTabs;

    private List<UIFilter> uiFilters;

    private List<UIGroupBy> uiGroupBys;

    private List<UIView> uiViews;





    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    @Override
    public Permissions getPermissions() {
        return permissions;
    }

    public Map<String, Object> getFormulas() {
        return formulas;
    }

    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    public String getAppGlobalID() {
        return appGlobalID;
    }

    public void setAppGlobalID(String appGlobalID) {
        this.appGlobalID = appGlobalID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public void setDescriptionKey(String descriptionKey) {
        this.descriptionKey = descriptionKey;
    }

    public String getExtRefID() {
        return extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameKey() {
        return nameKey;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
    }

    public String getObjID() {
        return objID;
    }

    public void setObjID(String objID) {
        this.objID = objID;
    }

    public String getObjObjCode() {
        return objObjCode;
    }

    public void setObjObjCode(String objObjCode) {
        this.objObjCode = objObjCode;
    }

    /**
     * Calls getName instead of reading the field, so a subclass that overrides getName also
     * changes the display name; with no name set, it returns null.
     */
    @ReadOnly
    @Override
    public String getDisplayName() {
        return getName();
    }

    public AppGlobal getAppGlobal() {
        return appGlobal;
    }

    public void setAppGlobal(AppGlobal appGlobal) {
        this.appGlobal = appGlobal;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public List<CustomMenu> getCustomMenus() {
        return customMenus;
    }

    /**
     * Stores the given list itself, not a copy, so later additions the caller makes to that list
     * show up through getCustomMenus; the same holds for each list setter below.
     */
    public void setCustomMenus(List<CustomMenu> customMenus) {
        this.customMenus = customMenus;
    }

    public List<PortalTab> getCustomTabs() {
        return customTabs;
    }

    public void setCustomTabs(List<PortalTab> customTabs) {
        this.customTabs = customTabs;
    }

    public List<PortalSection> getPortalSections() {
        return portalSections;
    }

    public void setPortalSections(List<PortalSection> portalSections) {
        this.portalSections = portalSections;
    }

    public List<PortalTab> getPortalTabs() {
        return portalTabs;
    }

    public void setPortalTabs(List<PortalTab> portalTabs) {
        this.portalTabs = portalTabs;
    }

    public List<UIFilter> getUiFilters() {
        return uiFilters;
    }

    public void setUiFilters(List<UIFilter> uiFilters) {
        this.uiFilters = uiFilters;
    }

    public List<UIGroupBy> getUiGroupBys() {
        return uiGroupBys;
    }

    public void setUiGroupBys(List<UIGroupBy> uiGroupBys) {
        this.uiGroupBys = uiGroupBys;
    }

    public List<UIView> getUiViews() {
        return uiViews;
    }

    public void setUiViews(List<UIView> uiViews) {
        this.uiViews = uiViews;
    }

}
