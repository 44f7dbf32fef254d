/*
 * Holds one access level record as a plain data object: each field is read and written by its own
 * getter and setter, with no logic between them apart from getDisplayName, which returns the name.
 * The identifier, permissions and metadata satisfy the AbstractAPIObject overrides, formulas has
 * its own getter, and the class also implements Reportable. Related records are held twice, as an
 * ID string and as a loaded object (appGlobalID and appGlobal, customerID and customer,
 * lastUpdatedByID and lastUpdatedBy), and nothing here keeps the two in step. Child records are
 * kept as lists of AccessLevelPermissions, AccessRulePreference and AccessScopeAction.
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
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AccessRestrictionType;
import com.torrerex.sdk.enums.internal.LicenseType;
import com.torrerex.sdk.enums.internal.PrivilegeType;
import com.torrerex.sdk.enums.internal.SecurityModelType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * Represents the security role object. A security role represents a unique set of access rules that control how users
 * interact with specific objects in the system.
 */
@Version(API.Version.INTERNAL)
public class AccessLevel extends AbstractAPIObject implements Reportable {

	/**
	 * Object code that getObjCode returns for every AccessLevel, whatever its fields hold.
	 */
	public static final String OBJCODE = "ACSLVL";

	private String ID;

	/**
	 * Permissions, formulas and metadata are marked ReadOnly and have getters but no setters in
	 * this class, so nothing here ever assigns them.
	 */
	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * Array fields are stored and returned as the very reference the caller passed, so editing the
	 * array after setAccessRestrictions or getAccessRestrictions changes this object too; the same
	 * holds for fieldAccessPrivileges and the three child lists.
	 */
	@NotGroupable
	private AccessRestrictionType[] accessRestrictions;

	@NotGroupable
	private String appGlobalID;

	@NotGroupable
	private String customerID;

	@NotGroupable
	private String description;

	@NotGroupable
	private String descriptionKey;

	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String displayAccessType;

	private String extRefID;

	@NotGroupable
	private PrivilegeType[] fieldAccessPrivileges;

	/**
	 * Primitive flag, so it reads false until setIsAdmin is called; AccessLevelPermissions keeps
	 * its own isAdmin, and nothing here copies one into the other.
	 */
	private boolean isAdmin;

	@ReadOnly
	@NotGroupable
	private boolean isUnsupportedWorkerLicense;

	@NotGroupable
	private String lastUpdatedByID;

	/**
	 * Set independently of lastUpdatedByID and lastUpdatedBy, so updating one of the three leaves
	 * the other two as they were.
	 */
	private AtDate lastUpdatedDate;

	@ReadOnly
	@NotGroupable
	private String legacyAccessLevelID;

	private LicenseType licenseType;

	/**
	 * Declares name as required with a length of at most 200; setName checks neither rule, so a
	 * 250-character string is stored as given.
	 */
	@FieldValidators({
			@Validator(rule = ValidationRule.REQUIRED),
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 200)
	})
	private String name;

	@NotGroupable
	private String nameKey;

	@NotGroupable
	private String objID;

	@NotGroupable
	private String objObjCode;

	/**
	 * Declares rank as required and within 0 to 99999 inclusive: 0 and 99999 pass, -1 fails the
	 * greater-than-or-equal rule and 100000 fails the less-than rule. As an int it defaults to 0,
	 * which already meets the lower bound, and setRank stores any int without checking.
	 */
	@FieldValidators({
			@Validator(rule = ValidationRule.REQUIRED),
			@Validator(rule = ValidationRule.GREATER_THAN_EQUAL, param = 0),
			@Validator(rule = ValidationRule.LESS_THAN, param = 100000)
	})
	private int rank;

	@NotGroupable
	private SecurityModelType securityModelType;

	private AppGlobal appGlobal;

	private Customer customer;

	private User lastUpdatedBy;

	/**
	 * Child lists start null rather than empty, so callers must check for null before iterating.
	 */
	private List<AccessLevelPermissions> accessLevelPermissions;

	private List<AccessRulePreference> accessRulePreferences;

	private List<AccessScopeAction> accessScopeActions;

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

	public AccessRestrictionType[] getAccessRestrictions() {
		return accessRestrictions;
	}

	public void setAccessRestrictions(AccessRestrictionType[] accessRestrictions) {
		this.accessRestrictions = accessRestrictions;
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

	public String getDisplayAccessType() {
		return displayAccessType;
	}

	public void setDisplayAccessType(String displayAccessType) {
		this.displayAccessType = displayAccessType;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public PrivilegeType[] getFieldAccessPrivileges() {
		return fieldAccessPrivileges;
	}

	public void setFieldAccessPrivileges(PrivilegeType[] fieldAccessPrivileges) {
		this.fieldAccessPrivileges = fieldAccessPrivileges;
	}

	public boolean getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	public boolean getIsUnsupportedWorkerLicense() {
		return isUnsupportedWorkerLicense;
	}

	public void setIsUnsupportedWorkerLicense(boolean isUnsupportedWorkerLicense) {
		this.isUnsupportedWorkerLicense = isUnsupportedWorkerLicense;
	}

	public String getLastUpdatedByID() {
		return lastUpdatedByID;
	}

	public void setLastUpdatedByID(String lastUpdatedByID) {
		this.lastUpdatedByID = lastUpdatedByID;
	}

	public AtDate getLastUpdatedDate() {
		return lastUpdatedDate;
	}

	public void setLastUpdatedDate(AtDate lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}

	public String getLegacyAccessLevelID() {
		return legacyAccessLevelID;
	}

	public void setLegacyAccessLevelID(String legacyAccessLevelID) {
		this.legacyAccessLevelID = legacyAccessLevelID;
	}

	public LicenseType getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(LicenseType licenseType) {
		this.licenseType = licenseType;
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

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public SecurityModelType getSecurityModelType() {
		return securityModelType;
	}

	public void setSecurityModelType(SecurityModelType securityModelType) {
		this.securityModelType = securityModelType;
	}

	@Override
	@ReadOnly
	public String getDisplayName() {
		// Reads getName at call time, so the display name follows later setName calls and is null
		// while no name has been set.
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

	public User getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	public void setLastUpdatedBy(User lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

	public List<AccessLevelPermissions> getAccessLevelPermissions() {
		return accessLevelPermissions;
	}

	public void setAccessLevelPermissions(List<AccessLevelPermissions> accessLevelPermissions) {
		this.accessLevelPermissions = accessLevelPermissions;
	}

	public List<AccessRulePreference> getAccessRulePreferences() {
		return accessRulePreferences;
	}

	public void setAccessRulePreferences(List<AccessRulePreference> accessRulePreferences) {
		this.accessRulePreferences = accessRulePreferences;
	}

	public List<AccessScopeAction> getAccessScopeActions() {
		return accessScopeActions;
	}

	public void setAccessScopeActions(List<AccessScopeAction> accessScopeActions) {
		this.accessScopeActions = accessScopeActions;
	}
}
