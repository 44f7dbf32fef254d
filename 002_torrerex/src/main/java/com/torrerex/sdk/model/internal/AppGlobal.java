/*
 * Groups the lists of configuration records that belong to one application-global object, such as
 * access levels, app events, hour types, portal sections and UI views. Each list is held by
 * reference: a setter stores the list it is given, and the matching getter returns that same list.
 * Changes a caller makes to the list therefore show through later reads. Nothing here fills,
 * orders or de-duplicates the lists, and each starts as null rather than empty. AppEvent keeps its
 * own appGlobal field, and setting the list here does not touch it.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class AppGlobal extends AbstractAPIObject {

    /**
     * Returned by getObjCode; it is six characters long.
     */
    public static final String OBJCODE = "APGLOB";

    private String ID;
    /**
     * Unlike the lists, these three fields have getters but no setter in this class, and each
     * getter returns null until the field is assigned.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String,Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;


    /**
     * Every list below is null by default, so a caller must check for null before iterating
     * instead of expecting an empty list.
     */
    private List<AccessLevel> accessLevels;
    private List<AccessScope> accessScopes;
    private List<AppEvent> appEvents;
    private List<ExpenseType> expenseTypes;
    private List<ExternalSection> externalSections;
    /**
     * The field and its accessors are named featuresMapping, so the bean property name is
     * featuresMapping, not features.
     */
    private List<Feature> featuresMapping;
    private List<HourType> hourTypes;
    private List<LayoutTemplate> layoutTemplates;
    private List<MetaRecord> metaRecords;
    private List<PortalProfile> portalProfiles;
    private List<PortalSection> portalSections;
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

    public Map<String,Object> getFormulas() {
        return formulas;
    }

    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    public List<AccessLevel> getAccessLevels() {
        return accessLevels;
    }

    public void setAccessLevels(List<AccessLevel> accessLevels) {
        this.accessLevels = accessLevels;
    }

    public List<AccessScope> getAccessScopes() {
        return accessScopes;
    }

    public void setAccessScopes(List<AccessScope> accessScopes) {
        this.accessScopes = accessScopes;
    }

    public List<AppEvent> getAppEvents() {
        return appEvents;
    }

    /**
     * Stores the list as given. The AppEvent entries keep whatever appGlobal and appGlobalID
     * values they already had.
     */
    public void setAppEvents(List<AppEvent> appEvents) {
        this.appEvents = appEvents;
    }

    public List<ExpenseType> getExpenseTypes() {
        return expenseTypes;
    }

    public void setExpenseTypes(List<ExpenseType> expenseTypes) {
        this.expenseTypes = expenseTypes;
    }

    public List<ExternalSection> getExternalSections() {
        return externalSections;
    }

    public void setExternalSections(List<ExternalSection> externalSections) {
        this.externalSections = externalSections;
    }

    public List<Feature> getFeaturesMapping() {
        return featuresMapping;
    }

    public void setFeaturesMapping(List<Feature> featuresMapping) {
        this.featuresMapping = featuresMapping;
    }

    public List<HourType> getHourTypes() {
        return hourTypes;
    }

    public void setHourTypes(List<HourType> hourTypes) {
        this.hourTypes = hourTypes;
    }

    public List<LayoutTemplate> getLayoutTemplates() {
        return layoutTemplates;
    }

    public void setLayoutTemplates(List<LayoutTemplate> layoutTemplates) {
        this.layoutTemplates = layoutTemplates;
    }

    public List<MetaRecord> getMetaRecords() {
        return metaRecords;
    }

    public void setMetaRecords(List<MetaRecord> metaRecords) {
        this.metaRecords = metaRecords;
    }

    public List<PortalProfile> getPortalProfiles() {
        return portalProfiles;
    }

    public void setPortalProfiles(List<PortalProfile> portalProfiles) {
        this.portalProfiles = portalProfiles;
    }

    public List<PortalSection> getPortalSections() {
        return portalSections;
    }

    public void setPortalSections(List<PortalSection> portalSections) {
        this.portalSections = portalSections;
    }

    /**
     * The accessors are spelled with Ui rather than UI, so the bean properties are uiFilters,
     * uiGroupBys and uiViews.
     */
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
