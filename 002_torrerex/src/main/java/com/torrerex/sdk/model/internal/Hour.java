package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.HourStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Represents the <b>Time Tracking -&gt; Hour</b> object in the database and is locally available via the API SDK.
 * </p>
 *
 * @torrerex.objCode HOUR
 */
@Version(API.Version.INTERNAL)
public class Hour extends AbstractAPIObject implements Reportable, HasSecurityRoot {
	/**
	 * getObjCode returns this constant for every instance, whatever the object's state. It must
	 * match the HOUR code named in the class comment.
	 */
	public static final String OBJCODE = "HOUR";

	private String ID;
	/**
	 * permissions, formulas and metadata are read-only. This class has no setters for them, only
	 * getters.
	 */
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * Contains the list of Resource IDs that can access and view this item.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;

	/**
	 * Actual Cost.
	 */
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double actualCost = Double.NEGATIVE_INFINITY;

	/**
	 * The approver of this entry, if applicable.
	 */
	@NotGroupable
	private String approvedByID;

	/**
	 * The date that this timesheet was approved.
	 */
	private AtDate approvedOnDate;

	/**
	 * The invoice on which this hour has been billed, if any.
	 */
	@NotGroupable
	private String billingRecordID;

	/**
	 * The terminal point for actualCost and resourceRevenue computation
	 */
	@NotGroupable
	private String customerID;

	/**
	 * The description of this line item.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 2000))
	private String description;

	@NotGroupable
	private String dupID;

	/**
	 * Entry Date. Only the date part is relevant; the time of day is not kept.
	 */
	@NoTime
	private AtDate entryDate;

	private String extRefID;

	/**
	 * Indicates if this hour object has a rate override set.
	 */
	private boolean hasRateOverride;

	/**
	 * The ID of the type of hours these are.
	 */
	@NotGroupable
	private String hourTypeID;

	/**
	 * Actual Hours. Zero is NOT a valid value. Note that we are only allowing hours to be saved to the hundredth place.
	 */
	@FieldValidators({@Validator(rule = ValidationRule.GREATER_THAN, param = 0), @Validator(rule = ValidationRule.PRECISION, param = 2)})
	private double hours = Double.NEGATIVE_INFINITY;

	/**
	 * The last date this hour was updated.
	 */
	private AtDate lastUpdateDate;

	/**
	 * The last user to update this hour.
	 */
	@NotGroupable
	private String lastUpdatedByID;

	/**
	 * The ID of the OpTask to which this hour line is assigned, if applicable
	 */
	@NotGroupable
	private String opTaskID;

	/**
	 * The ID of the User who owns this piece of hours data.
	 */
	@NotGroupable
	private String ownerID;

	/**
	 * The ID of the Project to which this hour line is assigned, if applicable
	 */
	@NotGroupable
	private String projectID;

	/**
	 * The ID of the Project that provides overhead rates
	 */
	@NotGroupable
	private String projectOverheadID;

	/**
	 * The objCode of the reference object on which this hour entry is based, if applicable.
	 */
	@LazyRead
	@Dynamic
	@NotGroupable
	private String referenceObjCode;

	/**
	 * The ID of the of the reference object on which this hour entry is based, if applicable
	 */
	@LazyRead
	@Dynamic
	@NotGroupable
	private String referenceObjID;

	/**
	 * Resource Revenue.
	 */
	@CurrencyField
	@FieldValidators(@Validator(rule = ValidationRule.CURRENCY))
	private double resourceRevenue = Double.NEGATIVE_INFINITY;

	/**
	 * The Role at the time these hours were entered. A null value indicates that the User's Resource role was unchanged
	 * at the time of entry.
	 */
	@NotGroupable
	private String roleID;

	/**
	 * The ID of the Customer, Project, User, or Resource who owns this hour. This is dynamically controlled and will
	 * only see data for its parent Owner.
	 */
	@ReadOnly
	@NotGroupable
	private String securityRootID;

	/**
	 * The objCode of the Customer, Project, User, or Resource who owns this hour. This is dynamically controlled and
	 * will only see data for its parent Owner.
	 */
	@ReadOnly
	@NotGroupable
	private String securityRootObjCode;

	/**
	 * The current status of this hour object.
	 */
	private HourStatus status;

	/**
	 * The Task to which this hours record belongs.
	 */
	@NotGroupable
	private String taskID;

	/**
	 * The Timesheet to which this hours record belongs.
	 */
	@NotGroupable
	private String timesheetID;

	/**
	 * The approver of this time, if applicable.
	 */
	private User approvedBy;
	/**
	 * The invoice on which this hour has been billed, if any.
	 */
	private BillingRecord billingRecord;
	/**
	 * The terminal point for actualCost and resourceRevenue computation
	 */
	private Customer customer;
	/**
	 * Project->Hour->*Hour Type<BR>The ID of the type of hours these are.
	 */
	private HourType hourType;
	/**
	 * The last user to update this hour.
	 */
	private User lastUpdatedBy;
	/**
	 * The ID of the OpTask to which this hour line is assigned, if applicable
	 */
	private OpTask opTask;
	/**
	 * The ID of the User who owns this piece of hours data.
	 */
	private User owner;
	/**
	 * The ID of the Project to which this hour line is assigned, if applicable
	 */
	private Project project;
	/**
	 * The ID of the Project that provides overhead rates
	 */
	private Project projectOverhead;
	/**
	 * The Role at the time these hours were entered. A null value indicates that the User's Resource role was unchanged
	 * at the time of entry.
	 */
	private Role role;
	/**
	 * The Task to which this hours record belongs.
	 */
	private Task task;
	/**
	 * The Timesheet to which this hours record belongs.
	 */
	private Timesheet timesheet;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getID() {
		return ID;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setID(String iD) {
		ID = iD;
	}

	/**
	 * {@inheritDoc}
	 */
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

	@Override
	public List getAccessorIDs() {
		return accessorIDs;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show
	 * through getAccessorIDs.
	 */
	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	/**
	 * The field starts at Double.NEGATIVE_INFINITY, so this returns that value, not 0, until a
	 * cost is set.
	 */
	public double getActualCost() {
		return actualCost;
	}

	/**
	 * Stores any double as given. The CURRENCY rule is declared on the field and is not run by
	 * this setter.
	 */
	public void setActualCost(double actualCost) {
		this.actualCost = actualCost;
	}

	public String getApprovedByID() {
		return approvedByID;
	}

	public void setApprovedByID(String approvedByID) {
		this.approvedByID = approvedByID;
	}

	public AtDate getApprovedOnDate() {
		return approvedOnDate;
	}

	public void setApprovedOnDate(AtDate approvedOnDate) {
		this.approvedOnDate = approvedOnDate;
	}

	public String getBillingRecordID() {
		return billingRecordID;
	}

	public void setBillingRecordID(String billingRecordID) {
		this.billingRecordID = billingRecordID;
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

	/**
	 * The field's rule allows at most 2000 characters. This setter stores the value without
	 * checking its length.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	public String getDupID() {
		return dupID;
	}

	public void setDupID(String dupID) {
		this.dupID = dupID;
	}

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	/**
	 * Defaults to false until set.
	 */
	public boolean getHasRateOverride() {
		return hasRateOverride;
	}

	public void setHasRateOverride(boolean hasRateOverride) {
		this.hasRateOverride = hasRateOverride;
	}

	public String getHourTypeID() {
		return hourTypeID;
	}

	public void setHourTypeID(String hourTypeID) {
		this.hourTypeID = hourTypeID;
	}

	/**
	 * The field starts at Double.NEGATIVE_INFINITY, which the greater-than-zero rule never
	 * accepts. An entry whose hours were never set therefore cannot pass as a real value.
	 */
	public double getHours() {
		return hours;
	}

	/**
	 * Stores the value unchecked. The field's rules require more than 0 and at most two decimal
	 * places, so 1.25 passes while 0 and 1.255 do not.
	 */
	public void setHours(double hours) {
		this.hours = hours;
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

	public String getOpTaskID() {
		return opTaskID;
	}

	public void setOpTaskID(String opTaskID) {
		this.opTaskID = opTaskID;
	}

	public String getOwnerID() {
		return ownerID;
	}

	public void setOwnerID(String ownerID) {
		this.ownerID = ownerID;
	}

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	public String getProjectOverheadID() {
		return projectOverheadID;
	}

	public void setProjectOverheadID(String projectOverheadID) {
		this.projectOverheadID = projectOverheadID;
	}

	public String getReferenceObjCode() {
		return referenceObjCode;
	}

	public void setReferenceObjCode(String referenceObjCode) {
		this.referenceObjCode = referenceObjCode;
	}

	public String getReferenceObjID() {
		return referenceObjID;
	}

	public void setReferenceObjID(String referenceObjID) {
		this.referenceObjID = referenceObjID;
	}

	/**
	 * Like actualCost, this returns Double.NEGATIVE_INFINITY until a revenue is set.
	 */
	public double getResourceRevenue() {
		return resourceRevenue;
	}

	public void setResourceRevenue(double resourceRevenue) {
		this.resourceRevenue = resourceRevenue;
	}

	public String getRoleID() {
		return roleID;
	}

	/**
	 * Null carries meaning here: it records that the user's role was unchanged at the time of
	 * entry.
	 */
	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	/**
	 * <p>
	 * The ID of the Customer, Project, User, or Resource who owns this hour. This is dynamically controlled and will
	 * only see
	 * data for its parent Owner.
	 * </p>
	 */
	@Override
	public String getSecurityRootID() {
		return securityRootID;
	}

	/**
	 * Read together with securityRootObjCode. The ID alone does not say whether the root is a
	 * Customer, Project, User or Resource.
	 */
	public void setSecurityRootID(String securityRootID) {
		this.securityRootID = securityRootID;
	}

	/**
	 * @see #getSecurityRootID
	 */
	@Override
	public String getSecurityRootObjCode() {
		return securityRootObjCode;
	}

	public void setSecurityRootObjCode(String securityRootObjCode) {
		this.securityRootObjCode = securityRootObjCode;
	}

	public HourStatus getStatus() {
		return status;
	}

	public void setStatus(HourStatus status) {
		this.status = status;
	}

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}

	public String getTimesheetID() {
		return timesheetID;
	}

	public void setTimesheetID(String timesheetID) {
		this.timesheetID = timesheetID;
	}

	public User getApprovedBy() {
		return approvedBy;
	}

	/**
	 * Setting an object here leaves approvedByID unchanged, and the same holds for every ID and
	 * object pair below. The two sides are stored independently, so callers keep each pair
	 * consistent.
	 */
	public void setApprovedBy(User approvedBy) {
		this.approvedBy = approvedBy;
	}

	public BillingRecord getBillingRecord() {
		return billingRecord;
	}

	public void setBillingRecord(BillingRecord billingRecord) {
		this.billingRecord = billingRecord;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public HourType getHourType() {
		return hourType;
	}

	public void setHourType(HourType hourType) {
		this.hourType = hourType;
	}

	/**
	 *
	 * @return Returns the last user to update this hour.
	 */
	public User getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	public void setLastUpdatedBy(User lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

	public OpTask getOpTask() {
		return opTask;
	}

	public void setOpTask(OpTask opTask) {
		this.opTask = opTask;
	}

	public User getOwner() {
		return owner;
	}

	public void setOwner(User owner) {
		this.owner = owner;
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public Project getProjectOverhead() {
		return projectOverhead;
	}

	public void setProjectOverhead(Project projectOverhead) {
		this.projectOverhead = projectOverhead;
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	public Timesheet getTimesheet() {
		return timesheet;
	}

	public void setTimesheet(Timesheet timesheet) {
		this.timesheet = timesheet;
	}

}
