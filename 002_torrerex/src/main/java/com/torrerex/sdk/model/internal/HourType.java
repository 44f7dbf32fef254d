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
import com.torrerex.sdk.enums.internal.HourOverheadType;
import com.torrerex.sdk.enums.internal.HourTypeScope;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Represents the <b>Administrator -&gt; Administrative Tools -&gt; Time Tracking Management -&gt; Time Types
 * </b> object in the database and is locally available via the API SDK.
 * </p>
 *
 * @torrerex.objCode HOURT
 */
@Version(API.Version.INTERNAL)
public class HourType extends AbstractAPIObject implements Reportable {
	/**
	 * getObjCode returns this constant. It must match the HOURT code named in the class comment.
	 */
	public static final String OBJCODE = "HOURT";

	private String ID;

	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * Reference to the AppGlobal corresponding to the localization
	 */
	@NotGroupable
	private String appGlobalID;

	/**
	 * Uses Java's default of false until set.
	 */
	private boolean countAsRevenue;

	/**
	 * The owner of this hour type, if any. If this is null, this hour type is global.
	 */
	@NotGroupable
	private String customerID;

	/**
	 * Description
	 */
	@NotGroupable
	private String description;

	/**
	 * Reference to the ActualAppGlobal corresponding to the localization of the actual description (name).
	 */
	@NotGroupable
	private String descriptionKey;

	/**
	 * Indicates the class of object with which this hour type is associated.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String displayObjObjCode;

	@NotGroupable
	private String extRefID;

	/**
	 * Indicates if this is an active type of hours.
	 */
	@NotGroupable
	private boolean isActive;

	/**
	 * Name. This is the default actual hour type name.
	 */
	@FieldValidators({@Validator(rule = ValidationRule.REQUIRED), @Validator(rule = ValidationRule.MAX_LENGTH, param = 200)})
	private String name;

	/**
	 * Reference to the ActualAppGlobal corresponding to the localization of the actual name.
	 */
	@NotGroupable
	private String nameKey;

	@NotGroupable
	private String objID;

	private String objObjCode;

	/**
	 * The type of overheads associated to this Hour Type
	 *
	 */
	private HourOverheadType overheadType;

	/**
	 * The scope of this hour type.
	 */
	private HourTypeScope scope;

	private AppGlobal appGlobal;
	private Customer customer;
	private List<TimesheetProfile> timesheetprofiles;
	private List<User> users;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String iD) {
		ID = iD;
	}

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	/**
	 * {@inheritDoc}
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

	public String getAppGlobalID() {
		return appGlobalID;
	}

	public void setAppGlobalID(String appGlobalID) {
		this.appGlobalID = appGlobalID;
	}

	public boolean getCountAsRevenue() {
		return countAsRevenue;
	}

	public void setCountAsRevenue(boolean countAsRevenue) {
		this.countAsRevenue = countAsRevenue;
	}

	public String getCustomerID() {
		return customerID;
	}

	/**
	 * Null leaves the hour type global. Setting this does not update the customer field, which is
	 * stored independently.
	 */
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

	/**
	 * <p>
	 * Indicates the class of object with which this hour type is associated.
	 * </p>
	 */
	public String getDisplayObjObjCode() {
		return displayObjObjCode;
	}

	public void setDisplayObjObjCode(String displayObjObjCode) {
		this.displayObjObjCode = displayObjObjCode;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	/**
	 * False until set, so a newly built HourType reads as inactive.
	 */
	public boolean getIsActive() {
		return isActive;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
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

	public HourOverheadType getOverheadType() {
		return overheadType;
	}

	public void setOverheadType(HourOverheadType overheadType) {
		this.overheadType = overheadType;
	}

	public HourTypeScope getScope() {
		return scope;
	}

	public void setScope(HourTypeScope scope) {
		this.scope = scope;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@ReadOnly
	public String getDisplayName() {
		// Returns the same value as getName, so it is null whenever name is null. The field's
		// rules make name required and at most 200 characters.
		return getName();
	}

	public AppGlobal getAppGlobal() {
		return appGlobal;
	}

	/**
	 * appGlobal and appGlobalID are stored independently, and neither setter updates the other.
	 */
	public void setAppGlobal(AppGlobal appGlobal) {
		this.appGlobal = appGlobal;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public List<TimesheetProfile> getTimesheetprofiles() {
		return timesheetprofiles;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show
	 * through getTimesheetprofiles.
	 */
	public void setTimesheetprofiles(List<TimesheetProfile> timesheetprofiles) {
		this.timesheetprofiles = timesheetprofiles;
	}

	public List<User> getUsers() {
		return users;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to it show through
	 * getUsers.
	 */
	public void setUsers(List<User> users) {
		this.users = users;
	}

}
