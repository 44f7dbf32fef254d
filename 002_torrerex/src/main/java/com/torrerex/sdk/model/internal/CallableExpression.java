/*
 * Holds an expression string with the CALEXP object code, tagged by a uiObjCode and tied to a
 * customer; CalendarSection keeps a list of these. Accessors only store and return fields. Nothing
 * here parses or evaluates the expression, and this class does not override getDisplayName.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class CallableExpression extends AbstractAPIObject {

	public static final String OBJCODE = "CALEXP";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	@NotGroupable

	private String customerID;
	/**
	 * Stored as raw text; any string, whether empty or null, is accepted and returned unchanged.
	 */
	@NotGroupable
	private String expression;
    @NotGroupable

	private String uiObjCode;
	/**
	 * customer and customerID are independent fields, and setting one leaves the other as it was.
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

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getUiObjCode() {
		return uiObjCode;
	}

	public void setUiObjCode(String uiObjCode) {
		this.uiObjCode = uiObjCode;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

}
