/*
 * Holds one sharing-settings record as plain state: an ID, values with no setter here
 * (permissions, formulas, metadata), the owning customer, project and template IDs, and four
 * groups of ActionType settings. Each group pairs one core action with an array of secondary
 * actions, for the opTask and task assignment cases, each at plain and project level. Every
 * accessor reads or writes its field directly, with no checks or copying. The ID fields and the
 * linked Customer, Project and Template objects are set separately, so nothing here keeps an ID
 * and its object in step. The security-root getters fulfil HasSecurityRoot.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.HasSecurityRoot;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class SharingSettings extends AbstractAPIObject implements HasSecurityRoot {

	public static final String OBJCODE = "SHRSET";

	/**
	 * Returns the class constant, so every instance reports the same code whatever its field
	 * values hold.
	 */
	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	// ==========================================
	//           Basic Information Tab
	// ==========================================

	private String ID;
	/**
	 * No setter is declared for permissions, formulas or metadata in this class, so nothing here
	 * gives them a value and a new instance returns null for each.
	 */
	@ReadOnly private Permissions permissions;
	@ReadOnly private Map<String, Object> formulas;
	@ReadOnly private ObjectMetaData metadata;
	/**
	 * Raw List with no element type, so the compiler checks nothing about what it holds; the
	 * setter keeps the caller's list itself, not a copy.
	 */
	@ReadOnly @LazyRead @Dynamic @NotGroupable private List accessorIDs;
	@NotGroupable private String customerID;
	/**
	 * A core action is one ActionType, while each matching secondary field is an array; for
	 * example, the opTask core action pairs with opTaskAssignmentSecondaryActions.
	 */
	@NotGroupable private ActionType opTaskAssignmentCoreAction;
	@NotGroupable private ActionType opTaskAssignmentProjectCoreAction;
	/**
	 * Arrays are stored and returned by reference, so changing an element through a getter's
	 * result changes this object too.
	 */
	@NotGroupable private ActionType[] opTaskAssignmentProjectSecondaryActions;
	@NotGroupable private ActionType[] opTaskAssignmentSecondaryActions;
	@NotGroupable private String projectID;
	/**
	 * Together these two values answer the HasSecurityRoot getters below; each has its own setter,
	 * so a caller must set both to keep the pair consistent.
	 */
	@ReadOnly @NotGroupable private String securityRootID;
	@ReadOnly @NotGroupable private String securityRootObjCode;
	@NotGroupable private ActionType taskAssignmentCoreAction;
	@NotGroupable private ActionType taskAssignmentProjectCoreAction;
	@NotGroupable private ActionType[] taskAssignmentProjectSecondaryActions;
	@NotGroupable private ActionType[] taskAssignmentSecondaryActions;
	@NotGroupable private String templateID;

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

	@Override
	public List getAccessorIDs() {
		return accessorIDs;
	}

	public void setAccessorIDs(List accessorIDs) {
		this.accessorIDs = accessorIDs;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public ActionType getOpTaskAssignmentCoreAction() {
		return opTaskAssignmentCoreAction;
	}

	public void setOpTaskAssignmentCoreAction(ActionType opTaskAssignmentCoreAction) {
		this.opTaskAssignmentCoreAction = opTaskAssignmentCoreAction;
	}

	public ActionType getOpTaskAssignmentProjectCoreAction() {
		return opTaskAssignmentProjectCoreAction;
	}

	public void setOpTaskAssignmentProjectCoreAction(ActionType opTaskAssignmentProjectCoreAction) {
		this.opTaskAssignmentProjectCoreAction = opTaskAssignmentProjectCoreAction;
	}

	public ActionType[] getOpTaskAssignmentProjectSecondaryActions() {
		return opTaskAssignmentProjectSecondaryActions;
	}

	public void setOpTaskAssignmentProjectSecondaryActions(ActionType[] opTaskAssignmentProjectSecondaryActions) {
		this.opTaskAssignmentProjectSecondaryActions = opTaskAssignmentProjectSecondaryActions;
	}

	public ActionType[] getOpTaskAssignmentSecondaryActions() {
		return opTaskAssignmentSecondaryActions;
	}

	public void setOpTaskAssignmentSecondaryActions(ActionType[] opTaskAssignmentSecondaryActions) {
		this.opTaskAssignmentSecondaryActions = opTaskAssignmentSecondaryActions;
	}

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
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

	public ActionType getTaskAssignmentCoreAction() {
		return taskAssignmentCoreAction;
	}

	public void setTaskAssignmentCoreAction(ActionType taskAssignmentCoreAction) {
		this.taskAssignmentCoreAction = taskAssignmentCoreAction;
	}

	public ActionType getTaskAssignmentProjectCoreAction() {
		return taskAssignmentProjectCoreAction;
	}

	public void setTaskAssignmentProjectCoreAction(ActionType taskAssignmentProjectCoreAction) {
		this.taskAssignmentProjectCoreAction = taskAssignmentProjectCoreAction;
	}

	public ActionType[] getTaskAssignmentProjectSecondaryActions() {
		return taskAssignmentProjectSecondaryActions;
	}

	public void setTaskAssignmentProjectSecondaryActions(ActionType[] taskAssignmentProjectSecondaryActions) {
		this.taskAssignmentProjectSecondaryActions = taskAssignmentProjectSecondaryActions;
	}

	public ActionType[] getTaskAssignmentSecondaryActions() {
		return taskAssignmentSecondaryActions;
	}

	public void setTaskAssignmentSecondaryActions(ActionType[] taskAssignmentSecondaryActions) {
		this.taskAssignmentSecondaryActions = taskAssignmentSecondaryActions;
	}

	public String getTemplateID() {
		return templateID;
	}

	public void setTemplateID(String templateID) {
		this.templateID = templateID;
	}

	// ==========================================
	//                Reverse Fields
	// ==========================================

	private Customer customer;
	private Project project;
	private Template template;

	/**
	 * Returns the linked object, which is stored apart from customerID; setting one never updates
	 * the other, so the two can disagree.
	 */
	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Project getProject() {
		return project;
	}

	public void setProject(Project project) {
		this.project = project;
	}

	public Template getTemplate() {
		return template;
	}

	/**
	 * Stores the Template reference only; templateID keeps whatever value it had before.
	 */
	public void setTemplate(Template template) {
		this.template = template;
	}
}
