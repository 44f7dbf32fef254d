/*
 * Holds one assignment record for a template: who or what is assigned (user, role or team), how
 * much (percentage, work, work required, work unit), and which template, template task and master
 * task it belongs to. Most accessors override BaseAssignment, so code written against that
 * interface reads and writes these fields directly. Every setter stores its argument without
 * checks. ID fields and their linked objects are kept separately, so a maintainer updating one
 * must update the other to keep them consistent.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.BaseAssignment;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class TemplateAssignment extends AbstractAPIObject implements BaseAssignment {

	public static final String OBJCODE = "TASSGN";

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	// ==========================================
	//           Basic Information Tab
	// ==========================================

	private String        ID;
	@ReadOnly private     Permissions permissions;
	@ReadOnly private     Map<String, Object> formulas;
	@ReadOnly private     ObjectMetaData metadata;
	/**
	 * Raw List with no element type; it is stored and returned by reference.
	 */
	@ReadOnly @LazyRead @Dynamic @NotGroupable private List       accessorIDs;
	@NotGroupable private String                                               assignedToID;
	/**
	 * Both doubles start at Double.NEGATIVE_INFINITY, not 0.0, so a new assignment reports
	 * negative infinity for them until set. workRequired, an int, starts at 0 instead.
	 */
	@NotGroupable                     private double        assignmentPercent = Double.NEGATIVE_INFINITY;
	@NotGroupable private String                                               customerID;
	/**
	 * Both booleans default to false. Nothing here ties isTeamAssignment to whether teamID or
	 * assignedToID is filled.
	 */
	@NotGroupable private boolean                                               isPrimary;
	@NotGroupable private boolean                                              isTeamAssignment;
	@NotGroupable private String                                               masterTaskID;
	/**
	 * objID and objObjCode form a pair naming a target by ID and code; each is set alone, so a
	 * caller changing the target must set both.
	 */
	@NotGroupable private String                                               objID;
	@NotGroupable private String                                               objObjCode;
	@NotGroupable private String                                               roleID;
	@NotGroupable private String                                               teamID;
	@NotGroupable private String                                               templateID;
	@NotGroupable private String                                               templateTaskID;
	@NotGroupable                     private double        work              = Double.NEGATIVE_INFINITY;
	@NotGroupable private int                                                  workRequired;
	/**
	 * Carries WriteOnly together with LazyRead and Dynamic, yet the accessors below store and
	 * return it plainly; it is null until set.
	 */
	@WriteOnly @LazyRead @Dynamic @NotGroupable private DurationUnit              workUnit;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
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

	public List getAccessorIDs() {
		return accessorIDs;
	}

	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	@Override
	public String getAssignedToID() { return assignedToID; }

	@Override
	public void setAssignedToID(String assignedToID) { this.assignedToID = assignedToID; }

	/**
	 * Stores any value unchanged; for example, 150.0 or -5.0 is kept as given, with no range
	 * check.
	 */
	@Override
	public double getAssignmentPercent() { return assignmentPercent; }

	@Override
	public void setAssignmentPercent(double assignmentPercent) { this.assignmentPercent = assignmentPercent; }

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	@Override
	public boolean getIsPrimary() { return isPrimary; }

	@Override
	public void setIsPrimary(boolean isPrimary) { this.isPrimary = isPrimary; }

	@Override
	public boolean getIsTeamAssignment() { return isTeamAssignment; }

	@Override
	public void setIsTeamAssignment(boolean isTeamAssignment) { this.isTeamAssignment = isTeamAssignment; }

	public String getMasterTaskID() {
		return masterTaskID;
	}

	public void setMasterTaskID(String masterTaskID) {
		this.masterTaskID = masterTaskID;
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

	@Override
	public String getRoleID() { return roleID; }

	@Override
	public void setRoleID(String roleID) { this.roleID = roleID; }

	@Override
	public String getTeamID() { return teamID; }

	@Override
	public void setTeamID(String teamID) { this.teamID = teamID; }

	public String getTemplateID() {
		return templateID;
	}

	public void setTemplateID(String templateID) {
		this.templateID = templateID;
	}

	public String getTemplateTaskID() {
		return templateTaskID;
	}

	public void setTemplateTaskID(String templateTaskID) {
		this.templateTaskID = templateTaskID;
	}

	@Override
	public double getWork() { return work; }

	@Override
	public void setWork(double work) { this.work = work; }

	@Override
	public int getWorkRequired() { return workRequired; }

	/**
	 * Plain int store with no unit attached; workUnit is held separately and set through its own
	 * setter.
	 */
	@Override
	public void setWorkRequired(int workRequired) { this.workRequired = workRequired; }

	@Override
	public DurationUnit getWorkUnit() { return workUnit; }

	@Override
	public void setWorkUnit(DurationUnit workUnit) { this.workUnit = workUnit; }

	// ==========================================
	//                Reverse Fields
	// ==========================================

	private User         assignedTo;
	private Customer     customer;
	private MasterTask   masterTask;
	private Role         role;
	private Team         team;
	private Template     template;
	private TemplateTask templateTask;

	/**
	 * Returns the linked User, kept apart from assignedToID; neither setter changes the other
	 * field.
	 */
	@Override
	public User getAssignedTo() { return assignedTo; }

	@Override
	public void setAssignedTo(User assignedTo) { this.assignedTo = assignedTo; }

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	/**
	 * The MasterTask object is independent of masterTaskID, so the two can disagree unless both
	 * are set.
	 */
	public MasterTask getMasterTask() {
		return masterTask;
	}

	public void setMasterTask(MasterTask masterTask) {
		this.masterTask = masterTask;
	}

	@Override
	public Role getRole() { return role; }

	@Override
	public void setRole(Role role) { this.role = role; }

	/**
	 * Returns the linked Team, stored separately from teamID.
	 */
	@Override
	public Team getTeam() { return team; }

	@Override
	public void setTeam(Team team) { this.team = team; }

	public Template getTemplate() {
		return template;
	}

	public void setTemplate(Template template) {
		this.template = template;
	}

	/**
	 * The TemplateTask object is independent of templateTaskID, just as template is independent of
	 * templateID.
	 */
	public TemplateTask getTemplateTask() {
		return templateTask;
	}

	public void setTemplateTask(TemplateTask templateTask) {
		this.templateTask = templateTask;
	}
}
