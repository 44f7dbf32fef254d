/*
 * Holds one assignment record as plain mutable state: scalar fields, foreign-key ID strings, and
 * references to related model objects. Each has a getter, and most have a setter. No accessor
 * validates, converts or computes anything; each stores or returns its field as given. The ID
 * fields and the matching object references are kept separately, so setting one never changes the
 * other. The accessors marked @Override fulfil methods declared by AbstractAPIObject or by the
 * BaseAssignment, Reportable and HasSecurityRoot interfaces, which lets code written against those
 * types read and write this record.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AssignmentFeedbackStatus;
import com.torrerex.sdk.enums.internal.AssignmentStatus;
import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.BaseAssignment;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class Assignment extends AbstractAPIObject implements BaseAssignment, Reportable, HasSecurityRoot {
	/**
	 * Object code that getObjCode reports for every instance; it is a constant, not read from any
	 * field, so it cannot vary per object.
	 */
	public static final String OBJCODE = "ASSGN";

	private String ID;
	/**
	 * The permissions, formulas and metadata fields have only getters in this class, so nothing
	 * here assigns them; they stay null unless set outside these accessors.
	 */
	@ReadOnly private Permissions permissions;
	@ReadOnly private Map<String, Object> formulas;
	@ReadOnly private ObjectMetaData metadata;

	/**
	 * A raw List, so the element type is not checked at compile time and callers must cast each
	 * element themselves.
	 */
	@ReadOnly @LazyRead @Dynamic @NotGroupable private List accessorIDs;
	/**
	 * The int fields such as this one start at 0, so unlike the two double fields a value of 0 may
	 * mean either an explicit zero or never set.
	 */
	@NotGroupable private int actualWorkCompleted;
	@NoTime @NotGroupable private AtDate actualWorkPerDayStartDate;
	@NotGroupable private String assignedByID;
	@NotGroupable private String assignedToID;
	/**
	 * Starts at negative infinity rather than 0.0, so a percent that was never set can be told
	 * apart from one set to 0.0; getAssignmentPercent returns negative infinity until
	 * setAssignmentPercent runs.
	 */
	@NotGroupable private double assignmentPercent = Double.NEGATIVE_INFINITY;
	@NotGroupable private int avgWorkPerDay;
	@NotGroupable private String customerID;
	private AssignmentFeedbackStatus feedbackStatus;
	private boolean isPrimary;
	private boolean isTeamAssignment;
	@NotGroupable private int olv;
	@NotGroupable private String opTaskID;
	@NotGroupable private int plannedUserAllocationPercentage;
	@NotGroupable private String projectID;
	@NotGroupable private int projectedAvgWorkPerDay;
	@NotGroupable private int projectedUserAllocationPercentage;
	@NotGroupable private String roleID;
	@NotGroupable @ReadOnly private String securityRootID;
	@NotGroupable @ReadOnly private String securityRootObjCode;
	private AssignmentStatus status;
	@NotGroupable private String taskID;
	@NotGroupable private String teamID;
	/**
	 * Starts at negative infinity like assignmentPercent: getWork returns that until setWork is
	 * called, after which 0.0 means an explicit zero.
	 */
	@NotGroupable private double work = Double.NEGATIVE_INFINITY;
	@NotGroupable private int workRequired;
	@NotGroupable @WriteOnly @LazyRead @Dynamic private DurationUnit workUnit;

	/**
	 * Most references below pair with an ID field above, for example assignedBy with assignedByID
	 * and task with taskID; workItem has no ID field. The setters are independent, so a caller who
	 * changes one side must update the other itself if both are read.
	 */
	private User assignedBy;
	private User assignedTo;
	private Customer customer;
	private OpTask opTask;
	private Project project;
	private Role role;
	private Task task;
	private Team team;
	private WorkItem workItem;

	/**
	 * Plain field access: the ID can be replaced at any time, and nothing here checks it for null
	 * or format.
	 */
	@Override public String getID() { return this.ID;}
	@Override public void setID(String ID) {this.ID = ID;}
	@Override public String getObjCode() { return OBJCODE; }
	@Override public Permissions getPermissions() { return this.permissions; }
	public Map<String, Object> getFormulas() { return this.formulas; }
	@Override public ObjectMetaData getMetadata() { return this.metadata; }

	/**
	 * Returns the stored list itself rather than a copy, so changes made through the returned list
	 * show up in this object.
	 */
	@Override public List getAccessorIDs() { return this.accessorIDs; }
	public void setAccessorIDs(List accessorIDs) { this.accessorIDs = accessorIDs; }
	public int getActualWorkCompleted() { return this.actualWorkCompleted; }
	public void setActualWorkCompleted(int actualWorkCompleted) { this.actualWorkCompleted = actualWorkCompleted; }
	public AtDate getActualWorkPerDayStartDate() { return this.actualWorkPerDayStartDate; }
	public void setActualWorkPerDayStartDate(AtDate actualWorkPerDayStartDate) { this.actualWorkPerDayStartDate = actualWorkPerDayStartDate; }
	public String getAssignedByID() { return this.assignedByID; }
	public void setAssignedByID(String assignedByID) { this.assignedByID = assignedByID; }
	@Override public String getAssignedToID() { return this.assignedToID; }
	@Override public void setAssignedToID(String assignedToID) { this.assignedToID = assignedToID; }
	@Override public double getAssignmentPercent() { return this.assignmentPercent; }
	@Override public void setAssignmentPercent(double assignmentPercent) { this.assignmentPercent = assignmentPercent; }
	public int getAvgWorkPerDay() { return this.avgWorkPerDay; }
	public void setAvgWorkPerDay(int avgWorkPerDay) { this.avgWorkPerDay = avgWorkPerDay; }
	public String getCustomerID() { return this.customerID; }
	public void setCustomerID(String customerID) { this.customerID = customerID; }
	public AssignmentFeedbackStatus getFeedbackStatus() { return this.feedbackStatus; }
	public void setFeedbackStatus(AssignmentFeedbackStatus feedbackStatus) { this.feedbackStatus = feedbackStatus; }
	@Override public boolean getIsPrimary() { return this.isPrimary; }
	@Override public void setIsPrimary(boolean isPrimary) { this.isPrimary = isPrimary; }
	@Override public boolean getIsTeamAssignment() { return this.isTeamAssignment; }
	@Override public void setIsTeamAssignment(boolean isTeamAssignment) { this.isTeamAssignment = isTeamAssignment; }
	public int getOlv() { return this.olv; }
	public void setOlv(int olv) { this.olv = olv; }
	public String getOpTaskID() { return this.opTaskID; }
	public void setOpTaskID(String opTaskID) { this.opTaskID = opTaskID; }
	public int getPlannedUserAllocationPercentage() { return this.plannedUserAllocationPercentage; }
	public void setPlannedUserAllocationPercentage(int plannedUserAllocationPercentage) { this.plannedUserAllocationPercentage = plannedUserAllocationPercentage; }
	public String getProjectID() { return this.projectID; }
	public void setProjectID(String projectID) { this.projectID = projectID; }
	public int getProjectedAvgWorkPerDay() { return this.projectedAvgWorkPerDay; }
	public void setProjectedAvgWorkPerDay(int projectedAvgWorkPerDay) { this.projectedAvgWorkPerDay = projectedAvgWorkPerDay; }
	public int getProjectedUserAllocationPercentage() { return this.projectedUserAllocationPercentage; }
	public void setProjectedUserAllocationPercentage(int projectedUserAllocationPercentage) { this.projectedUserAllocationPercentage = projectedUserAllocationPercentage; }
	@Override public String getRoleID() { return this.roleID; }
	@Override public void setRoleID(String roleID) { this.roleID = roleID; }
	@Override public String getSecurityRootID() { return this.securityRootID; }
	public void setSecurityRootID(String securityRootID) { this.securityRootID = securityRootID; }
	@Override public String getSecurityRootObjCode() { return this.securityRootObjCode; }
	public void setSecurityRootObjCode(String securityRootObjCode) { this.securityRootObjCode = securityRootObjCode; }
	public AssignmentStatus getStatus() { return this.status; }
	public void setStatus(AssignmentStatus status) { this.status = status; }
	public String getTaskID() { return this.taskID; }
	public void setTaskID(String taskID) { this.taskID = taskID; }
	@Override public String getTeamID() { return this.teamID; }
	@Override public void setTeamID(String teamID) { this.teamID = teamID; }
	@Override public double getWork() { return this.work; }
	@Override public void setWork(double work) { this.work = work; }
	@Override public int getWorkRequired() { return this.workRequired; }
	@Override public void setWorkRequired(int workRequired) { this.workRequired = workRequired; }
	@Override public DurationUnit getWorkUnit() { return this.workUnit; }
	@Override public void setWorkUnit(DurationUnit workUnit) { this.workUnit = workUnit; }

	public User getAssignedBy() { return this.assignedBy; }
	public void setAssignedBy(User assignedBy) { this.assignedBy = assignedBy; }
	@Override public User getAssignedTo() { return this.assignedTo; }
	@Override public void setAssignedTo(User assignedTo) { this.assignedTo = assignedTo; }
	public Customer getCustomer() { return this.customer; }
	public void setCustomer(Customer customer) { this.customer = customer; }
	public OpTask getOpTask() { return this.opTask; }
	public void setOpTask(OpTask opTask) { this.opTask = opTask; }
	public Project getProject() { return this.project; }
	public void setProject(Project project) { this.project = project; }
	@Override public Role getRole() { return this.role; }
	@Override public void setRole(Role role) { this.role = role; }
	public Task getTask() { return this.task; }
	public void setTask(Task task) { this.task = task; }
	@Override public Team getTeam() { return this.team; }
	@Override public void setTeam(Team team) { this.team = team; }
	public WorkItem getWorkItem() { return this.workItem; }
	public void setWorkItem(WorkItem workItem) { this.workItem = workItem; }
}
