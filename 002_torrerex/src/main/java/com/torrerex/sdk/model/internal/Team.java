/*
 * Holds one team's settings as plain state: identity, display and layout choices, estimation
 * settings, per-kind status lists, owner and view IDs, and lists of linked members, roles, users,
 * backlog tasks and updates. Some fields declare validation rules through FieldValidators
 * annotations, but the setters here store any value without checking, so enforcement happens only
 * in code that reads those annotations. Each ID field sits beside its linked object, and the two
 * are set separately. getDisplayName takes the Reportable display name from the team's name.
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
import com.torrerex.sdk.enums.internal.TeamType;
import com.torrerex.sdk.enums.internal.UserInterface;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class Team extends AbstractAPIObject implements Reportable {

	public static final String OBJCODE = "TEAMOB";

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
	@NotGroupable private String customerID;
	/**
	 * Enum choice that stays null until setDefaultInterface is called.
	 */
	private UserInterface defaultInterface;
	/**
	 * Declares a 4000-character maximum; setDescription itself accepts a longer string unchanged.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 4000))
	private String description;
	/**
	 * A primitive boolean, so it reads false until it is set and can never be null.
	 */
	@NotGroupable private boolean estimateByHours;
	/**
	 * Starts at Double.NEGATIVE_INFINITY, not 0.0, so a new Team reports negative infinity until
	 * setHoursPerPoint is called. That default lies below the declared greater-than-0 bound, and
	 * callers reading it must not take it as a real rate.
	 */
	@FieldValidators(@Validator(rule = ValidationRule.GREATER_THAN, param = 0))
	private double hoursPerPoint = Double.NEGATIVE_INFINITY;
	/**
	 * Both flags default to false; the getters use the get prefix, as in getIsAgile.
	 */
	private boolean        isAgile;
	@NotGroupable private boolean          isStandardIssueList;
	@NotGroupable private String           layoutTemplateID;
	@NotGroupable private String           myWorkViewID;
	/**
	 * Declares the name as required and at most 255 characters; setName stores null or a longer
	 * string without complaint.
	 */
	@FieldValidators({@Validator(rule = ValidationRule.REQUIRED),
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 255)})
	private              String name;
	/**
	 * Each status list is a String array stored and returned by reference, so editing an element
	 * through a getter's result edits this Team.
	 */
	@NotGroupable private String[]         opTaskBugReportStatuses;
	@NotGroupable private String[]         opTaskChangeOrderStatuses;
	@NotGroupable private String[]         opTaskIssueStatuses;
	@NotGroupable private String[]         opTaskRequestStatuses;
	@NotGroupable private String           ownerID;
	@NotGroupable private String           requestsViewID;
	@NotGroupable private String[]         taskStatuses;
	/**
	 * Unlike the other status fields this one is a single String, not an array, so its setter
	 * takes one value.
	 */
	@NotGroupable private String           teamStoryBoardStatuses;
	/**
	 * Enum that is null until set, since no default is assigned.
	 */
	@NotGroupable private TeamType         teamType;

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

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public UserInterface getDefaultInterface() {
		return defaultInterface;
	}

	public void setDefaultInterface(UserInterface defaultInterface) {
		this.defaultInterface = defaultInterface;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean getEstimateByHours() {
		return estimateByHours;
	}

	public void setEstimateByHours(boolean estimateByHours) {
		this.estimateByHours = estimateByHours;
	}

	public double getHoursPerPoint() {
		return hoursPerPoint;
	}

	public void setHoursPerPoint(double hoursPerPoint) {
		this.hoursPerPoint = hoursPerPoint;
	}

	public boolean getIsAgile() {
		return isAgile;
	}

	public void setIsAgile(boolean isAgile) {
		this.isAgile = isAgile;
	}

	public boolean getIsStandardIssueList() {
		return isStandardIssueList;
	}

	public void setIsStandardIssueList(boolean isStandardIssueList) {
		this.isStandardIssueList = isStandardIssueList;
	}

	public String getLayoutTemplateID() {
		return layoutTemplateID;
	}

	public void setLayoutTemplateID(String layoutTemplateID) {
		this.layoutTemplateID = layoutTemplateID;
	}

	public String getMyWorkViewID() {
		return myWorkViewID;
	}

	public void setMyWorkViewID(String myWorkViewID) {
		this.myWorkViewID = myWorkViewID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String[] getOpTaskBugReportStatuses() {
		return opTaskBugReportStatuses;
	}

	public void setOpTaskBugReportStatuses(String[] opTaskBugReportStatuses) {
		this.opTaskBugReportStatuses = opTaskBugReportStatuses;
	}

	public String[] getOpTaskChangeOrderStatuses() {
		return opTaskChangeOrderStatuses;
	}

	public void setOpTaskChangeOrderStatuses(String[] opTaskChangeOrderStatuses) {
		this.opTaskChangeOrderStatuses = opTaskChangeOrderStatuses;
	}

	public String[] getOpTaskIssueStatuses() {
		return opTaskIssueStatuses;
	}

	public void setOpTaskIssueStatuses(String[] opTaskIssueStatuses) {
		this.opTaskIssueStatuses = opTaskIssueStatuses;
	}

	public String[] getOpTaskRequestStatuses() {
		return opTaskRequestStatuses;
	}

	public void setOpTaskRequestStatuses(String[] opTaskRequestStatuses) {
		this.opTaskRequestStatuses = opTaskRequestStatuses;
	}

	public String getOwnerID() {
		return ownerID;
	}

	public void setOwnerID(String ownerID) {
		this.ownerID = ownerID;
	}

	public String getRequestsViewID() {
		return requestsViewID;
	}

	public void setRequestsViewID(String requestsViewID) {
		this.requestsViewID = requestsViewID;
	}

	public String[] getTaskStatuses() {
		return taskStatuses;
	}

	public void setTaskStatuses(String[] taskStatuses) {
		this.taskStatuses = taskStatuses;
	}

	public String getTeamStoryBoardStatuses() {
		return teamStoryBoardStatuses;
	}

	public void setTeamStoryBoardStatuses(String teamStoryBoardStatuses) {
		this.teamStoryBoardStatuses = teamStoryBoardStatuses;
	}

	public TeamType getTeamType() {
		return teamType;
	}

	public void setTeamType(TeamType teamType) {
		this.teamType = teamType;
	}

	/**
	 * Delegates to getName, so the display name is null until a name is set, and it follows any
	 * override of getName.
	 */
	@Override
	@ReadOnly
	public String getDisplayName() {
		return getName();
	}

	// ==========================================
	//                Reverse Fields
	// ==========================================

	private Customer                 customer;
	/**
	 * Each linked object is kept apart from its ID field (layoutTemplateID, myWorkViewID, ownerID,
	 * requestsViewID); setting either never changes the other.
	 */
	private LayoutTemplate           layoutTemplate;
	private UIView                   myWorkView;
	private User                     owner;
	private UIView                   requestsView;
	/**
	 * Only backlogTasks and updates among the list fields carry LazyRead and Dynamic.
	 */
	@LazyRead @Dynamic
	private List<Task>               backlogTasks;
	/**
	 * List setters keep the caller's list itself, so later adds or removes on that list show
	 * through the getter.
	 */
	private List<TeamMemberRole>     teamMemberRoles;
	private List<TeamMember>         teamMembers;
	@LazyRead @Dynamic
	private List<Update>             updates;
	private List<User>               users;

	/**
	 * Returns the linked Customer, independent of customerID.
	 */
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public LayoutTemplate getLayoutTemplate() {
		return layoutTemplate;
	}

	public void setLayoutTemplate(LayoutTemplate layoutTemplate) {
		this.layoutTemplate = layoutTemplate;
	}

	/**
	 * myWorkView and requestsView share the UIView type but are separate fields, each with its own
	 * ID field.
	 */
	public UIView getMyWorkView() {
		return myWorkView;
	}

	public void setMyWorkView(UIView myWorkView) {
		this.myWorkView = myWorkView;
	}

	public User getOwner() {
		return owner;
	}

	public void setOwner(User owner) {
		this.owner = owner;
	}

	public UIView getRequestsView() {
		return requestsView;
	}

	public void setRequestsView(UIView requestsView) {
		this.requestsView = requestsView;
	}

	public List<Task> getBacklogTasks() {
		return backlogTasks;
	}

	public void setBacklogTasks(List<Task> backlogTasks) {
		this.backlogTasks = backlogTasks;
	}

	public List<TeamMemberRole> getTeamMemberRoles() {
		return teamMemberRoles;
	}

	public void setTeamMemberRoles(List<TeamMemberRole> teamMemberRoles) {
		this.teamMemberRoles = teamMemberRoles;
	}

	public List<TeamMember> getTeamMembers() {
		return teamMembers;
	}

	public void setTeamMembers(List<TeamMember> teamMembers) {
		this.teamMembers = teamMembers;
	}

	public List<Update> getUpdates() {
		return updates;
	}

	public void setUpdates(List<Update> updates) {
		this.updates = updates;
	}

	public List<User> getUsers() {
		return users;
	}

	public void setUsers(List<User> users) {
		this.users = users;
	}
}
