/*
 * Holds one work-item record as a plain data object: each field is set and read through a direct
 * getter or setter with no checks, copies or derived values. Related records appear twice, once as
 * an ID string such as taskID and once as a resolved object such as task, and the two are stored
 * independently. Permissions, formulas and metadata are @ReadOnly and have getters only, while the
 * @ReadOnly security root fields still have setters. The object code comes from a constant rather
 * than from per-instance state.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

@Version(API.Version.INTERNAL)
public class WorkItem extends AbstractAPIObject implements Reportable, HasSecurityRoot {

	/**
	 * getObjCode returns this constant, so every instance reports WRKITM whatever its ID or other
	 * fields hold.
	 */
	public static final String OBJCODE = "WRKITM";

	//region Fields
	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private java.util.Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * Raw List with no element type; the same four annotations also mark the two reference-object
	 * fields below.
	 */
	@LazyRead
	@ReadOnly
	@Dynamic
	@NotGroupable
	private java.util.List accessorIDs;
	@NotGroupable
	private String assignmentID;
	@NotGroupable
	private String customerID;
	@NotGroupable
	private AtDate doneDate;
	private String extRefID;
	/**
	 * isDead, isDone and priority are primitives, so they default to false, false and 0, and an
	 * unset value cannot be told apart from one set to that default.
	 */
	@NotGroupable
	private boolean isDead;
	@NotGroupable
	private boolean isDone;
	@NotGroupable
	private com.torrerex.util.AtDate lastViewedDate;
	/**
	 * objID and objObjCode are held as two separate Strings, and the class never checks them
	 * against each other or against the typed IDs below.
	 */
	@NotGroupable
	private String objID;
	@NotGroupable
	private String objObjCode;
	@NotGroupable
	private String opTaskID;
	@NotGroupable
	private int priority;
	@NotGroupable
	private String projectID;
	@LazyRead
	@ReadOnly
	@Dynamic
	@NotGroupable
	private AtDate referenceObjectCommitDate;
	@LazyRead
	@ReadOnly
	@Dynamic
	@NotGroupable
	private String referenceObjectName;
	@ReadOnly
	@NotGroupable
	private String securityRootID;
	@ReadOnly
	@NotGroupable
	private String securityRootObjCode;
	@NotGroupable
	private com.torrerex.util.AtDate snoozeDate;
	@NotGroupable
	private String taskID;
	@NotGroupable
	private String userID;
	/**
	 * Object references are independent of the ID fields: setTask(t) leaves taskID as it was, so
	 * getTaskID() still returns the old value until setTaskID is called too.
	 */
	private Assignment assignment;
	private Customer customer;
	private OpTask opTask;
	private Project project;
	private Task task;
	private User user;
	//endregion

	//region Getters/Setters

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

	/**
	 * Returns the stored map itself, not a copy, so changes a caller makes to it are seen by this
	 * object; the class has no setter for it.
	 */
	public java.util.Map<String, Object> getFormulas() {
		return formulas;
	}

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	@Override
	public java.util.List getAccessorIDs() {
		return accessorIDs;
	}

	public void setAccessorIDs(java.util.List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	public String getAssignmentID() {
		return assignmentID;
	}

	public void setAssignmentID(String assignmentID) {
		this.assignmentID = assignmentID;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public AtDate getDoneDate() {
		return doneDate;
	}

	public void setDoneDate(AtDate doneDate) {
		this.doneDate = doneDate;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public boolean getIsDead() {
		return isDead;
	}

	public void setIsDead(boolean isDead) {
		this.isDead = isDead;
	}

	public boolean getIsDone() {
		return isDone;
	}

	public void setIsDone(boolean isDone) {
		this.isDone = isDone;
	}

	public com.torrerex.util.AtDate getLastViewedDate() {
		return lastViewedDate;
	}

	public void setLastViewedDate(com.torrerex.util.AtDate lastViewedDate) {
		this.lastViewedDate = lastViewedDate;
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

	public String getOpTaskID() {
		return opTaskID;
	}

	public void setOpTaskID(String opTaskID) {
		this.opTaskID = opTaskID;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	public AtDate getReferenceObjectCommitDate() {
		return referenceObjectCommitDate;
	}

	public void setReferenceObjectCommitDate(AtDate referenceObjectCommitDate) {
		this.referenceObjectCommitDate = referenceObjectCommitDate;
	}

	public String getReferenceObjectName() {
		return referenceObjectName;
	}

	public void setReferenceObjectName(String referenceObjectName) {
		this.referenceObjectName = referenceObjectName;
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
	 * Snooze and last-viewed dates use the fully qualified AtDate name, which is the same type as
	 * the imported AtDate used by doneDate.
	 */
	public com.torrerex.util.AtDate getSnoozeDate() {
		return snoozeDate;
	}

	public void setSnoozeDate(com.torrerex.util.AtDate snoozeDate) {
		this.snoozeDate = snoozeDate;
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

	public Assignment getAssignment() {
		return assignment;
	}

	public void setAssignment(Assignment assignment) {
		this.assignment = assignment;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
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

	/**
	 * Like every setter here, it keeps the reference as given, including null, and changes no
	 * other field.
	 */
	public void setUser(User user) {
		this.user = user;
	}
	//endregion
}
