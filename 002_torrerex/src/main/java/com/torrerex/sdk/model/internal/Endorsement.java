/*
 * Holds the field values of one endorsement as a plain data object, with getters and setters that
 * store and return values unchanged. It links to other records in two ways: ID strings (projectID,
 * taskID, opTaskID and the like, plus code and ID pairs for ref, sub and top objects) and object
 * references such as project or task. This class never keeps the two forms in step. Counters and
 * flags about replies are stored next to the replies list but are not computed from it. getObjCode
 * always returns the ENDR constant.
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
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class Endorsement extends AbstractAPIObject {
	/**
	 * Returned by getObjCode for every instance.
	 */
	public static final String OBJCODE = "ENDR";
	private String ID;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String value) {
		// Stores value as passed; both branches of the conditional give the same result.
		ID = value == null ? null : value;
	}

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	@ReadOnly
	private Permissions permissions;

	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	/**
	 * getFormulas hands back this map itself, so edits through it change this object; there is no
	 * setter, so it stays null unless filled from outside these methods.
	 */
	@ReadOnly
	private Map<String, Object> formulas;

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	@ReadOnly
	private ObjectMetaData metadata;

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	@NotGroupable
	private String customerID;

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String value) {
		customerID = value;
	}

	/**
	 * Declares REQUIRED and MAX_LENGTH with param 3800; setDescription does not enforce them, so a
	 * null or longer string is stored as given.
	 */
	@NotGroupable
	@FieldValidators(
		{
			@Validator(
				rule = ValidationRule.REQUIRED
			),
			@Validator(
				rule = ValidationRule.MAX_LENGTH,
				param = 3800
			)
		}
	)
	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	@NotGroupable
	private String enteredByID;

	public String getEnteredByID() {
		return enteredByID;
	}

	public void setEnteredByID(String value) {
		enteredByID = value;
	}

	@NotGroupable
	private AtDate entryDate;

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate value) {
		entryDate = value;
	}

	/**
	 * hasReplies, numReplies and the replies list are independent fields: for example, setting
	 * replies to a list of three notes leaves numReplies at 0 and hasReplies false until they are
	 * set too.
	 */
	@NotGroupable
	private boolean hasReplies;

	public boolean getHasReplies() {
		return hasReplies;
	}

	public void setHasReplies(boolean value) {
		hasReplies = value;
	}

	@NotGroupable
	private boolean isAssignee;

	public boolean getIsAssignee() {
		return isAssignee;
	}

	public void setIsAssignee(boolean value) {
		isAssignee = value;
	}

	@NotGroupable
	private boolean isOwner;

	public boolean getIsOwner() {
		return isOwner;
	}

	public void setIsOwner(boolean value) {
		isOwner = value;
	}

	/**
	 * Plain int, so it defaults to 0, and the setter accepts negative values without a check.
	 */
	@NotGroupable
	private int numLikes;

	public int getNumLikes() {
		return numLikes;
	}

	public void setNumLikes(int value) {
		numLikes = value;
	}

	@NotGroupable
	private int numReplies;

	public int getNumReplies() {
		return numReplies;
	}

	public void setNumReplies(int value) {
		numReplies = value;
	}

	@NotGroupable
	private String opTaskID;

	public String getOpTaskID() {
		return opTaskID;
	}

	public void setOpTaskID(String value) {
		opTaskID = value;
	}

	@NotGroupable
	private String portfolioID;

	public String getPortfolioID() {
		return portfolioID;
	}

	public void setPortfolioID(String value) {
		portfolioID = value;
	}

	@NotGroupable
	private String programID;

	public String getProgramID() {
		return programID;
	}

	public void setProgramID(String value) {
		programID = value;
	}

	@NotGroupable
	private String projectID;

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String value) {
		projectID = value;
	}

	@NotGroupable
	private String receiverID;

	public String getReceiverID() {
		return receiverID;
	}

	public void setReceiverID(String value) {
		receiverID = value;
	}

	/**
	 * refObjCode and refObjID are kept as two separate strings, and the class does not check that
	 * both are set together; the subObj and topObj pairs work the same way.
	 */
	@NotGroupable
	private String refObjCode;

	public String getRefObjCode() {
		return refObjCode;
	}

	public void setRefObjCode(String value) {
		refObjCode = value;
	}

	@NotGroupable
	private String refObjID;

	public String getRefObjID() {
		return refObjID;
	}

	public void setRefObjID(String value) {
		refObjID = value;
	}

	@NotGroupable
	private String roleID;

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String value) {
		roleID = value;
	}

	@NotGroupable
	private String subObjCode;

	public String getSubObjCode() {
		return subObjCode;
	}

	public void setSubObjCode(String value) {
		subObjCode = value;
	}

	@NotGroupable
	private String subObjID;

	public String getSubObjID() {
		return subObjID;
	}

	public void setSubObjID(String value) {
		subObjID = value;
	}

	@NotGroupable
	private String taskID;

	public String getTaskID() {
		return taskID;
	}

	public void setTaskID(String value) {
		taskID = value;
	}

	@NotGroupable
	private String topObjCode;

	public String getTopObjCode() {
		return topObjCode;
	}

	public void setTopObjCode(String value) {
		topObjCode = value;
	}

	@NotGroupable
	private String topObjID;

	public String getTopObjID() {
		return topObjID;
	}

	public void setTopObjID(String value) {
		topObjID = value;
	}

	/**
	 * Object counterpart of customerID; setting either leaves the other untouched, so keep them
	 * consistent when both are used.
	 */
	private Customer customer;

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer value) {
		customer = value;
	}

	private User enteredBy;

	public User getEnteredBy() {
		return enteredBy;
	}

	public void setEnteredBy(User value) {
		enteredBy = value;
	}

	private OpTask opTask;

	public OpTask getOpTask() {
		return opTask;
	}

	public void setOpTask(OpTask value) {
		opTask = value;
	}

	private Portfolio portfolio;

	public Portfolio getPortfolio() {
		return portfolio;
	}

	public void setPortfolio(Portfolio value) {
		portfolio = value;
	}

	private Program program;

	public Program getProgram() {
		return program;
	}

	public void setProgram(Program value) {
		program = value;
	}

	private Project project;

	public Project getProject() {
		return project;
	}

	public void setProject(Project value) {
		project = value;
	}

	/**
	 * receiver is a User reference alongside receiverID, and enteredBy is a second, independent
	 * User reference.
	 */
	private User receiver;

	public User getReceiver() {
		return receiver;
	}

	public void setReceiver(User value) {
		receiver = value;
	}

	private Role role;

	public Role getRole() {
		return role;
	}

	public void setRole(Role value) {
		role = value;
	}

	private Task task;

	public Task getTask() {
		return task;
	}

	public void setTask(Task value) {
		task = value;
	}

	/**
	 * Written as java.util.List because the file imports only Map from java.util; the setter keeps
	 * the caller's list, so later changes to that list show here.
	 */
	private java.util.List<Note> replies;

	public java.util.List<Note> getReplies() {
		return replies;
	}

	public void setReplies(java.util.List<Note> value) {
		replies = value;
	}

	/**
	 * Stored list reference as passed; null is accepted, and null is what an unset field returns.
	 */
	private java.util.List<EndorsementShare> shares;

	public java.util.List<EndorsementShare> getShares() {
		return shares;
	}

	public void setShares(java.util.List<EndorsementShare> value) {
		shares = value;
	}
}
