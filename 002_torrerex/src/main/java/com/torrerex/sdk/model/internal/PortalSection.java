/*
 * Holds the state of one portal section record, identified by the object code "PTLSEC". The state
 * is made of plain scalar fields, enum-typed display settings, ID strings alongside the objects
 * they point to, and lists of sharing and security links. Every accessor only reads or assigns its
 * field, so nothing keeps a string ID such as enteredByID in step with its object field enteredBy;
 * callers must set both when both have to agree. Field rules such as required names and maximum
 * lengths are declared only through annotations, and the setters do not check them. The display
 * name comes from the name field, and the object code is a constant that does not depend on any
 * state.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AggregateReportTab;
import com.torrerex.sdk.enums.internal.PortalSectionControl;
import com.torrerex.sdk.enums.internal.PortalSectionSortType;
import com.torrerex.sdk.enums.internal.ReportType;
import com.torrerex.sdk.enums.internal.SpecialTabType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.HasSecurityAncestors;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.LegacySharable;
import com.torrerex.sdk.model.PublicSharable;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.model.Sharable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * The overridden accessors below satisfy the sharing and security interfaces this class
 * implements: access rules, linked roles, teams and users, the public flag and token, and the
 * security root and ancestors. Each is backed by a plain field.
 */
@Version(API.Version.INTERNAL)
public class PortalSection extends AbstractAPIObject implements LegacySharable, Reportable, PublicSharable, Sharable, HasSecurityRoot, HasSecurityAncestors {
	/**
	 * Six characters long, exactly the maximum length declared for uiObjCode below, so this code
	 * fits that field.
	 */
	public static final String OBJCODE = "PTLSEC";

    /**
     * Unlike most fields here this one carries no annotation; getID and setID expose it through
     * overridden interface accessors.
     */
    private String ID;
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;
    /**
     * A raw List, so its elements are not type-checked: any object can be stored, and a reader has
     * to cast.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private List accessorIDs;
    @NotGroupable
    private String appGlobalID;
    @NotGroupable
    private String controllerClass;
    @NotGroupable
    private String currency;
    @NotGroupable
    private String customerID;
    private AggregateReportTab defaultTab;
    /**
     * A raw Map with no key or value types; setDefinition stores whatever map it is given, null
     * included.
     */
    @LazyRead @Dynamic @NotGroupable
    private Map definition;
    /**
     * The 512-character limit is only metadata: setDescription stores a 600-character string
     * unchanged, and any rejection has to come from code that reads the validators.
     */
    @NotGroupable @FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 512))
    private String description;
    @NotGroupable
    private String descriptionKey;
    /**
     * Primitive boolean flags like this start as false on a new instance, so "never set" and
     * "false" cannot be told apart.
     */
    @NotGroupable
    private boolean enablePromptSecurity;
    @NotGroupable
    private String enteredByID;
    private String extRefID;
    @NotGroupable
    private PortalSectionControl filterControl;
    @NotGroupable
    private String filterID;
    /**
     * Marked write-only, yet getFolderName below still returns the stored value.
     */
    @WriteOnly @LazyRead @Dynamic @NotGroupable
    private String folderName;
    @NotGroupable
    private boolean forceLoad;
    @NotGroupable
    private String globalUIKey;
    @NotGroupable
    private String groupByID;
    @NotGroupable
    private PortalSectionControl groupControl;
    /**
     * A boxed Boolean, unlike the neighbouring primitive flags, so it can hold null as well as
     * true or false.
     */
    @ReadOnly @LazyRead @Dynamic @NotGroupable
    private Boolean isAppGlobalCopiable;
    @NotGroupable
    private boolean isAppGlobalEditable;
    @NotGroupable
    private boolean isNewFormat;
    @NotGroupable
    private boolean isPublic;
    @NotGroupable
    private boolean isReport;
    @NotGroupable
    private boolean isStandalone;
    private AtDate lastUpdateDate;
    @NotGroupable
    private String lastUpdatedByID;
    /**
     * An int that starts at 0 on a new instance; the setter accepts any value, negative ones
     * included.
     */
    @NotGroupable
    private int maxResults;
    @NotGroupable
    private String methodName;
    @ReadOnly @Dynamic @NotGroupable
    private AtDate modDate;
    /**
     * Declared as required and at most 255 characters long, but setName stores null or longer
     * strings without complaint. getDisplayName returns this field.
     */
    @NotGroupable @FieldValidators({@Validator(rule = ValidationRule.REQUIRED), @Validator(rule = ValidationRule.MAX_LENGTH, param = 255)})
    private String name;
    @NotGroupable
    private String nameKey;
    @NotGroupable
    private String objID;
    @NotGroupable
    private String objInterface;
    @NotGroupable
    private String objObjCode;
    @NotGroupable
    private String preferenceID;
    @NotGroupable
    private String publicRunAsUserID;
    /**
     * getPublicToken overrides an interface method, while setPublicToken is declared only on this
     * class.
     */
    @ReadOnly @NotGroupable
    private String publicToken;
    @NotGroupable
    private String reportFolderID;
    private ReportType reportType;
    @NotGroupable
    private String runAsUserID;
    @NotGroupable
    private String scheduledReportID;
    @NotGroupable
    private boolean securityAncestorsDisabled;
    /**
     * The security root is described by two fields, this ID and securityRootObjCode. Each is set
     * on its own, and nothing checks that both name the same record.
     */
    @ReadOnly @NotGroupable
    private String securityRootID;
    @ReadOnly @NotGroupable
    private String securityRootObjCode;
    private boolean showPrompts;
    /**
     * Three sort levels are kept as independent pairs: sortBy with sortType, sortBy2 with
     * sortType2, and sortBy3 with sortType3. Nothing stops a caller from setting a later level
     * without an earlier one.
     */
    private String sortBy;
    private String sortBy2;
    private String sortBy3;
    private PortalSectionSortType sortType;
    private PortalSectionSortType sortType2;
    private PortalSectionSortType sortType3;
    private SpecialTabType specialView;
    @NotGroupable
    private String toolBar;
    /**
     * Required and capped at 6 characters. For example, "PTLSEC" has 6 characters and fits, while
     * a 7-character code breaks the declared rule even though setUiObjCode still stores it.
     */
    @FieldValidators({@Validator(rule = ValidationRule.REQUIRED), @Validator(rule = ValidationRule.MAX_LENGTH, param = 6)})
    private String uiObjCode;
    @NotGroupable
    private PortalSectionControl viewControl;
    /**
     * The only ID field declared as required. The matching UIView object lives in view and is not
     * derived from this ID.
     */
    @NotGroupable@FieldValidators(@Validator(rule = ValidationRule.REQUIRED))
    private String viewID;
    /**
     * Starts at 0 on a new instance, and setWidth places no bound on it.
     */
    private int width;
    /**
     * The object references from here to view mirror the string IDs above, such as appGlobal with
     * appGlobalID, customer with customerID and enteredBy with enteredByID. Each pair is stored
     * separately.
     */
    private AppGlobal appGlobal;
    private Customer customer;
    private User enteredBy;
    private UIFilter filter;
    private UIGroupBy groupBy;
    private User lastUpdatedBy;
    private Preference preference;
    private User publicRunAsUser;
    private ReportFolder reportFolder;
    private User runAsUser;
    private ScheduledReport scheduledReport;
    private UIView view;
    /**
     * The lists from here down are stored by reference. A setter keeps the caller's list object,
     * so later changes made through that list show up here, and a getter hands back that same
     * list.
     */
    private List<AccessRule> accessRules;
    private List<Role> linkedRoles;
    private List<Team> linkedTeams;
    /**
     * Among the linked lists, only linkedUsers carries the lazy and dynamic markings; linkedRoles
     * and linkedTeams do not.
     */
    @LazyRead @Dynamic
    private List<User> linkedUsers;
    private List<PortalTabSection> portalTabSections;
    /**
     * Marked read-only, but setSecurityAncestors overrides an interface setter and assigns it
     * directly.
     */
    @ReadOnly
    private List<SecurityAncestor> securityAncestors;
	/**
	 * Returns the raw ID, which is null until setID is called.
	 */
	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

    /**
     * Returns the class constant, so every instance reports "PTLSEC" whatever its fields hold.
     */
    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    /**
     * No setter exists for permissions, formulas or metadata; within this class these fields are
     * only read.
     */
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

    /**
     * Overrides an interface getter, while setAccessorIDs is declared only here; both use the raw
     * List type.
     */
    @Override
    public List getAccessorIDs() {
		return accessorIDs;
	}

    public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

    public String getAppGlobalID() {
		return appGlobalID;
	}

    public void setAppGlobalID(String appGlobalID) {
		this.appGlobalID = appGlobalID;
	}

    public String getControllerClass() {
		return controllerClass;
	}

    public void setControllerClass(String controllerClass) {
		this.controllerClass = controllerClass;
	}

    public String getCurrency() {
		return currency;
	}

    public void setCurrency(String currency) {
		this.currency = currency;
	}

    public String getCustomerID() {
		return customerID;
	}

    public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

    public AggregateReportTab getDefaultTab() {
		return defaultTab;
	}

    public void setDefaultTab(AggregateReportTab defaultTab) {
		this.defaultTab = defaultTab;
	}

    /**
     * Returns the stored map itself rather than a copy, so changes made through the returned map
     * alter this object's definition.
     */
    public Map getDefinition() {
		return definition;
	}

    public void setDefinition(Map definition) {
		this.definition = definition;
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

    /**
     * Like every boolean accessor in this class, this getter is named with get rather than is.
     */
    public boolean getEnablePromptSecurity() {
		return enablePromptSecurity;
	}

    public void setEnablePromptSecurity(boolean enablePromptSecurity) {
		this.enablePromptSecurity = enablePromptSecurity;
	}

    public String getEnteredByID() {
		return enteredByID;
	}

    public void setEnteredByID(String enteredByID) {
		this.enteredByID = enteredByID;
	}

    public String getExtRefID() {
		return extRefID;
	}

    public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

    public PortalSectionControl getFilterControl() {
		return filterControl;
	}

    public void setFilterControl(PortalSectionControl filterControl) {
		this.filterControl = filterControl;
	}

    public String getFilterID() {
		return filterID;
	}

    public void setFilterID(String filterID) {
		this.filterID = filterID;
	}

    public String getFolderName() {
		return folderName;
	}

    public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

    public boolean getForceLoad() {
		return forceLoad;
	}

    public void setForceLoad(boolean forceLoad) {
		this.forceLoad = forceLoad;
	}

    public String getGlobalUIKey() {
		return globalUIKey;
	}

    public void setGlobalUIKey(String globalUIKey) {
		this.globalUIKey = globalUIKey;
	}

    public String getGroupByID() {
		return groupByID;
	}

    public void setGroupByID(String groupByID) {
		this.groupByID = groupByID;
	}

    public PortalSectionControl getGroupControl() {
		return groupControl;
	}

    public void setGroupControl(PortalSectionControl groupControl) {
		this.groupControl = groupControl;
	}

    /**
     * May return null because the field is a Boolean; unboxing the result into a boolean without a
     * null check throws NullPointerException.
     */
    public Boolean getIsAppGlobalCopiable() {
		return isAppGlobalCopiable;
	}

    public void setIsAppGlobalCopiable(Boolean isAppGlobalCopiable) {
		this.isAppGlobalCopiable = isAppGlobalCopiable;
	}

    public boolean getIsAppGlobalEditable() {
		return isAppGlobalEditable;
	}

    public void setIsAppGlobalEditable(boolean isAppGlobalEditable) {
		this.isAppGlobalEditable = isAppGlobalEditable;
	}

    public boolean getIsNewFormat() {
		return isNewFormat;
	}

    public void setIsNewFormat(boolean isNewFormat) {
		this.isNewFormat = isNewFormat;
	}

    /**
     * Overrides an interface getter; a new instance reports false until setIsPublic(true) is
     * called.
     */
    @Override
    public boolean getIsPublic() {
		return isPublic;
	}

    @Override
    public void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}

    public boolean getIsReport() {
		return isReport;
	}

    public void setIsReport(boolean isReport) {
		this.isReport = isReport;
	}

    public boolean getIsStandalone() {
		return isStandalone;
	}

    public void setIsStandalone(boolean isStandalone) {
		this.isStandalone = isStandalone;
	}

    public AtDate getLastUpdateDate() {
		return lastUpdateDate;
	}

    public void setLastUpdateDate(AtDate lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

    public String getLastUpdatedByID() {
		return lastUpdatedByID;
	}

    public void setLastUpdatedByID(String lastUpdatedByID) {
		this.lastUpdatedByID = lastUpdatedByID;
	}

    /**
     * Returns 0 on a new instance, since nothing initialises the field.
     */
    public int getMaxResults() {
		return maxResults;
	}

    public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}

    public String getMethodName() {
		return methodName;
	}

    public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

    /**
     * modDate is marked read-only and dynamic, but this getter and its setter treat it like any
     * other field. lastUpdateDate is a separate AtDate with its own accessors.
     */
    public AtDate getModDate() {
		return modDate;
	}

    public void setModDate(AtDate modDate) {
		this.modDate = modDate;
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

    public String getObjInterface() {
		return objInterface;
	}

    public void setObjInterface(String objInterface) {
		this.objInterface = objInterface;
	}

    public String getObjObjCode() {
		return objObjCode;
	}

    public void setObjObjCode(String objObjCode) {
		this.objObjCode = objObjCode;
	}

    public String getPreferenceID() {
		return preferenceID;
	}

    public void setPreferenceID(String preferenceID) {
		this.preferenceID = preferenceID;
	}

    public String getPublicRunAsUserID() {
		return publicRunAsUserID;
	}

    public void setPublicRunAsUserID(String publicRunAsUserID) {
		this.publicRunAsUserID = publicRunAsUserID;
	}

    @Override
    public String getPublicToken() {
		return publicToken;
	}

    public void setPublicToken(String publicToken) {
		this.publicToken = publicToken;
	}

    public String getReportFolderID() {
		return reportFolderID;
	}

    public void setReportFolderID(String reportFolderID) {
		this.reportFolderID = reportFolderID;
	}

    public ReportType getReportType() {
		return reportType;
	}

    public void setReportType(ReportType reportType) {
		this.reportType = reportType;
	}

    public String getRunAsUserID() {
		return runAsUserID;
	}

    public void setRunAsUserID(String runAsUserID) {
		this.runAsUserID = runAsUserID;
	}

    public String getScheduledReportID() {
		return scheduledReportID;
	}

    public void setScheduledReportID(String scheduledReportID) {
		this.scheduledReportID = scheduledReportID;
	}

    /**
     * Part of the security-ancestor interface; the primitive field starts as false on a new
     * instance.
     */
    @Override
    public boolean getSecurityAncestorsDisabled() {
		return securityAncestorsDisabled;
	}

    @Override
    public void setSecurityAncestorsDisabled(boolean securityAncestorsDisabled) {
		this.securityAncestorsDisabled = securityAncestorsDisabled;
	}

    @Override
    public String getSecurityRootID() {
		return securityRootID;
	}

    /**
     * Declared only on this class, while getSecurityRootID overrides an interface method.
     */
    public void setSecurityRootID(String securityRootID) {
		this.securityRootID = securityRootID;
	}

    @Override
    public String getSecurityRootObjCode() {
		return securityRootObjCode;
	}

    public void setSecurityRootObjCode(String securityRootObjCode) {
		this.securityRootObjCode = securityRootObjCode;
	}

    public boolean getShowPrompts() {
		return showPrompts;
	}

    public void setShowPrompts(boolean showPrompts) {
		this.showPrompts = showPrompts;
	}

    public String getSortBy() {
		return sortBy;
	}

    public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

    public String getSortBy2() {
		return sortBy2;
	}

    public void setSortBy2(String sortBy2) {
		this.sortBy2 = sortBy2;
	}

    public String getSortBy3() {
		return sortBy3;
	}

    public void setSortBy3(String sortBy3) {
		this.sortBy3 = sortBy3;
	}

    public PortalSectionSortType getSortType() {
		return sortType;
	}

    public void setSortType(PortalSectionSortType sortType) {
		this.sortType = sortType;
	}

    public PortalSectionSortType getSortType2() {
		return sortType2;
	}

    public void setSortType2(PortalSectionSortType sortType2) {
		this.sortType2 = sortType2;
	}

    public PortalSectionSortType getSortType3() {
		return sortType3;
	}

    public void setSortType3(PortalSectionSortType sortType3) {
		this.sortType3 = sortType3;
	}

    public SpecialTabType getSpecialView() {
		return specialView;
	}

    public void setSpecialView(SpecialTabType specialView) {
		this.specialView = specialView;
	}

    public String getToolBar() {
		return toolBar;
	}

    public void setToolBar(String toolBar) {
		this.toolBar = toolBar;
	}

    /**
     * Returns the field exactly as stored, even when the value breaks the declared required or
     * length rule.
     */
    public String getUiObjCode() {
		return uiObjCode;
	}

    public void setUiObjCode(String uiObjCode) {
		this.uiObjCode = uiObjCode;
	}

    public PortalSectionControl getViewControl() {
		return viewControl;
	}

    public void setViewControl(PortalSectionControl viewControl) {
		this.viewControl = viewControl;
	}

    public String getViewID() {
		return viewID;
	}

    public void setViewID(String viewID) {
		this.viewID = viewID;
	}

    public int getWidth() {
		return width;
	}

    public void setWidth(int width) {
		this.width = width;
	}

    /**
     * Simply returns getName(), so the result is null whenever name is unset and changes as soon
     * as setName is called. There is no fallback to nameKey or ID.
     */
    @Override
    @ReadOnly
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

    public User getEnteredBy() {
		return enteredBy;
	}

    /**
     * Stores only the User object and leaves enteredByID untouched, so the two can differ.
     */
    public void setEnteredBy(User enteredBy) {
		this.enteredBy = enteredBy;
	}

    public UIFilter getFilter() {
		return filter;
	}

    public void setFilter(UIFilter filter) {
		this.filter = filter;
	}

    public UIGroupBy getGroupBy() {
		return groupBy;
	}

    public void setGroupBy(UIGroupBy groupBy) {
		this.groupBy = groupBy;
	}

    public User getLastUpdatedBy() {
		return lastUpdatedBy;
	}

    public void setLastUpdatedBy(User lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

    public Preference getPreference() {
		return preference;
	}

    public void setPreference(Preference preference) {
		this.preference = preference;
	}

    public User getPublicRunAsUser() {
		return publicRunAsUser;
	}

    public void setPublicRunAsUser(User publicRunAsUser) {
		this.publicRunAsUser = publicRunAsUser;
	}

    public ReportFolder getReportFolder() {
		return reportFolder;
	}

    public void setReportFolder(ReportFolder reportFolder) {
		this.reportFolder = reportFolder;
	}

    public User getRunAsUser() {
		return runAsUser;
	}

    public void setRunAsUser(User runAsUser) {
		this.runAsUser = runAsUser;
	}

    public ScheduledReport getScheduledReport() {
		return scheduledReport;
	}

    public void setScheduledReport(ScheduledReport scheduledReport) {
		this.scheduledReport = scheduledReport;
	}

    public UIView getView() {
		return view;
	}

    public void setView(UIView view) {
		this.view = view;
	}

    /**
     * The access rule and linked role, team and user accessors all override interface methods and
     * store the given list as it is.
     */
    @Override
    public List<AccessRule> getAccessRules() {
		return accessRules;
	}

    @Override
    public void setAccessRules(List<AccessRule> accessRules) {
		this.accessRules = accessRules;
	}

    @Override
    public List<Role> getLinkedRoles() {
		return linkedRoles;
	}

    @Override
    public void setLinkedRoles(List<Role> linkedRoles) {
		this.linkedRoles = linkedRoles;
	}

    @Override
    public List<Team> getLinkedTeams() {
		return linkedTeams;
	}

    @Override
    public void setLinkedTeams(List<Team> linkedTeams) {
		this.linkedTeams = linkedTeams;
	}

    @Override
    public List<User> getLinkedUsers() {
		return linkedUsers;
	}

    @Override
    public void setLinkedUsers(List<User> linkedUsers) {
		this.linkedUsers = linkedUsers;
	}

    public List<PortalTabSection> getPortalTabSections() {
		return portalTabSections;
	}

    /**
     * Stores the caller's list of tab sections directly, and accepts null.
     */
    public void setPortalTabSections(List<PortalTabSection> portalTabSections) {
		this.portalTabSections = portalTabSections;
	}

    @Override
    public List<SecurityAncestor> getSecurityAncestors() {
		return securityAncestors;
	}

    /**
     * The interface requires this setter, so the field marked read-only can be assigned here.
     */
    @Override
    public void setSecurityAncestors(List<SecurityAncestor> securityAncestors) {
		this.securityAncestors = securityAncestors;
	}
}
