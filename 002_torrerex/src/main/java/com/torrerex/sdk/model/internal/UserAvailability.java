/*
 * Holds one user's availability figures as plain fields with getters and setters, and getObjCode
 * always returns the fixed code USRAVL. The minute and percent counts are primitive int, so they
 * start at 0, cannot be null, and no method derives one from another. userID and customerID are
 * held apart from the user and customer objects, and setting one form never updates the other.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;

@Version(API.Version.INTERNAL)
public class UserAvailability extends com.torrerex.sdk.model.AbstractAPIObject
{
	
	public static final java.lang.String OBJCODE = "USRAVL";
	
	private java.lang.String ID;
	@com.torrerex.sdk.annotations.ReadOnly
	private com.torrerex.sdk.security.Permissions permissions;
	@com.torrerex.sdk.annotations.ReadOnly
	private java.util.Map<String,java.lang.Object> formulas;
	@com.torrerex.sdk.annotations.ReadOnly
	private com.torrerex.sdk.metadata.ObjectMetaData metadata;
	/**
	 * The only date field; its setter stores the given object itself, and nothing here ties it to
	 * the minute counts below.
	 */
	@com.torrerex.sdk.annotations.NoTime
	@com.torrerex.sdk.annotations.NotGroupable
	private com.torrerex.util.AtDate availabilityDate;
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String customerID;
	/**
	 * Plain int with no range check; setOlv stores any value, negative included.
	 */
	@com.torrerex.sdk.annotations.NotGroupable
	private int olv;
	/**
	 * Percent values are whole ints with no bounds check, so 150 or -5 is stored exactly as given.
	 */
	@com.torrerex.sdk.annotations.NotGroupable
	private int plannedAllocationPercent;
	/**
	 * Each count is set on its own: with totalMinutes at 480, setting plannedAssignedMinutes to
	 * 120 leaves plannedRemainingMinutes as it was, 0 on a new object, not 360.
	 */
	@com.torrerex.sdk.annotations.NotGroupable
	private int plannedAssignedMinutes;
	@com.torrerex.sdk.annotations.NotGroupable
	private int plannedRemainingMinutes;
	@com.torrerex.sdk.annotations.NotGroupable
	private int projectedAllocationPercent;
	@com.torrerex.sdk.annotations.NotGroupable
	private int projectedAssignedMinutes;
	@com.torrerex.sdk.annotations.NotGroupable
	private int projectedRemainingMinutes;
	@com.torrerex.sdk.annotations.NotGroupable
	private int totalMinutes;
	/**
	 * Stored apart from the user field below; setUserID does not load or replace the User object.
	 */
	@com.torrerex.sdk.annotations.NotGroupable
	private java.lang.String userID;
	private Customer customer;
	private User user;

	@Override
	public java.lang.String getID() {
		return ID;
	}

	@Override
	public void setID(java.lang.String ID) {
		this.ID = ID;
	}

	@Override
	public java.lang.String getObjCode() {
		// Returns the static constant, so the code is USRAVL even when every other field is unset.
		return OBJCODE;
	}

	@Override
	public com.torrerex.sdk.security.Permissions getPermissions() {
		return permissions;
	}

	public java.util.Map<String,java.lang.Object> getFormulas() {
		return formulas;
	}

	@Override
	public com.torrerex.sdk.metadata.ObjectMetaData getMetadata() {
		return metadata;
	}

	public com.torrerex.util.AtDate getAvailabilityDate() {
		return availabilityDate;
	}

	public void setAvailabilityDate(com.torrerex.util.AtDate availabilityDate) {
		this.availabilityDate = availabilityDate;
	}

	public java.lang.String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(java.lang.String customerID) {
		this.customerID = customerID;
	}

	public int getOlv() {
		return olv;
	}

	public void setOlv(int olv) {
		this.olv = olv;
	}

	public int getPlannedAllocationPercent() {
		return plannedAllocationPercent;
	}

	public void setPlannedAllocationPercent(int plannedAllocationPercent) {
		this.plannedAllocationPercent = plannedAllocationPercent;
	}

	public int getPlannedAssignedMinutes() {
		return plannedAssignedMinutes;
	}

	public void setPlannedAssignedMinutes(int plannedAssignedMinutes) {
		this.plannedAssignedMinutes = plannedAssignedMinutes;
	}

	public int getPlannedRemainingMinutes() {
		return plannedRemainingMinutes;
	}

	public void setPlannedRemainingMinutes(int plannedRemainingMinutes) {
		this.plannedRemainingMinutes = plannedRemainingMinutes;
	}

	public int getProjectedAllocationPercent() {
		return projectedAllocationPercent;
	}

	public void setProjectedAllocationPercent(int projectedAllocationPercent) {
		this.projectedAllocationPercent = projectedAllocationPercent;
	}

	public int getProjectedAssignedMinutes() {
		return projectedAssignedMinutes;
	}

	public void setProjectedAssignedMinutes(int projectedAssignedMinutes) {
		this.projectedAssignedMinutes = projectedAssignedMinutes;
	}

	public int getProjectedRemainingMinutes() {
		return projectedRemainingMinutes;
	}

	public void setProjectedRemainingMinutes(int projectedRemainingMinutes) {
		this.projectedRemainingMinutes = projectedRemainingMinutes;
	}

	public int getTotalMinutes() {
		return totalMinutes;
	}

	public void setTotalMinutes(int totalMinutes) {
		this.totalMinutes = totalMinutes;
	}

	public java.lang.String getUserID() {
		return userID;
	}

	public void setUserID(java.lang.String userID) {
		this.userID = userID;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

}
