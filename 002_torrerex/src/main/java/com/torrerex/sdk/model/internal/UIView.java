/*
 * Holds the state of one UI view record as plain fields, each read or written through its own
 * getter and setter, and getObjCode always returns the fixed code UIVW. Some getters and setters
 * override members of the superclass or of the implemented sharing, listing, reporting and
 * security-root interfaces, so callers going through those types read the same fields as direct
 * callers. No method calls another or checks its input, so calls may come in any order and each
 * setter simply replaces the stored value. Lists and maps are kept by reference, so changes made
 * through a returned collection show up in this object.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.model.AbstractAPIObject;

@Version(API.Version.INTERNAL)
public class UIView extends AbstractAPIObject
implements com.torrerex.sdk.model.LegacySharable,
		com.torrerex.sdk.model.ListControl,
		com.torrerex.sdk.model.Reportable,
		com.torrerex.sdk.model.Sharable,
		com.torrerex.sdk.model.HasSecurityRoot
{
	
	/**
	 * Static and final, so every instance reports this same code through getObjCode and no setter
	 * can change it per object.
	 */
	public static final java.lang.String OBJCODE = "UIVW";
	
	/**
	 * Set only through setID and null until then; nothing here derives it from objID, globalUIKey
	 * or any other field.
	 */
	private java.lang.String ID;
	/**
	 * permissions, formulas and metadata have getters but no setters in this class, and none of
	 * its methods assign them, so they stay null unless filled from elsewhere.
	 */
	@com.torrerex.sdk.annotations.ReadOnly
	private com.torrerex.sdk.security.Permissions permissions;
	@com.torrerex.sdk.annotations.ReadOnly
	private java.util.Map<String,java.lang.Object> formulas;
	@com.torrerex.sdk.annotations.ReadOnly
	private com.torrerex.sdk.metadata.ObjectMetaData metadata;
	/**
	 * Raw List, so the compiler does not check its element type; getAccessorIDs hands back this
	 * same reference, possibly null.
	 */
	@com.torrerex.sdk.annotations.ReadOnly
	@com.torrerex.sdk.annotations.LazyRead
	@com.torrerex.sdk.annotations.Dynamic
	@com.torrerex.sdk.annotations.NotGroupable
	private java.util.List accessorIDs;
	/**
	 * The ID strings appGlobalID, customerID, enteredByID, lastUpdatedByID and preferenceID are
	 * stored apart from the matching appGlobal, customer, enteredBy, lastUpdatedBy and preference
	 * objects; setting one never updates the other, so callers must keep each pair in step
	 * themselves.
	 */
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String appGlobalID;
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String customerID;
	/**
	 * Raw Map with unchecked key and value types; setDefinition stores the caller's map itself, so
	 * later edits to that map change this view's definition too.
	 */
	@com.torrerex.sdk.annotations.LazyRead
	@com.torrerex.sdk.annotations.Dynamic
	@com.torrerex.sdk.annotations.NotGroupable
	private java.util.Map definition;
	@com.torrerex.sdk.annotations.ReadOnly
	@com.torrerex.sdk.annotations.Dynamic
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String displayName;
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String enteredByID;
	/**
	 * The validator annotations declare this required and at most 250 characters, but
	 * setGlobalUIKey itself checks nothing and stores any value, null or a longer string included.
	 */
	@com.torrerex.sdk.annotations.NotGroupable
	@com.torrerex.sdk.annotations.FieldValidators({
		@com.torrerex.common.validate.Validator(rule = com.torrerex.common.validate.ValidationRule.REQUIRED),
		@com.torrerex.common.validate.Validator(rule = com.torrerex.common.validate.ValidationRule.MAX_LENGTH, param = 250)
	})
	private java.lang.String globalUIKey;
	/**
	 * The boolean flags start false and, being primitive, can never be null; their getters use the
	 * getIs prefix, as in getIsAppGlobalEditable.
	 */
	@com.torrerex.sdk.annotations.NotGroupable
	private boolean isAppGlobalEditable;
	@com.torrerex.sdk.annotations.NotGroupable
	private boolean isDefault;
	@com.torrerex.sdk.annotations.NotGroupable
	private boolean isNewFormat;
	private boolean isPublic;
	@com.torrerex.sdk.annotations.NotGroupable
	private boolean isReport;
	@com.torrerex.sdk.annotations.NotGroupable
	private boolean isText;
	private com.torrerex.util.AtDate lastUpdateDate;
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String lastUpdatedByID;
	private com.torrerex.sdk.enums.internal.LayoutType layoutType;
	@com.torrerex.sdk.annotations.ReadOnly
	@com.torrerex.sdk.annotations.Dynamic
	@com.torrerex.sdk.annotations.NotGroupable
	private com.torrerex.util.AtDate modDate;
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String msgKey;
	/**
	 * Declared required with a 255-character limit, five more than globalUIKey; setName overrides
	 * an inherited member and, like every setter here, stores the value without checking it.
	 */
	@com.torrerex.sdk.annotations.FieldValidators({
		@com.torrerex.common.validate.Validator(rule = com.torrerex.common.validate.ValidationRule.REQUIRED),
		@com.torrerex.common.validate.Validator(rule = com.torrerex.common.validate.ValidationRule.MAX_LENGTH, param = 255)
	})
	private java.lang.String name;
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String objID;
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String objObjCode;
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String preferenceID;
	@com.torrerex.sdk.annotations.ReadOnly
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String securityRootID;
	@com.torrerex.sdk.annotations.ReadOnly
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String securityRootObjCode;
	/**
	 * Declared required with at most 6 characters; this is a separate value from OBJCODE, since
	 * getUiObjCode returns this field while getObjCode returns the constant.
	 */
	@com.torrerex.sdk.annotations.FieldValidators({
		@com.torrerex.common.validate.Validator(rule = com.torrerex.common.validate.ValidationRule.REQUIRED),
		@com.torrerex.common.validate.Validator(rule = com.torrerex.common.validate.ValidationRule.MAX_LENGTH, param = 6)
	})
	private java.lang.String uiObjCode;
	/**
	 * Independent of layoutType; setting either enum leaves the other as it was, null on a new
	 * object.
	 */
	private com.torrerex.sdk.enums.internal.UIViewType uiviewType;
	private AppGlobal appGlobal;
	private Customer customer;
	/** The user that created this UI View */
	private User enteredBy;
	private User lastUpdatedBy;
	private Preference preference;
	/**
	 * The Access Rules determine how users/teams/roles can access this view.
	 * Each Access Rule specifies the access type, as well as who it applies to.
	 */
	private java.util.List<AccessRule> accessRules;
	/**
	 * linkedRoles, linkedTeams and linkedUsers are held apart from accessRules and from each
	 * other, so replacing one list leaves the others untouched.
	 */
	private java.util.List<Role> linkedRoles;
	private java.util.List<Team> linkedTeams;
	@com.torrerex.sdk.annotations.WriteOnly
	@com.torrerex.sdk.annotations.LazyRead
	@com.torrerex.sdk.annotations.Dynamic
	private java.util.List<User> linkedUsers;

	@Override
	public java.lang.String getID() {
		return ID;
	}

	@Override
	public void setID(java.lang.String ID) {
		this.ID = ID;
	}

	/**
	 * Reads the static constant rather than a field, so the result is UIVW even on a freshly built
	 * object whose other fields are all unset.
	 */
	@Override
	public java.lang.String getObjCode() {
		return OBJCODE;
	}

	@Override
	public com.torrerex.sdk.security.Permissions getPermissions() {
		return permissions;
	}

	public java.util.Map<String,java.lang.Object> getFormulas() {
		return formulas;
	}

	@Override
	public com.torrerex.sdk.metadata.ObjectMetaData getMetadata() {
		return metadata;
	}

	/**
	 * Overrides an inherited member and returns the stored raw list itself, not a copy, so
	 * additions made by the caller land in this object.
	 */
	@Override
	public java.util.List getAccessorIDs() {
		return accessorIDs;
	}

	public void setAccessorIDs(java.util.List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	public java.lang.String getAppGlobalID() {
		return appGlobalID;
	}

	public void setAppGlobalID(java.lang.String appGlobalID) {
		this.appGlobalID = appGlobalID;
	}

	public java.lang.String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(java.lang.String customerID) {
		this.customerID = customerID;
	}

	public java.util.Map getDefinition() {
		return definition;
	}

	public void setDefinition(java.util.Map definition) {
		this.definition = definition;
	}

	@Override
	public java.lang.String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(java.lang.String displayName) {
		this.displayName = displayName;
	}

	public java.lang.String getEnteredByID() {
		return enteredByID;
	}

	public void setEnteredByID(java.lang.String enteredByID) {
		this.enteredByID = enteredByID;
	}

	public java.lang.String getGlobalUIKey() {
		return globalUIKey;
	}

	public void setGlobalUIKey(java.lang.String globalUIKey) {
		this.globalUIKey = globalUIKey;
	}

	/**
	 * Returns the primitive flag directly; false both when it was set false and when it was never
	 * set, so the two cases cannot be told apart.
	 */
	public boolean getIsAppGlobalEditable() {
		return isAppGlobalEditable;
	}

	public void setIsAppGlobalEditable(boolean isAppGlobalEditable) {
		this.isAppGlobalEditable = isAppGlobalEditable;
	}

	public boolean getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public boolean getIsNewFormat() {
		return isNewFormat;
	}

	public void setIsNewFormat(boolean isNewFormat) {
		this.isNewFormat = isNewFormat;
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

	public boolean getIsText() {
		return isText;
	}

	public void setIsText(boolean isText) {
		this.isText = isText;
	}

	/**
	 * lastUpdateDate and modDate are separate fields; setting one leaves the other unchanged.
	 */
	public com.torrerex.util.AtDate getLastUpdateDate() {
		return lastUpdateDate;
	}

	public void setLastUpdateDate(com.torrerex.util.AtDate lastUpdateDate) {
		this.lastUpdateDate = lastUpdateDate;
	}

	public java.lang.String getLastUpdatedByID() {
		return lastUpdatedByID;
	}

	public void setLastUpdatedByID(java.lang.String lastUpdatedByID) {
		this.lastUpdatedByID = lastUpdatedByID;
	}

	public com.torrerex.sdk.enums.internal.LayoutType getLayoutType() {
		return layoutType;
	}

	public void setLayoutType(com.torrerex.sdk.enums.internal.LayoutType layoutType) {
		this.layoutType = layoutType;
	}

	public com.torrerex.util.AtDate getModDate() {
		return modDate;
	}

	public void setModDate(com.torrerex.util.AtDate modDate) {
		this.modDate = modDate;
	}

	@Override
	public java.lang.String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(java.lang.String msgKey) {
		this.msgKey = msgKey;
	}

	@Override
	public java.lang.String getName() {
		return name;
	}

	@Override
	public void setName(java.lang.String name) {
		this.name = name;
	}

	public java.lang.String getObjID() {
		return objID;
	}

	public void setObjID(java.lang.String objID) {
		this.objID = objID;
	}

	public java.lang.String getObjObjCode() {
		return objObjCode;
	}

	public void setObjObjCode(java.lang.String objObjCode) {
		this.objObjCode = objObjCode;
	}

	public java.lang.String getPreferenceID() {
		return preferenceID;
	}

	public void setPreferenceID(java.lang.String preferenceID) {
		this.preferenceID = preferenceID;
	}

	@Override
	public java.lang.String getSecurityRootID() {
		return securityRootID;
	}

	public void setSecurityRootID(java.lang.String securityRootID) {
		this.securityRootID = securityRootID;
	}

	@Override
	public java.lang.String getSecurityRootObjCode() {
		return securityRootObjCode;
	}

	public void setSecurityRootObjCode(java.lang.String securityRootObjCode) {
		this.securityRootObjCode = securityRootObjCode;
	}

	@Override
	public java.lang.String getUiObjCode() {
		return uiObjCode;
	}

	public void setUiObjCode(java.lang.String uiObjCode) {
		this.uiObjCode = uiObjCode;
	}

	public com.torrerex.sdk.enums.internal.UIViewType getUiviewType() {
		return uiviewType;
	}

	public void setUiviewType(com.torrerex.sdk.enums.internal.UIViewType uiviewType) {
		this.uiviewType = uiviewType;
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

	/**
	 * Returns the stored list itself, possibly null; adding a rule to it changes this view without
	 * any call to setAccessRules.
	 */
	@Override
	public java.util.List<AccessRule> getAccessRules() {
		return accessRules;
	}

	@Override
	public void setAccessRules(java.util.List<AccessRule> accessRules) {
		this.accessRules = accessRules;
	}

	@Override
	public java.util.List<Role> getLinkedRoles() {
		return linkedRoles;
	}

	@Override
	public void setLinkedRoles(java.util.List<Role> linkedRoles) {
		this.linkedRoles = linkedRoles;
	}

	@Override
	public java.util.List<Team> getLinkedTeams() {
		return linkedTeams;
	}

	@Override
	public void setLinkedTeams(java.util.List<Team> linkedTeams) {
		this.linkedTeams = linkedTeams;
	}

	@Override
	public java.util.List<User> getLinkedUsers() {
		return linkedUsers;
	}

	/**
	 * Replaces the whole list reference rather than merging with the previous list, so passing
	 * null drops all linked users held here.
	 */
	@Override
	public void setLinkedUsers(java.util.List<User> linkedUsers) {
		this.linkedUsers = linkedUsers;
	}

}
