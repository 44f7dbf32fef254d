/*
 * Holds one access rule record: which accessor, given as an ID and object code, gets which core,
 * forbidden and secondary actions on which secured object, also given as an ID and object code. An
 * ancestor ID and object code and an isInherited flag sit beside these. The class implements
 * APIAccessRule as well as extending AbstractAPIObject. Every field goes through a plain getter
 * and setter, except permissions, formulas and metadata, which have getters only.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.APIAccessRule;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * Represents an instance of access rules that assign an action of an object to a worker over an object.
 */
@Version(API.Version.INTERNAL)
public class AccessRule extends AbstractAPIObject implements APIAccessRule {

	public static final String OBJCODE = "ACSRUL";

	private String ID;

	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * Accessor, ancestor and secured object are each described by an ID and an object code in
	 * separate fields; the setters accept any pairing, so an ID set without its matching code is
	 * stored as is.
	 */
	@NotGroupable
	private String accessorID;

	@NotGroupable
	private String accessorObjCode;

	@NotGroupable
	private String ancestorID;

	@NotGroupable
	private String ancestorObjCode;

	@NotGroupable
	private ActionType coreAction;

	@NotGroupable
	private String customerID;

	/**
	 * Action arrays are stored and returned as the same reference, so changes made to the array
	 * afterwards show through this object.
	 */
	@NotGroupable
	private ActionType[] forbiddenActions;

	/**
	 * Primitive flag that reads false until setIsInherited is called.
	 */
	@NotGroupable
	private boolean isInherited;

	@NotGroupable
	private ActionType[] secondaryActions;

	@NotGroupable
	private String securityObjCode;

	@NotGroupable
	private String securityObjID;

	/**
	 * Only the customer is held as a loaded object; accessor, ancestor and secured object are
	 * reached only through their ID and code strings.
	 */
	private Customer customer;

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
		// Returns the class constant for every instance, whatever its fields hold.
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

	public String getAccessorID() {
		return accessorID;
	}

	public void setAccessorID(String accessorID) {
		this.accessorID = accessorID;
	}

	public String getAccessorObjCode() {
		return accessorObjCode;
	}

	public void setAccessorObjCode(String accessorObjCode) {
		this.accessorObjCode = accessorObjCode;
	}

	public String getAncestorID() {
		return ancestorID;
	}

	public void setAncestorID(String ancestorID) {
		this.ancestorID = ancestorID;
	}

	public String getAncestorObjCode() {
		return ancestorObjCode;
	}

	public void setAncestorObjCode(String ancestorObjCode) {
		this.ancestorObjCode = ancestorObjCode;
	}

	public ActionType getCoreAction() {
		return coreAction;
	}

	public void setCoreAction(ActionType coreAction) {
		this.coreAction = coreAction;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public ActionType[] getForbiddenActions() {
		return forbiddenActions;
	}

	public void setForbiddenActions(ActionType[] forbiddenActions) {
		this.forbiddenActions = forbiddenActions;
	}

	public boolean getIsInherited() {
		return isInherited;
	}

	public void setIsInherited(boolean isInherited) {
		this.isInherited = isInherited;
	}

	public ActionType[] getSecondaryActions() {
		return secondaryActions;
	}

	public void setSecondaryActions(ActionType[] secondaryActions) {
		this.secondaryActions = secondaryActions;
	}

	public String getSecurityObjCode() {
		return securityObjCode;
	}

	public void setSecurityObjCode(String securityObjCode) {
		this.securityObjCode = securityObjCode;
	}

	public String getSecurityObjID() {
		return securityObjID;
	}

	public void setSecurityObjID(String securityObjID) {
		this.securityObjID = securityObjID;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
