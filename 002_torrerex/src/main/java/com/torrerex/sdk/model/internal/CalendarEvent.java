/*
 * Holds one calendar event as a plain bean tagged with the INTERNAL API version and the CALEVT
 * object code. Each getter returns its field and each setter assigns it. Nothing validates,
 * converts or derives a value except getDisplayName, which returns the name. Related records are
 * held twice, as an ID string and as an object reference, and no setter touches the other one. For
 * example, setCustomer leaves customerID as it was, so the caller keeps the pair consistent.
 * Permissions, formulas and metadata have getters but no setters in this class.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class CalendarEvent extends AbstractAPIObject implements Reportable {

	public static final String OBJCODE = "CALEVT";

	/**
	 * Returned by getID; it stays null until setID is called, since nothing else here assigns it.
	 */
	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * The blank line below does not detach this annotation: Java applies it to the next
	 * declaration, calendarSectionID, and the same holds for the other spaced annotations in this
	 * class.
	 */
	@NotGroupable

	private String calendarSectionID;
    @NotGroupable

	private String color;
    @NotGroupable

	private String customerID;
    @NotGroupable

	private String description;
	private AtDate endDate;
    @NotGroupable

	private String enteredByID;
	private AtDate entryDate;
	private String extRefID;
    @NotGroupable

	private String name;
	private AtDate startDate;
	/**
	 * These object references are kept apart from the matching ID fields above, so a change to one
	 * is not reflected in the other.
	 */
	private CalendarSection calendarSection;
	private Customer customer;
	private User enteredBy;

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
		// Returns the class constant rather than a per-instance value, so every CalendarEvent
		// reports CALEVT.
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

	public String getCalendarSectionID() {
		return calendarSectionID;
	}

	public void setCalendarSectionID(String calendarSectionID) {
		this.calendarSectionID = calendarSectionID;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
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

	public AtDate getEndDate() {
		return endDate;
	}

	public void setEndDate(AtDate endDate) {
		this.endDate = endDate;
	}

	public String getEnteredByID() {
		return enteredByID;
	}

	public void setEnteredByID(String enteredByID) {
		this.enteredByID = enteredByID;
	}

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public AtDate getStartDate() {
		return startDate;
	}

	public void setStartDate(AtDate startDate) {
		this.startDate = startDate;
	}

	@Override
	@ReadOnly
	public String getDisplayName() {
		// Delegates to getName, so the display name is null while name is unset and follows any
		// later setName call.
		return getName();
	}

	public CalendarSection getCalendarSection() {
		return calendarSection;
	}

	public void setCalendarSection(CalendarSection calendarSection) {
		this.calendarSection = calendarSection;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public User getEnteredBy() {
		return enteredBy;
	}

	public void setEnteredBy(User enteredBy) {
		this.enteredBy = enteredBy;
	}

}
