/*
 * Holds one pairing of an access level with an object code, recording the core action, the
 * forbidden actions and the secondary actions as ActionType values, plus an admin flag. Fields are
 * exposed through plain getters and setters, while permissions, formulas and metadata have getters
 * only. The access level and customer are each kept both as an ID string and as a loaded object,
 * and the setters never copy one into the other.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * Represents the pairing between access level and action type. In addition to the foreign keys and the is admin flag,
 * it holds the core action, the forbidden actions and the secondary actions for an object code.
 */
@Version(API.Version.INTERNAL)
public class AccessLevelPermissions extends AbstractAPIObject {

	public static final String OBJCODE = "ALVPER";

	private String ID;

	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * Foreign key to the owning access level; setAccessLevelID does not update accessLevel, nor
	 * does setAccessLevel update this, so both must be set to keep them consistent.
	 */
	@NotGroupable
	private String accessLevelID;

	@NotGroupable
	private ActionType coreAction;

	@NotGroupable
	private String customerID;

	/**
	 * Forbidden and secondary actions are arrays held by reference, so a caller editing the array
	 * after a get or set call changes this record; both are null until set.
	 */
	@NotGroupable
	private ActionType[] forbiddenActions;

	/**
	 * Primitive flag that reads false until set, kept apart from the isAdmin flag on AccessLevel.
	 */
	@NotGroupable
	private boolean isAdmin;

	@NotGroupable
	private String objObjCode;

	@NotGroupable
	private ActionType[] secondaryActions;

	private AccessLevel accessLevel;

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
		// Returns the class constant regardless of field values.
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

	public String getAccessLevelID() {
		return accessLevelID;
	}

	public void setAccessLevelID(String accessLevelID) {
		this.accessLevelID = accessLevelID;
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

	public boolean getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	public String getObjObjCode() {
		return objObjCode;
	}

	public void setObjObjCode(String objObjCode) {
		this.objObjCode = objObjCode;
	}

	public ActionType[] getSecondaryActions() {
		return secondaryActions;
	}

	public void setSecondaryActions(ActionType[] secondaryActions) {
		this.secondaryActions = secondaryActions;
	}

	public AccessLevel getAccessLevel() {
		return accessLevel;
	}

	public void setAccessLevel(AccessLevel accessLevel) {
		this.accessLevel = accessLevel;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
