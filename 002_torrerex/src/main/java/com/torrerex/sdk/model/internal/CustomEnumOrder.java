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

import java.util.Map;

/**
 * Internal-version API object that places one custom enum at a position in an order, scoped to a
 * customer.
 */
@Version(API.Version.INTERNAL)
public class CustomEnumOrder extends AbstractAPIObject {
	public static final String OBJCODE = "CSTEMO";

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	private String ID;

	@Override
	public String getID() {
		return this.ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}


	@ReadOnly
	private Permissions permissions;

	@Override
	public Permissions getPermissions() {
		return this.permissions;
	}

	@ReadOnly
	private Map<String, Object> formulas;

	public Map<String, Object> getFormulas() {
		return this.formulas;
	}

	@ReadOnly
	private ObjectMetaData metadata;

	@Override
	public ObjectMetaData getMetadata() {
		return this.metadata;
	}

	/**
	 * The ID of the Custom Enum that this Custom Enum Order orders.<br> <strong>Constraints:</strong> Cannot be Grouped<p/>
	 */
	@NotGroupable
	private String customEnumID;

	public String getCustomEnumID() {
		return this.customEnumID;
	}

	public void setCustomEnumID(String customEnumID) {
		this.customEnumID = customEnumID;
	}

	/**
	 * The customer whom this Custom Enum Order belongs to. <p> <strong>Constraints:</strong> Cannot be Grouped<p/>
	 */
	@NotGroupable
	private String customerID;

	public String getCustomerID() {
		return this.customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	/**
	 * The position of the Custom Enum in the order.<br> <strong>Constraints:</strong> Cannot be Grouped<p/>
	 */
	@NotGroupable
	private int displayOrder;

	/**
	 * Primitive int, so an unset order reads 0. Nothing here checks range or uniqueness.
	 */
	public int getDisplayOrder() {
		return this.displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	/**
	 * isHidden defaults to false when never set.
	 */
	@NotGroupable
	private boolean isHidden;

	public boolean getIsHidden() {
		return this.isHidden;
	}

	public void setIsHidden(boolean isHidden) {
		this.isHidden = isHidden;
	}

	/**
	 * An objCode, at most 6 characters long.<br> <strong>Constraints:</strong> Cannot be Grouped<p/>
	 */
	@NotGroupable
	@FieldValidators({
		// Six is the length of codes such as "CSTEMO". There is no REQUIRED rule, so a null
		// subObjCode passes this validator.
		@Validator(rule= ValidationRule.MAX_LENGTH, param= 6)
	})
	private String subObjCode;

	public String getSubObjCode() {
		return this.subObjCode;
	}

	public void setSubObjCode(String subObjCode) {
		this.subObjCode = subObjCode;
	}

	/**
	 * The Custom Enum that this Custom Enum Order orders.<p/>
	 */
	private CustomEnum customEnum;

	/**
	 * The customEnum object and customEnumID are stored independently, so keep both consistent
	 * when changing either.
	 */
	public CustomEnum getCustomEnum() {
		return this.customEnum;
	}

	public void setCustomEnum(CustomEnum customEnum) {
		this.customEnum = customEnum;
	}

	/**
	 * The customer whom this Custom Enum Order belongs to. <p/>
	 */
	private Customer customer;

	public Customer getCustomer() {
		return this.customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
