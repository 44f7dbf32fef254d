/*
 * Holds one license order for a customer: a description, order and expiry dates, feature flags and
 * seat counts for several user kinds. Each getter returns its field and each setter overwrites it;
 * no setter checks ranges or compares the dates. getObjCode always returns LICEOR. The counts are
 * int and the flags boolean, so a freshly built instance reports 0 seats and false flags until
 * set, and an unset value looks the same as a real 0 or false.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class LicenseOrder extends AbstractAPIObject {
	/**
	 * Returned by getObjCode for every instance.
	 */
	public static final String OBJCODE = "LICEOR";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * customerID and the customer object are kept apart; the setters do not sync them.
	 */
	@NotGroupable
	private String customerID;
	@NotGroupable
	private String description;
	/**
	 * No code here requires expDate to come after orderDate; either may also be null.
	 */
	@NotGroupable
	private AtDate expDate;
	@NotGroupable
	private String extRefID;
	@NotGroupable
	private boolean externalUsersEnabled;
	/**
	 * The seat counts are plain ints with no lower bound here, so setFullUsers(-1) is stored as
	 * -1.
	 */
	@NotGroupable
	private int fullUsers;
	/**
	 * Boolean getters use the getIsX form, so the accessors are getIsAPIEnabled and
	 * setIsAPIEnabled.
	 */
	@NotGroupable
	private boolean isAPIEnabled;
	@NotGroupable
	private boolean isEnterprise;
	@NotGroupable
	private boolean isSOAPEnabled;
	/**
	 * The five seat fields are independent; no total is computed here, so adding them is left to
	 * the caller.
	 */
	@NotGroupable
	private int limitedUsers;
	@NotGroupable
	private AtDate orderDate;
	@NotGroupable
	private int requestorUsers;
	@NotGroupable
	private int reviewUsers;
	@NotGroupable
	private int teamUsers;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public AtDate getExpDate() {
		return expDate;
	}

	public void setExpDate(AtDate expDate) {
		this.expDate = expDate;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public boolean getExternalUsersEnabled() {
		return externalUsersEnabled;
	}

	public void setExternalUsersEnabled(boolean externalUsersEnabled) {
		this.externalUsersEnabled = externalUsersEnabled;
	}

	public int getFullUsers() {
		return fullUsers;
	}

	public void setFullUsers(int fullUsers) {
		this.fullUsers = fullUsers;
	}

	public boolean getIsAPIEnabled() {
		return isAPIEnabled;
	}

	public void setIsAPIEnabled(boolean isAPIEnabled) {
		this.isAPIEnabled = isAPIEnabled;
	}

	public boolean getIsEnterprise() {
		return isEnterprise;
	}

	public void setIsEnterprise(boolean isEnterprise) {
		this.isEnterprise = isEnterprise;
	}

	public boolean getIsSOAPEnabled() {
		return isSOAPEnabled;
	}

	public void setIsSOAPEnabled(boolean isSOAPEnabled) {
		this.isSOAPEnabled = isSOAPEnabled;
	}

	public int getLimitedUsers() {
		return limitedUsers;
	}

	public void setLimitedUsers(int limitedUsers) {
		this.limitedUsers = limitedUsers;
	}

	public AtDate getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(AtDate orderDate) {
		this.orderDate = orderDate;
	}

	public int getRequestorUsers() {
		return requestorUsers;
	}

	public void setRequestorUsers(int requestorUsers) {
		this.requestorUsers = requestorUsers;
	}

	public int getReviewUsers() {
		return reviewUsers;
	}

	public void setReviewUsers(int reviewUsers) {
		this.reviewUsers = reviewUsers;
	}

	public int getTeamUsers() {
		return teamUsers;
	}

	public void setTeamUsers(int teamUsers) {
		this.teamUsers = teamUsers;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}
}
