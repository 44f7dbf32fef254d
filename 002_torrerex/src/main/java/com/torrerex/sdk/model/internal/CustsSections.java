/*
 * Links a customer to a section under object code CSTSEC. It holds both IDs as strings marked not
 * groupable, plus the loaded customer object; the section is kept only by its ID.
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
public class CustsSections extends AbstractAPIObject {
	public static final String OBJCODE = "CSTSEC";

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	/**
	 * Null until setID is called; nothing in this class generates or checks it.
	 */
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

	@NotGroupable
	private String customerID;

	public String getCustomerID() {
		return this.customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	@NotGroupable
	private String sectionID;

	public String getSectionID() {
		return this.sectionID;
	}

	public void setSectionID(String sectionID) {
		this.sectionID = sectionID;
	}

	/**
	 * Set separately from customerID; setCustomer does not change the ID string, so the two can
	 * disagree if only one of them is updated.
	 */
	private Customer customer;

	public Customer getCustomer() {
		return this.customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
