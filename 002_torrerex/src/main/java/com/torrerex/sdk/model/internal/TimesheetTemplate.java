/*
 * Holds one timesheet-template record as plain state: each field is read and written only through
 * its own getter and setter, with no logic between them, and getObjCode always returns "TSHTMP"
 * whatever the instance holds. Links to other records come in two forms, an ID string and a loaded
 * object for the same link, and no method here keeps the two in step. Validation rules and markers
 * sit on the fields as annotations for other code to read, and this class never reads them itself.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class TimesheetTemplate extends AbstractAPIObject {
	/**
	 * Returned unchanged by getObjCode for every instance, so editing it changes the code every
	 * instance reports.
	 */
	public static final String OBJCODE = "TSHTMP";

	private String ID;
	/**
	 * No setter exists in this class for this field or the next two, so none of its own methods
	 * ever change them, and they stay null unless filled from outside.
	 */
	@ReadOnly private Permissions permissions;
	@ReadOnly private Map<String, Object> formulas;
	@ReadOnly private ObjectMetaData metadata;

	@NotGroupable private String customerID;
	@NotGroupable private String hourTypeID;
	@NotGroupable private String opTaskID;
	@NotGroupable private String projectID;
	/**
	 * Required and at most 6 characters long; a seven-character code such as "ABCDEFG" breaks the
	 * length rule.
	 */
	@NotGroupable @FieldValidators({
            @Validator(rule = ValidationRule.REQUIRED),
            @Validator(rule = ValidationRule.MAX_LENGTH, param = 6),
    }) private String refObjCode;
	/**
	 * Minimum and maximum are both 32, so only a value of exactly 32 characters passes: 31
	 * characters fail the minimum and 33 fail the maximum.
	 */
	@NotGroupable @FieldValidators({
            @Validator(rule = ValidationRule.REQUIRED),
            @Validator(rule = ValidationRule.MIN_LENGTH, param = 32),
            @Validator(rule = ValidationRule.MAX_LENGTH, param = 32),
    }) private String refObjID;
	@NotGroupable private String taskID;
	@NotGroupable private String userID;

	/**
	 * Loaded-object counterparts of the ID fields above; setCustomer does not touch customerID,
	 * nor does setCustomerID touch customer, so a caller changing one must set the other if both
	 * are to agree.
	 */
	private Customer customer;
	private HourType hourType;
	private OpTask opTask;
	private Project project;
	private Task task;
	private User user;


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


	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}


	public String getHourTypeID() {
		return hourTypeID;
	}

	public void setHourTypeID(String hourTypeID) {
		this.hourTypeID = hourTypeID;
	}


	public String getOpTaskID() {
		return opTaskID;
	}

	public void setOpTaskID(String opTaskID) {
		this.opTaskID = opTaskID;
	}


	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}


	public String getRefObjCode() {
		return refObjCode;
	}

	public void setRefObjCode(String refObjCode) {
		this.refObjCode = refObjCode;
	}


	public String getRefObjID() {
		return refObjID;
	}

	public void setRefObjID(String refObjID) {
		this.refObjID = refObjID;
	}


	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String taskID) {
		this.taskID = taskID;
	}


	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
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


	public OpTask getOpTask() {
		return opTask;
	}

	public void setOpTask(OpTask opTask) {
		this.opTask = opTask;
	}


	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}


	public Task getTask() {
		return task;
	}

	public void setTask(Task task) {
		this.task = task;
	}


	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
