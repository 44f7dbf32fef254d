/*
 * Carries one allocation record as a mutable bean of hours, a date, IDs and linked objects, with
 * no logic beyond returning its fixed object code. Each value is read and written only through its
 * own getter and setter, so callers can fill it field by field in any order. ID strings and linked
 * objects are stored side by side and never kept in step: setProjectID leaves project untouched,
 * and the reverse. permissions, formulas and metadata have no setter here, so they can only be
 * filled from outside these methods.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NoTime;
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

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class ResourceAllocation extends AbstractAPIObject implements Reportable, HasSecurityRoot {

	/**
	 * Returned by getObjCode whatever the instance state, so every instance reports the same code.
	 */
	public static final String OBJCODE = "RSALLO";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * Raw List, so elements come back as Object and the caller must cast them; null until
	 * setAccessorIDs is called.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;
	@NoTime
	private AtDate allocationDate;
	/**
	 * Starts at negative infinity instead of 0, so an hours value that was never set reads back as
	 * negative infinity and a real zero stays distinguishable; projectedScheduledHours and
	 * scheduledHours start the same way.
	 */
	private double budgetedHours = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String customerID;
	/**
	 * Plain boolean defaulting to false, so unlike the hours fields an unset value cannot be told
	 * apart from an explicit false.
	 */
	@NotGroupable
	private boolean isSplit;
	/**
	 * objID and objObjCode are stored as a pair; nothing here checks that they agree, so set both
	 * together.
	 */
	private String objID;
	@NotGroupable
	private String objObjCode;
	@NotGroupable
	private String projectID;
	private double projectedScheduledHours = Double.NEGATIVE_INFINITY;
	@NotGroupable
	private String resourcePoolID;
	private String roleID;
	private double scheduledHours = Double.NEGATIVE_INFINITY;
	@ReadOnly
	@NotGroupable
	private String securityRootID;
	@ReadOnly
	@NotGroupable
	private String securityRootObjCode;

	/**
	 * Linked objects kept apart from customerID, projectID, resourcePoolID and roleID; setting one
	 * side never updates the other.
	 */
	private Customer customer;
	private Project project;
	private ResourcePool resourcePool;
	private Role role;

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
	 * Returns the stored map itself, not a copy, so changes made through it are visible to this
	 * object.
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

	public AtDate getAllocationDate() {
		return allocationDate;
	}

	public void setAllocationDate(AtDate allocationDate) {
		this.allocationDate = allocationDate;
	}

	public double getBudgetedHours() {
		return budgetedHours;
	}

	public void setBudgetedHours(double budgetedHours) {
		this.budgetedHours = budgetedHours;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public boolean getIsSplit() {
		return isSplit;
	}

	public void setIsSplit(boolean isSplit) {
		this.isSplit = isSplit;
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

	public String getProjectID() {
		return projectID;
	}

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	public double getProjectedScheduledHours() {
		return projectedScheduledHours;
	}

	public void setProjectedScheduledHours(double projectedScheduledHours) {
		this.projectedScheduledHours = projectedScheduledHours;
	}

	public String getResourcePoolID() {
		return resourcePoolID;
	}

	public void setResourcePoolID(String resourcePoolID) {
		this.resourcePoolID = resourcePoolID;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public double getScheduledHours() {
		return scheduledHours;
	}

	public void setScheduledHours(double scheduledHours) {
		this.scheduledHours = scheduledHours;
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

	public ResourcePool getResourcePool() {
		return resourcePool;
	}

	public void setResourcePool(ResourcePool resourcePool) {
		this.resourcePool = resourcePool;
	}

	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}
}
