/*
 * Holds one like: who entered it and when, and which endorsement, journal entry or note it points
 * to, each both as an ID and as an object. getObjCode always returns LIKE. The accessors only read
 * and write fields, so nothing here limits a like to one target; all three target IDs may be set
 * or all left null, and each ID is never synced with its object.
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
public class Like extends AbstractAPIObject {
	/**
	 * Returned by getObjCode for every instance.
	 */
	public static final String OBJCODE = "LIKE";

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
	 * endorsementID, journalEntryID and noteID are separate fields, and no setter clears the
	 * others when one is set.
	 */
	@NotGroupable
	private String endorsementID;
	/**
	 * enteredByID and the enteredBy User object are stored independently.
	 */
	@NotGroupable
	private String enteredByID;
	/**
	 * entryDate is whatever AtDate the caller passes, null included; nothing here fills it in.
	 */
	@NotGroupable
	private AtDate entryDate;
	@NotGroupable
	private String journalEntryID;
	@NotGroupable
	private String noteID;

	/**
	 * These objects mirror the ID fields above but are set only through their own setters.
	 */
	private Customer customer;
	private Endorsement endorsement;
	private User enteredBy;
	private JournalEntry journalEntry;
	private Note note;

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

	public String getEndorsementID() {
		return endorsementID;
	}

	public void setEndorsementID(String endorsementID) {
		this.endorsementID = endorsementID;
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

	public String getJournalEntryID() {
		return journalEntryID;
	}

	public void setJournalEntryID(String journalEntryID) {
		this.journalEntryID = journalEntryID;
	}

	public String getNoteID() {
		return noteID;
	}

	public void setNoteID(String noteID) {
		this.noteID = noteID;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Endorsement getEndorsement() {
		return endorsement;
	}

	public void setEndorsement(Endorsement endorsement) {
		this.endorsement = endorsement;
	}

	public User getEnteredBy() {
		return enteredBy;
	}

	public void setEnteredBy(User enteredBy) {
		this.enteredBy = enteredBy;
	}

	public JournalEntry getJournalEntry() {
		return journalEntry;
	}

	public void setJournalEntry(JournalEntry journalEntry) {
		this.journalEntry = journalEntry;
	}

	public Note getNote() {
		return note;
	}

	public void setNote(Note note) {
		this.note = note;
	}
}
