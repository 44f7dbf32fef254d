/*
 * Holds one access scope action record: the access level and access scope it links, the actions
 * allowed for that pair, its customer and scope object code, plus optional loaded AccessLevel,
 * AccessScope and Customer objects. Each field is read through a plain getter, and every field
 * except permissions, formulas and metadata has a setter that stores the value as given, with no
 * check or copy.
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
 * Corresponds to the AccessScopeAction TorreRex object
 */
@Version(API.Version.INTERNAL)
public class AccessScopeAction extends AbstractAPIObject {
	/**
	 * Constant code returned by getObjCode for every instance, whatever the record's data.
	 */
	public static final String OBJCODE = "ASCPAT";

	private String ID;

	/**
	 * This class declares no setter for permissions, formulas or metadata, so their getters return
	 * null unless something else assigns these fields.
	 */
	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * The access level the actions will be tied to
	 */
	@NotGroupable
	private String accessLevelID;

	/**
	 * The access scope that these actions will be applied to
	 */
	@NotGroupable
	private String accessScopeID;

	/**
	 * The list of actions to allow for this access level / access scope pair
	 */
	@NotGroupable
	private ActionType[] actions;

	/**
	 * The customer this access scope action is in
	 */
	@NotGroupable
	private String customerID;

	/**
	 * The object code of the attached access scope
	 */
	@NotGroupable
	private String scopeObjCode;

	/**
	 * These loaded objects are kept apart from accessLevelID, accessScopeID and customerID; no
	 * setter updates the matching ID or object, so both must be set together to stay in step.
	 */
	private AccessLevel accessLevel;
	private AccessScope accessScope;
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

	public String getAccessScopeID() {
		return accessScopeID;
	}

	public void setAccessScopeID(String accessScopeID) {
		this.accessScopeID = accessScopeID;
	}

	public ActionType[] getActions() {
		return actions;
	}

	/**
	 * Stores the caller's array itself, and getActions returns that same array, so later changes
	 * to its elements change this record's allowed actions.
	 */
	public void setActions(ActionType[] actions) {
		this.actions = actions;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getScopeObjCode() {
		return scopeObjCode;
	}

	public void setScopeObjCode(String scopeObjCode) {
		this.scopeObjCode = scopeObjCode;
	}

	public AccessLevel getAccessLevel() {
		return accessLevel;
	}

	public void setAccessLevel(AccessLevel accessLevel) {
		this.accessLevel = accessLevel;
	}

	public AccessScope getAccessScope() {
		return accessScope;
	}

	public void setAccessScope(AccessScope accessScope) {
		this.accessScope = accessScope;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
