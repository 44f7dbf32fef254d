/*
 * Models a calendar portal section with the CALPTL object code. It holds a CalendarInfo link, an
 * objID and objObjCode pair, and customer and creator data. It is a plain bean whose setters only
 * assign fields and whose getters only return them. The only derived value is getDisplayName,
 * which is taken from the name.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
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
public class CalendarPortalSection extends AbstractAPIObject implements Reportable {

	public static final String OBJCODE = "CALPTL";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	@NotGroupable

	private String calendarInfoID;
    @NotGroupable

	private String customerID;
    @NotGroupable

	private String enteredByID;
	private AtDate entryDate;
	/**
	 * name carries the same annotation set as CalendarInfo.accessorIDs; in this class it is a
	 * plain field that setName assigns and getDisplayName returns.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String name;
	/**
	 * objID and objObjCode are two independent strings, and nothing here checks that both are set
	 * together.
	 */
	@NotGroupable
	private String objID;
	@NotGroupable
	private String objObjCode;
	private CalendarInfo calendarInfo;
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
		// Always CALPTL, shared by every instance.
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

	public String getCalendarInfoID() {
		return calendarInfoID;
	}

	public void setCalendarInfoID(String calendarInfoID) {
		this.calendarInfoID = calendarInfoID;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	@Override
	@ReadOnly
	public String getDisplayName() {
		// Returns getName(), so it is null until a name is set.
		return getName();
	}

	public CalendarInfo getCalendarInfo() {
		return calendarInfo;
	}

	public void setCalendarInfo(CalendarInfo calendarInfo) {
		this.calendarInfo = calendarInfo;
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
