package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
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
 * Corresponds to the AccessScope TorreRex object
 */
@Version(API.Version.INTERNAL)
public class AccessScope extends AbstractAPIObject {
	/**
	 * Every instance reports this code through getObjCode, so changing it changes the object code
	 * the whole class answers to.
	 */
	public static final String OBJCODE = "ACSCP";

	private String ID;

	/**
	 * The three read-only fields below have getters but no setters in this class. Callers can read
	 * them but cannot assign them here.
	 */
	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * Actions that allow non-view access for external users
	 */
	@NotGroupable
	private ActionType[] allowNonViewExternal;

	/**
	 * Actions that allow non-view access through HD permissions
	 */
	@NotGroupable
	private ActionType[] allowNonViewHD;

	/**
	 * Actions that allow non-view access through review permissions
	 */
	@NotGroupable
	private ActionType[] allowNonViewReview;

	/**
	 * Actions that allow non-view access through TS permissions
	 */
	@NotGroupable
	private ActionType[] allowNonViewTS;

	/**
	 * Actions that allow non-view access through team permissions
	 */
	@NotGroupable
	private ActionType[] allowNonViewTeam;

	/**
	 * The AppGlobal that this scope belongs to
	 */
	@NotGroupable
	private String appGlobalID;

	/**
	 * The customer this access scope is in
	 */
	@NotGroupable
	private String customerID;

	/**
	 * The scope description
	 */
	@NotGroupable
	private String description;

	/**
	 * The key used to describe this object
	 */
	@NotGroupable
	private String descriptionKey;

	/**
	 * If in a list of scopes, preferred order to show the scope
	 */
	@NotGroupable
	private int displayOrder;

	/**
	 * The scope name
	 */
	@NotGroupable
	private String name;

	/**
	 * The key used to name this object
	 */
	@NotGroupable
	private String nameKey;

	/**
	 * The ID of the object this scope is targeting
	 */
	@NotGroupable
	private String objID;

	/**
	 * The object code where this scope will be associated
	 */
	@NotGroupable
	private String objObjCode;

	/**
	 * The filter expression to narrow down object hierarchy access
	 */
	@NotGroupable
	private Map scopeExpression;

	/**
	 * The object code of the scope target
	 */
	@NotGroupable
	@FieldValidators({
			// The code may be at most 6 characters. "ASCPAT" (6) passes, and a 7-character code
			// fails validation.
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 6)
	})
	private String scopeObjCode;

	/**
	 * This object is held apart from appGlobalID. Setting one never updates the other, so keep
	 * them in step by hand.
	 */
	private AppGlobal appGlobal;
	/**
	 * Likewise independent of customerID.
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

	/**
	 * Always returns OBJCODE, whatever the instance holds.
	 */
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

	/**
	 * Returns the stored array itself, not a copy, so edits to its elements show up in this scope.
	 * The other action-array getters behave the same way.
	 */
	public ActionType[] getAllowNonViewExternal() {
		return allowNonViewExternal;
	}

	public void setAllowNonViewExternal(ActionType[] allowNonViewExternal) {
		this.allowNonViewExternal = allowNonViewExternal;
	}

	public ActionType[] getAllowNonViewHD() {
		return allowNonViewHD;
	}

	public void setAllowNonViewHD(ActionType[] allowNonViewHD) {
		this.allowNonViewHD = allowNonViewHD;
	}

	public ActionType[] getAllowNonViewReview() {
		return allowNonViewReview;
	}

	public void setAllowNonViewReview(ActionType[] allowNonViewReview) {
		this.allowNonViewReview = allowNonViewReview;
	}

	public ActionType[] getAllowNonViewTS() {
		return allowNonViewTS;
	}

	public void setAllowNonViewTS(ActionType[] allowNonViewTS) {
		this.allowNonViewTS = allowNonViewTS;
	}

	public ActionType[] getAllowNonViewTeam() {
		return allowNonViewTeam;
	}

	public void setAllowNonViewTeam(ActionType[] allowNonViewTeam) {
		this.allowNonViewTeam = allowNonViewTeam;
	}

	public String getAppGlobalID() {
		return appGlobalID;
	}

	public void setAppGlobalID(String appGlobalID) {
		this.appGlobalID = appGlobalID;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescriptionKey() {
		return descriptionKey;
	}

	public void setDescriptionKey(String descriptionKey) {
		this.descriptionKey = descriptionKey;
	}

	/**
	 * When never set, this reads 0, the same as an explicit zero.
	 */
	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNameKey() {
		return nameKey;
	}

	public void setNameKey(String nameKey) {
		this.nameKey = nameKey;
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

	/**
	 * A raw Map, so no key or value types are enforced here.
	 */
	public Map getScopeExpression() {
		return scopeExpression;
	}

	public void setScopeExpression(Map scopeExpression) {
		this.scopeExpression = scopeExpression;
	}

	public String getScopeObjCode() {
		return scopeObjCode;
	}

	public void setScopeObjCode(String scopeObjCode) {
		this.scopeObjCode = scopeObjCode;
	}

	/**
	 * Mirrors name, so it stays null until setName is called.
	 */
	@Override
	@ReadOnly
	public String getDisplayName() {
		return getName();
	}

	public AppGlobal getAppGlobal() {
		return appGlobal;
	}

	public void setAppGlobal(AppGlobal appGlobal) {
		this.appGlobal = appGlobal;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
