/*
 * Holds one audited session record as plain mutable state: the acting user and the target user (as
 * IDs, display strings and User references), start and end dates, and two counts. It also carries
 * lists of related journal entries and notes. Every accessor stores or returns its field
 * unchanged, and getObjCode returns the fixed OBJCODE.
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

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class AuditLoginAsSession extends AbstractAPIObject {
	public static final String OBJCODE = "AUDS";

	private String ID;
	@ReadOnly private Permissions permissions;
	@ReadOnly private Map<String, Object> formulas;
	@ReadOnly private ObjectMetaData metadata;

	/**
	 * actionCount and noteCount are stored ints set only through their setters; they are not
	 * derived from the journalEntries or notes lists, so they may differ from those lists' sizes.
	 */
	@NotGroupable private int actionCount;
	@NotGroupable private String customerID;
	@NotGroupable private AtDate endDate;
	@NotGroupable private int noteCount;
	@NotGroupable private String sessionID;
	@NotGroupable private AtDate startDate;
	/**
	 * The display strings sit beside the ID fields and the User references; all three are set
	 * separately, so none is refreshed when another changes.
	 */
	@NotGroupable private String targetUserDisplay;
	@NotGroupable private String targetUserID;
	@NotGroupable private String userDisplay;
	@NotGroupable private String userID;

	/**
	 * Each reference has a matching ID field above; setting one leaves the other as it was.
	 */
	private Customer customer;
	private User targetUser;
	private User user;

	/**
	 * Both lists are kept exactly as passed to the setter and returned as is, so callers share the
	 * same list object, and a getter returns null if nothing was set.
	 */
	private List<JournalEntry> journalEntries;
	private List<Note> notes;

	@Override public String getID() { return this.ID;}
	@Override public void setID(String ID) {this.ID = ID;}
	@Override public String getObjCode() { return OBJCODE; }
	@Override public Permissions getPermissions() { return this.permissions; }
	public Map<String, Object> getFormulas() { return this.formulas; }
	@Override public ObjectMetaData getMetadata() { return this.metadata; }

	public int getActionCount() { return this.actionCount; }
	public void setActionCount(int actionCount) { this.actionCount = actionCount; }
	public String getCustomerID() { return this.customerID; }
	public void setCustomerID(String customerID) { this.customerID = customerID; }
	public AtDate getEndDate() { return this.endDate; }
	public void setEndDate(AtDate endDate) { this.endDate = endDate; }
	public int getNoteCount() { return this.noteCount; }
	public void setNoteCount(int noteCount) { this.noteCount = noteCount; }
	public String getSessionID() { return this.sessionID; }
	public void setSessionID(String sessionID) { this.sessionID = sessionID; }
	public AtDate getStartDate() { return this.startDate; }
	public void setStartDate(AtDate startDate) { this.startDate = startDate; }
	public String getTargetUserDisplay() { return this.targetUserDisplay; }
	public void setTargetUserDisplay(String targetUserDisplay) { this.targetUserDisplay = targetUserDisplay; }
	public String getTargetUserID() { return this.targetUserID; }
	public void setTargetUserID(String targetUserID) { this.targetUserID = targetUserID; }
	public String getUserDisplay() { return this.userDisplay; }
	public void setUserDisplay(String userDisplay) { this.userDisplay = userDisplay; }
	public String getUserID() { return this.userID; }
	public void setUserID(String userID) { this.userID = userID; }

	public Customer getCustomer() { return this.customer; }
	public void setCustomer(Customer customer) { this.customer = customer; }
	public User getTargetUser() { return this.targetUser; }
	public void setTargetUser(User targetUser) { this.targetUser = targetUser; }
	public User getUser() { return this.user; }
	public void setUser(User user) { this.user = user; }

	public List<JournalEntry> getJournalEntries() { return this.journalEntries; }
	public void setJournalEntries(List<JournalEntry> journalEntries) { this.journalEntries = journalEntries; }
	public List<Note> getNotes() { return this.notes; }
	public void setNotes(List<Note> notes) { this.notes = notes; }
}
