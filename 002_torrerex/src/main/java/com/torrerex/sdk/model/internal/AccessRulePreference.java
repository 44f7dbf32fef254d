/*
 * Holds one preferred access rule: the core, forbidden and secondary actions for an accessor,
 * given as ID and object code, on one security object code. The preference is linked to an access
 * level, a template and a user, each kept both as an ID string and as a loaded object, so all
 * three owners can be recorded on one instance. Fields are read and written through plain getters
 * and setters, with permissions, formulas and metadata exposed by getters only.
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
 * Represents a preferred access rule for an accessor on an object code, tied to an access level, a template or a user.
 */
@Version(API.Version.INTERNAL)
public class AccessRulePreference extends AbstractAPIObject {

	public static final String OBJCODE = "ARPREF";

	private String ID;

	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * The access level, template and user links are independent fields; nothing here requires
	 * exactly one of them, and each ID setter leaves its loaded object untouched.
	 */
	@NotGroupable
	private String accessLevelID;

	@NotGroupable
	private String accessorID;

	@NotGroupable
	private String accessorObjCode;

	@NotGroupable
	private ActionType coreAction;

	@NotGroupable
	private String customerID;

	/**
	 * Action arrays are shared by reference with callers and stay null until set.
	 */
	@NotGroupable
	private ActionType[] forbiddenActions;

	@NotGroupable
	private ActionType[] secondaryActions;

	/**
	 * Only an object code is kept for the secured object, with no object ID field, unlike
	 * AccessRule, which keeps both.
	 */
	@NotGroupable
	private String securityObjCode;

	@NotGroupable
	private String templateID;

	@NotGroupable
	private String userID;

	/**
	 * AccessLevel also holds a list of these preferences, but setting accessLevel here does not
	 * add this record to that list.
	 */
	private AccessLevel accessLevel;

	private Customer customer;

	private Template template;

	private User user;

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
		// Returns the class constant for every instance.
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

	public String getTemplateID() {
		return templateID;
	}

	public void setTemplateID(String templateID) {
		this.templateID = templateID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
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

	public Template getTemplate() {
		return template;
	}

	public void setTemplate(Template template) {
		this.template = template;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
