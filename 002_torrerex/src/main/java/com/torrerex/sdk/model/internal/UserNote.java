/*
 * Holds one user-note record as a plain data object: an ID, a fixed object code, and read-only
 * permissions, formulas and metadata that this class only reads. Each related record is kept
 * twice, as a string ID field and as a typed object field, and the setters for the two are
 * independent. The target of the note is the exception: it is held only as an ID plus a free-form
 * object-code string. Every setter stores its argument as given and every getter returns the
 * stored field, so no call order is required and nothing is checked.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.UserNoteEvent;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class UserNote extends AbstractAPIObject {

	/**
	 * getObjCode returns this constant for every instance, whatever the fields hold, so changing
	 * it changes the object code every UserNote reports.
	 */
	public static final String OBJCODE = "USRNOT";

	/**
	 * setID stores any value unchecked, including null or an empty string, and getID returns it
	 * unchanged.
	 */
	private String ID;
	/**
	 * permissions, formulas and metadata have getters but no setters, and nothing in this class
	 * assigns them, so on a freshly constructed instance each getter returns null.
	 */
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;

	@NotGroupable private String acknowledgementID;
	@NotGroupable private String announcementID;
	@NotGroupable private String customerID;
	@NotGroupable private String documentApprovalID;
	@NotGroupable private String documentRequestID;
	@NotGroupable private String documentShareID;
	@NotGroupable private String endorsementID;
	@NotGroupable private String endorsementShareID;
	@NotGroupable private AtDate entryDate;
	@NotGroupable private UserNoteEvent eventType;
	@NotGroupable private String journalEntryID;
	@NotGroupable private String likeID;
	@NotGroupable private String noteID;
	@NotGroupable private String userID;
	/**
	 * The note's target is held only as this ID plus the object-code string below, with no typed
	 * field; the two setters are separate, so one can be set without the other and neither value
	 * is checked.
	 */
	@NotGroupable private String userNotableID;
	@NotGroupable private String userNotableObjCode;

	/**
	 * These typed fields mirror the ID strings above but are stored separately.
	 * setAcknowledgement(a) leaves acknowledgementID as it was, so after both are set they can
	 * name different records, and nothing here brings them into line.
	 */
	private Acknowledgement acknowledgement;
	private Announcement announcement;
	private Customer customer;
	private DocumentApproval documentApproval;
	private DocumentRequest documentRequest;
	private DocumentShare documentShare;
	private Endorsement endorsement;
	private EndorsementShare endorsementShare;
	private JournalEntry journalEntry;
	private Like like;
	private Note note;
	private User user;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	/**
	 * The result comes from the OBJCODE constant, not from any field, so it is the same before and
	 * after any setter runs.
	 */
	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	/**
	 * Returns the stored map reference itself, not a copy, so changes a caller makes to it show up
	 * in this object.
	 */
	public Map<String, Object> getFormulas() {
		return formulas;
	}

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	public String getAcknowledgementID() {
		return acknowledgementID;
	}

	public void setAcknowledgementID(String acknowledgementID) {
		this.acknowledgementID = acknowledgementID;
	}

	public String getAnnouncementID() {
		return announcementID;
	}

	public void setAnnouncementID(String announcementID) {
		this.announcementID = announcementID;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getDocumentApprovalID() {
		return documentApprovalID;
	}

	public void setDocumentApprovalID(String documentApprovalID) {
		this.documentApprovalID = documentApprovalID;
	}

	public String getDocumentRequestID() {
		return documentRequestID;
	}

	public void setDocumentRequestID(String documentRequestID) {
		this.documentRequestID = documentRequestID;
	}

	public String getDocumentShareID() {
		return documentShareID;
	}

	public void setDocumentShareID(String documentShareID) {
		this.documentShareID = documentShareID;
	}

	public String getEndorsementID() {
		return endorsementID;
	}

	public void setEndorsementID(String endorsementID) {
		this.endorsementID = endorsementID;
	}

	public String getEndorsementShareID() {
		return endorsementShareID;
	}

	public void setEndorsementShareID(String endorsementShareID) {
		this.endorsementShareID = endorsementShareID;
	}

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	public UserNoteEvent getEventType() {
		return eventType;
	}

	public void setEventType(UserNoteEvent eventType) {
		this.eventType = eventType;
	}

	public String getJournalEntryID() {
		return journalEntryID;
	}

	public void setJournalEntryID(String journalEntryID) {
		this.journalEntryID = journalEntryID;
	}

	public String getLikeID() {
		return likeID;
	}

	public void setLikeID(String likeID) {
		this.likeID = likeID;
	}

	public String getNoteID() {
		return noteID;
	}

	public void setNoteID(String noteID) {
		this.noteID = noteID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getUserNotableID() {
		return userNotableID;
	}

	public void setUserNotableID(String userNotableID) {
		this.userNotableID = userNotableID;
	}

	public String getUserNotableObjCode() {
		return userNotableObjCode;
	}

	public void setUserNotableObjCode(String userNotableObjCode) {
		this.userNotableObjCode = userNotableObjCode;
	}

	public Acknowledgement getAcknowledgement() {
		return acknowledgement;
	}

	/**
	 * Only the object field changes; getAcknowledgementID still returns whatever
	 * setAcknowledgementID last stored.
	 */
	public void setAcknowledgement(Acknowledgement acknowledgement) {
		this.acknowledgement = acknowledgement;
	}

	public Announcement getAnnouncement() {
		return announcement;
	}

	public void setAnnouncement(Announcement announcement) {
		this.announcement = announcement;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public DocumentApproval getDocumentApproval() {
		return documentApproval;
	}

	public void setDocumentApproval(DocumentApproval documentApproval) {
		this.documentApproval = documentApproval;
	}

	public DocumentRequest getDocumentRequest() {
		return documentRequest;
	}

	public void setDocumentRequest(DocumentRequest documentRequest) {
		this.documentRequest = documentRequest;
	}

	public DocumentShare getDocumentShare() {
		return documentShare;
	}

	public void setDocumentShare(DocumentShare documentShare) {
		this.documentShare = documentShare;
	}

	public Endorsement getEndorsement() {
		return endorsement;
	}

	public void setEndorsement(Endorsement endorsement) {
		this.endorsement = endorsement;
	}

	public EndorsementShare getEndorsementShare() {
		return endorsementShare;
	}

	public void setEndorsementShare(EndorsementShare endorsementShare) {
		this.endorsementShare = endorsementShare;
	}

	public JournalEntry getJournalEntry() {
		return journalEntry;
	}

	public void setJournalEntry(JournalEntry journalEntry) {
		this.journalEntry = journalEntry;
	}

	public Like getLike() {
		return like;
	}

	public void setLike(Like like) {
		this.like = like;
	}

	public Note getNote() {
		return note;
	}

	public void setNote(Note note) {
		this.note = note;
	}

	public User getUser() {
		return user;
	}

	/**
	 * As with the other typed setters, userID is left untouched, so getUserID and
	 * getUser().getID() may differ.
	 */
	public void setUser(User user) {
		this.user = user;
	}

}
