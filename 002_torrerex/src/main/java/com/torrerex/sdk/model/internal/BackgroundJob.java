/*
 * Holds the state of one background job record: lifecycle dates, status, error text, handler class
 * name, access count and progress values, plus links to the customer and the entering user. Every
 * accessor stores or returns its field as given, with no checks and no computation. Progress,
 * maxProgress and percentComplete are separate fields, so none is derived from the others here.
 * getObjCode returns the fixed OBJCODE.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.PercentField;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.BackgroundJobStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class BackgroundJob extends AbstractAPIObject {
	public static final String OBJCODE = "BKGJOB";

	private String ID;
	@ReadOnly private Permissions permissions;
	@ReadOnly private Map<String, Object> formulas;
	@ReadOnly private ObjectMetaData metadata;

	@NotGroupable private int accessCount;
	/**
	 * A plain String; this class does not parse or split it.
	 */
	@NotGroupable private String changedObjects;
	@NotGroupable private String customerID;
	@NotGroupable private AtDate endDate;
	@NotGroupable private String enteredByID;
	/**
	 * The date fields are independent AtDate values; nothing here keeps startDate before endDate
	 * or entryDate before expirationDate.
	 */
	@NotGroupable private AtDate entryDate;
	@NotGroupable private String errorMessage;
	@NotGroupable private AtDate expirationDate;
	@NotGroupable private String handlerClassName;
	@NotGroupable @ReadOnly private int maxProgress;
	/**
	 * Starts at negative infinity, unlike the int progress fields that start at 0.
	 * getPercentComplete returns negative infinity until a value is set, after which 0.0 means an
	 * explicit zero.
	 */
	@NotGroupable @PercentField @ReadOnly private double percentComplete = Double.NEGATIVE_INFINITY;
	@NotGroupable @ReadOnly private int progress;
	@NotGroupable @ReadOnly private String progressText;
	@NotGroupable private AtDate startDate;
	/**
	 * An enum value, or null when unset; changing it does not touch any date or progress field.
	 */
	@NotGroupable private BackgroundJobStatus status;

	/**
	 * customer and enteredBy pair with customerID and enteredByID but are set separately, so one
	 * can change without the other.
	 */
	private Customer customer;
	private User enteredBy;

	@Override public String getID() { return this.ID;}
	@Override public void setID(String ID) {this.ID = ID;}
	@Override public String getObjCode() { return OBJCODE; }
	@Override public Permissions getPermissions() { return this.permissions; }
	public Map<String, Object> getFormulas() { return this.formulas; }
	@Override public ObjectMetaData getMetadata() { return this.metadata; }

	public int getAccessCount() { return this.accessCount; }
	public void setAccessCount(int accessCount) { this.accessCount = accessCount; }
	public String getChangedObjects() { return this.changedObjects; }
	public void setChangedObjects(String changedObjects) { this.changedObjects = changedObjects; }
	public String getCustomerID() { return this.customerID; }
	public void setCustomerID(String customerID) { this.customerID = customerID; }
	public AtDate getEndDate() { return this.endDate; }
	public void setEndDate(AtDate endDate) { this.endDate = endDate; }
	public String getEnteredByID() { return this.enteredByID; }
	public void setEnteredByID(String enteredByID) { this.enteredByID = enteredByID; }
	public AtDate getEntryDate() { return this.entryDate; }
	public void setEntryDate(AtDate entryDate) { this.entryDate = entryDate; }
	public String getErrorMessage() { return this.errorMessage; }
	public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
	public AtDate getExpirationDate() { return this.expirationDate; }
	public void setExpirationDate(AtDate expirationDate) { this.expirationDate = expirationDate; }
	public String getHandlerClassName() { return this.handlerClassName; }
	public void setHandlerClassName(String handlerClassName) { this.handlerClassName = handlerClassName; }
	public int getMaxProgress() { return this.maxProgress; }
	public void setMaxProgress(int maxProgress) { this.maxProgress = maxProgress; }
	public double getPercentComplete() { return this.percentComplete; }
	public void setPercentComplete(double percentComplete) { this.percentComplete = percentComplete; }
	public int getProgress() { return this.progress; }
	public void setProgress(int progress) { this.progress = progress; }
	public String getProgressText() { return this.progressText; }
	public void setProgressText(String progressText) { this.progressText = progressText; }
	public AtDate getStartDate() { return this.startDate; }
	public void setStartDate(AtDate startDate) { this.startDate = startDate; }
	public BackgroundJobStatus getStatus() { return this.status; }
	public void setStatus(BackgroundJobStatus status) { this.status = status; }

	public Customer getCustomer() { return this.customer; }
	public void setCustomer(Customer customer) { this.customer = customer; }
	public User getEnteredBy() { return this.enteredBy; }
	public void setEnteredBy(User enteredBy) { this.enteredBy = enteredBy; }
}
