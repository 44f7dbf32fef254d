/*
 * Represents a saved UI filter as a bean of fields behind getters and setters, and plugs into
 * sharing, listing, reporting and security-root lookups by implementing five interfaces whose
 * accessors it overrides. No method computes anything: each getter returns its field as stored and
 * each setter replaces it outright, while getObjCode always answers "UIFT". Links appear twice, as
 * an ID string and as a loaded object, and the two are stored apart. Field annotations carry
 * validation rules and markers that other code reads; the class never reads them itself.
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
import com.torrerex.sdk.enums.internal.FilterType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.LegacySharable;
import com.torrerex.sdk.model.ListControl;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.model.Sharable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class UIFilter extends AbstractAPIObject implements LegacySharable, ListControl, Reportable, Sharable, HasSecurityRoot {
	/**
	 * Returned by getObjCode; UIGroupBy in the same package uses "UIGB", so this value is what
	 * tells the two otherwise similar types apart.
	 */
	public static final String OBJCODE = "UIFT";

	private String ID;
	@ReadOnly private Permissions permissions;
	@ReadOnly private Map<String, Object> formulas;
	@ReadOnly private ObjectMetaData metadata;
	/**
	 * Raw List, so the element type is unchecked here and callers reading it must cast each
	 * element themselves.
	 */
	@ReadOnly @LazyRead @Dynamic @NotGroupable private List accessorIDs;
	@NotGroupable private String appGlobalID;
	@NotGroupable private String customerID;
	/**
	 * Raw Map kept by reference: setDefinition stores the caller's own map, so later changes the
	 * caller makes to it show through getDefinition.
	 */
	@LazyRead @Dynamic @NotGroupable private Map definition;
	@ReadOnly @Dynamic @NotGroupable private String displayName;
	@NotGroupable private String enteredByID;
	private FilterType filterType;
	@NotGroupable private String globalUIKey;
	/**
	 * Primitive booleans here and below start as false and can never be null, so an unset flag
	 * reads the same as an explicit false.
	 */
	@NotGroupable private boolean isAppGlobalEditable;
	private boolean isPublic;
	@NotGroupable private boolean isReport;
	@NotGroupable private boolean isSavedSearch;
	@NotGroupable private boolean isText;
	private AtDate lastUpdateDate;
	@NotGroupable private String lastUpdatedByID;
	@ReadOnly @Dynamic @NotGroupable private AtDate modDate;
	@NotGroupable private String msgKey;
	/**
	 * Required and capped at 255 characters; a 256-character name breaks the cap.
	 */
	@FieldValidators({
            @Validator(rule = ValidationRule.REQUIRED),
            @Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
    }) private String name;
	@NotGroupable private String objID;
	@NotGroupable private String objObjCode;
	@NotGroupable private String preferenceID;
	@ReadOnly @NotGroupable private String securityRootID;
	@ReadOnly @NotGroupable private String securityRootObjCode;
    /**
     * Required and capped at 6 characters, the same cap refObjCode carries in TimesheetTemplate.
     */
    @FieldValidators({
            @Validator(rule = ValidationRule.REQUIRED),
            @Validator(rule = ValidationRule.MAX_LENGTH, param = 6),
    }) private String uiObjCode;

	/**
	 * Loaded objects for the links whose IDs are held above; setAppGlobal leaves appGlobalID
	 * unchanged and the reverse holds too, so both need setting for them to agree.
	 */
	private AppGlobal appGlobal;
	private Customer customer;
	private User enteredBy;
	private User lastUpdatedBy;
	private Preference preference;
	/**
	 * The list setters store the caller's list itself, not a copy, so adding to that list
	 * afterwards changes what the matching getter returns.
	 */
	private List<AccessRule> accessRules;
	private List<Role> linkedRoles;
 	private List<Team> linkedTeams;
	@WriteOnly @LazyRead @Dynamic private List<User> linkedUsers;
	/**
	 * Present here but not in UIGroupBy, and unlike linkedUsers its accessors override no
	 * interface method.
	 */
	private List<User> users;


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

	/**
	 * No method in this class assigns permissions, formulas or metadata, so these getters return
	 * null unless the fields were filled from outside.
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
	 * Overrides an interface accessor and returns the stored list itself, so a caller mutating the
	 * result mutates this object's state.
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


	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}


	public Map getDefinition() {
		return definition;
	}

	public void setDefinition(Map definition) {
		this.definition = definition;
	}


	@Override
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}


	public String getEnteredByID() {
		return enteredByID;
	}

	public void setEnteredByID(String enteredByID) {
		this.enteredByID = enteredByID;
	}


	public FilterType getFilterType() {
		return filterType;
	}

	public void setFilterType(FilterType filterType) {
		this.filterType = filterType;
	}


	public String getGlobalUIKey() {
		return globalUIKey;
	}

	public void setGlobalUIKey(String globalUIKey) {
		this.globalUIKey = globalUIKey;
	}


	/**
	 * Named with a getIs prefix rather than the isX form, as every boolean getter in this class
	 * is.
	 */
	public boolean getIsAppGlobalEditable() {
		return isAppGlobalEditable;
	}

	public void setIsAppGlobalEditable(boolean isAppGlobalEditable) {
		this.isAppGlobalEditable = isAppGlobalEditable;
	}


	public boolean getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}


	public boolean getIsReport() {
		return isReport;
	}

	public void setIsReport(boolean isReport) {
		this.isReport = isReport;
	}


	public boolean getIsSavedSearch() {
		return isSavedSearch;
	}

	public void setIsSavedSearch(boolean isSavedSearch) {
		this.isSavedSearch = isSavedSearch;
	}


	public boolean getIsText() {
		return isText;
	}

	public void setIsText(boolean isText) {
		this.isText = isText;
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


	public AtDate getModDate() {
		return modDate;
	}

	public void setModDate(AtDate modDate) {
		this.modDate = modDate;
	}


	@Override
	public String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}


	/**
	 * Overrides an interface accessor and returns the name as stored; the REQUIRED and
	 * 255-character rules are only declared on the field and are not applied here.
	 */
	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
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


	public String getPreferenceID() {
		return preferenceID;
	}

	public void setPreferenceID(String preferenceID) {
		this.preferenceID = preferenceID;
	}


	@Override
	public String getSecurityRootID() {
		return securityRootID;
	}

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


	/**
	 * Returns the stored code as is; setUiObjCode keeps a value longer than six characters without
	 * complaint, since the limit is only declared on the field.
	 */
	@Override
	public String getUiObjCode() {
		return uiObjCode;
	}

	public void setUiObjCode(String uiObjCode) {
		this.uiObjCode = uiObjCode;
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

	public void setEnteredBy(User enteredBy) {
		this.enteredBy = enteredBy;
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


    /**
     * Returns whatever list was last passed to setLinkedUsers, or null if none was.
     */
    @Override
    public List<User> getLinkedUsers() {
		return linkedUsers;
	}

	@Override
	public void setLinkedUsers(List<User> linkedUsers) {
		this.linkedUsers = linkedUsers;
	}

	public List<User> getUsers() {
		return users;
	}

	public void setUsers(List<User> users) {
		this.users = users;
	}
}
