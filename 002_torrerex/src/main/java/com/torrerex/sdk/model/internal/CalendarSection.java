/*
 * Models a section of a calendar with the CALSEC object code. It links to its CalendarInfo and
 * customer, holds a colour and a name, and carries five boolean flags plus lists of CalendarEvent,
 * CallableExpression and UIFilter records. Accessors only read and write fields, and
 * getDisplayName returns the name. CalendarInfo lists its sections and CalendarEvent points back
 * at a section, but neither side updates the other here. Callers therefore keep both directions
 * consistent.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class CalendarSection extends AbstractAPIObject {

	public static final String OBJCODE = "CALSEC";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * calEvents, duration, milestone, plannedDate and startDate are primitive booleans, so each
	 * starts false and cannot be null. Their getters use the get prefix, not is.
	 */
	@NotGroupable

	private boolean calEvents;
    @NotGroupable

	private String calendarID;
    @NotGroupable

	private String color;
    @NotGroupable

	private String customerID;
    @NotGroupable

	private boolean duration;
    @NotGroupable

	private boolean milestone;
    @NotGroupable

	private String name;
    @NotGroupable

	private boolean plannedDate;
    /**
     * Here startDate is a flag, unlike the AtDate startDate in CalendarEvent and
     * CalendarFeedEntry, so the same property name has a different type across these classes.
     */
    @NotGroupable

	private boolean startDate;
	/**
	 * Typed CalendarInfo and paired with calendarID; setCalendar leaves calendarID as it was.
	 */
	private CalendarInfo calendar;
	private Customer customer;
	/**
	 * Each list is kept as the reference passed to its setter, and null means the list was never
	 * set.
	 */
	private List<CalendarEvent> calendarEvents;
	private List<CallableExpression> callableExpressions;
	private List<UIFilter> filters;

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
		// Returns the CALSEC constant for every instance.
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

	public boolean getCalEvents() {
		return calEvents;
	}

	public void setCalEvents(boolean calEvents) {
		this.calEvents = calEvents;
	}

	public String getCalendarID() {
		return calendarID;
	}

	public void setCalendarID(String calendarID) {
		this.calendarID = calendarID;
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

	public boolean getDuration() {
		return duration;
	}

	public void setDuration(boolean duration) {
		this.duration = duration;
	}

	public boolean getMilestone() {
		return milestone;
	}

	public void setMilestone(boolean milestone) {
		this.milestone = milestone;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean getPlannedDate() {
		return plannedDate;
	}

	public void setPlannedDate(boolean plannedDate) {
		this.plannedDate = plannedDate;
	}

	public boolean getStartDate() {
		return startDate;
	}

	public void setStartDate(boolean startDate) {
		this.startDate = startDate;
	}

	@Override
	@ReadOnly
	public String getDisplayName() {
		return getName();
	}

	public CalendarInfo getCalendar() {
		return calendar;
	}

	public void setCalendar(CalendarInfo calendar) {
		this.calendar = calendar;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public List<CalendarEvent> getCalendarEvents() {
		return calendarEvents;
	}

	public void setCalendarEvents(List<CalendarEvent> calendarEvents) {
		this.calendarEvents = calendarEvents;
	}

	public List<CallableExpression> getCallableExpressions() {
		return callableExpressions;
	}

	public void setCallableExpressions(List<CallableExpression> callableExpressions) {
		this.callableExpressions = callableExpressions;
	}

	public List<UIFilter> getFilters() {
		return filters;
	}

	public void setFilters(List<UIFilter> filters) {
		this.filters = filters;
	}

}
