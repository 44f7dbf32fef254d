/*
 * Holds one routing rule as a mutable bean: a name and description, the project and template it
 * belongs to, and default assignee, project, role and team values, each kept as an ID plus a
 * linked object. getObjCode returns a constant and getDisplayName forwards to getName; all other
 * methods read or replace a single field. It implements HasSecurityRoot but not Reportable. Every
 * String field other than ID is marked @NotGroupable, and none of the setters validate their
 * input.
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
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class RoutingRule extends AbstractAPIObject implements HasSecurityRoot {

	/**
	 * Returned by getObjCode for every instance, independent of any field value.
	 */
	public static final String OBJCODE = "RRUL";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * Raw List, so elements come back as Object; null until setAccessorIDs is called.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;
	@NotGroupable
	private String customerID;
	/**
	 * Each of the four default IDs pairs with a linked object below (defaultAssignedTo,
	 * defaultProject, defaultRole, defaultTeam); the setters keep each pair in separate fields and
	 * never sync them.
	 */
	@NotGroupable
	private String defaultAssignedToID;
	/**
	 * Distinct from projectID: a rule holds both its own project and a default project, each with
	 * its own ID and object field.
	 */
	@NotGroupable
	private String defaultProjectID;
	@NotGroupable
	private String defaultRoleID;
	@NotGroupable
	private String defaultTeamID;
	@NotGroupable
	private String description;
	@NotGroupable
	private String name;
	@NotGroupable
	private String projectID;
	/**
	 * securityRootID and securityRootObjCode form a pair; nothing here checks that they agree.
	 */
	@ReadOnly
	@NotGroupable
	private String securityRootID;
	@ReadOnly
	@NotGroupable
	private String securityRootObjCode;
	@NotGroupable
	private String templateID;

	private Customer customer;
	/**
	 * Typed as User, so defaultAssignedToID is expected to hold the ID of a user.
	 */
	private User defaultAssignedTo;
	private Project defaultProject;
	private Role defaultRole;
	private Team defaultTeam;
	private Project project;
	private Template template;

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getObjCode() {
		return OBJCODE;
	}

	public Permissions getPermissions() {
		return permissions;
	}

	/**
	 * Returns the stored map, not a copy; this class has no setter for it.
	 */
	public Map<String, Object> getFormulas() {
		return formulas;
	}

	public ObjectMetaData getMetadata() {
		return metadata;
	}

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

	public String getDefaultAssignedToID() {
		return defaultAssignedToID;
	}

	public void setDefaultAssignedToID(String defaultAssignedToID) {
		this.defaultAssignedToID = defaultAssignedToID;
	}

	public String getDefaultProjectID() {
		return defaultProjectID;
	}

	public void setDefaultProjectID(String defaultProjectID) {
		this.defaultProjectID = defaultProjectID;
	}

	public String getDefaultRoleID() {
		return defaultRoleID;
	}

	public void setDefaultRoleID(String defaultRoleID) {
		this.defaultRoleID = defaultRoleID;
	}

	public String getDefaultTeamID() {
		return defaultTeamID;
	}

	public void setDefaultTeamID(String defaultTeamID) {
		this.defaultTeamID = defaultTeamID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	public String getSecurityRootID() {
		return securityRootID;
	}

	public void setSecurityRootID(String securityRootID) {
		this.securityRootID = securityRootID;
	}

	public String getSecurityRootObjCode() {
		return securityRootObjCode;
	}

	public void setSecurityRootObjCode(String securityRootObjCode) {
		this.securityRootObjCode = securityRootObjCode;
	}

	public String getTemplateID() {
		return templateID;
	}

	public void setTemplateID(String templateID) {
		this.templateID = templateID;
	}

	/**
	 * Computed on each call from getName, so it is null while name is unset and follows any later
	 * setName.
	 */
	@ReadOnly
	public String getDisplayName() {
		return this.getName();
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public User getDefaultAssignedTo() {
		return defaultAssignedTo;
	}

	public void setDefaultAssignedTo(User defaultAssignedTo) {
		this.defaultAssignedTo = defaultAssignedTo;
	}

	public Project getDefaultProject() {
		return defaultProject;
	}

	public void setDefaultProject(Project defaultProject) {
		this.defaultProject = defaultProject;
	}

	public Role getDefaultRole() {
		return defaultRole;
	}

	public void setDefaultRole(Role defaultRole) {
		this.defaultRole = defaultRole;
	}

	public Team getDefaultTeam() {
		return defaultTeam;
	}

	public void setDefaultTeam(Team defaultTeam) {
		this.defaultTeam = defaultTeam;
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

	public void setTemplate(Template template) {
		this.template = template;
	}
}
