/*
 * Holds one update entry's data as plain fields with matching getters and setters, and getObjCode
 * always returns the fixed code UPDATE. Related entries nest through combinedUpdates and
 * nestedUpdates, whose elements are themselves Update objects, so a tree of entries can be built
 * from this one class. Some records are held both as ID strings and as object fields, and the two
 * forms are stored independently. Nothing here validates, copies or links values, so setters may
 * be called in any order.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.UpdateType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class Update extends AbstractAPIObject {

	/**
	 * Static and final, so getObjCode gives this value for every instance regardless of any field.
	 */
	public static final String OBJCODE = "UPDATE";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	/**
	 * formulas and metadata, like permissions above, have getters but no setters in this class, so
	 * none of its methods ever assign them.
	 */
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	/**
	 * Kept apart from the auditRecord object; setting the ID does not load or change that object,
	 * and the reverse holds too.
	 */
	private String auditRecordID;
	private String enteredByID;
	private String enteredByName;
	/**
	 * Calendar is mutable and is stored and returned by reference, so changing the returned
	 * Calendar changes this entry's date without a call to setEntryDate.
	 */
	private Calendar entryDate;
	private String iconName;
	private String iconPath;
	/**
	 * message and styledMessage are independent fields; setting message does not rebuild
	 * styledMessage, which keeps whatever it last held.
	 */
	private String message;
	/**
	 * The ref, sub, top and update groups each hold a code and an ID, plus a name for ref and top,
	 * all set field by field; no method keeps a group consistent, so changing refObjID alone
	 * leaves refObjCode and refName as they were.
	 */
	private String refName;
	private String refObjCode;
	private String refObjID;
	@ReadOnly
	private String styledMessage;
	private String subMessage;
	private String subObjCode;
	private String subObjID;
	private String threadID;
	private String topName;
	private String topObjCode;
	private String topObjID;
	/**
	 * Array stored and returned as the same reference, so writing to an element of the returned
	 * array alters this entry.
	 */
	private String[] updateActions;
	private String updateObjCode;
	private String updateObjID;
	private UpdateType updateType;
	private AuditLoginAsSession auditRecord;
	private Endorsement updateEndorsement;
	private JournalEntry updateJournalEntry;
	private Note updateNote;
	/**
	 * Each element is itself an Update, so it may carry its own combined and nested lists in turn;
	 * both lists are kept by reference.
	 */
	private List<Update> combinedUpdates;
	/**
	 * messageArgs and subMessageArgs are separate lists; the first goes with message and the
	 * second with subMessage only by their names, since no code here joins them.
	 */
	private List<MessageArg> messageArgs;
	private List<Update> nestedUpdates;
	private List<Note> replies;
	private List<MessageArg> subMessageArgs;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}

	/**
	 * Returns the constant, so the code is UPDATE even before any field is set.
	 */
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

	public String getAuditRecordID() {
		return auditRecordID;
	}

	public void setAuditRecordID(String auditRecordID) {
		this.auditRecordID = auditRecordID;
	}

	public String getEnteredByID() {
		return enteredByID;
	}

	public void setEnteredByID(String enteredByID) {
		this.enteredByID = enteredByID;
	}

	public String getEnteredByName() {
		return enteredByName;
	}

	public void setEnteredByName(String enteredByName) {
		this.enteredByName = enteredByName;
	}

	public Calendar getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Calendar entryDate) {
		this.entryDate = entryDate;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public String getIconPath() {
		return iconPath;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getRefName() {
		return refName;
	}

	public void setRefName(String refName) {
		this.refName = refName;
	}

	public String getRefObjCode() {
		return refObjCode;
	}

	public void setRefObjCode(String refObjCode) {
		this.refObjCode = refObjCode;
	}

	public String getRefObjID() {
		return refObjID;
	}

	public void setRefObjID(String refObjID) {
		this.refObjID = refObjID;
	}

	public String getStyledMessage() {
		return styledMessage;
	}

	public void setStyledMessage(String styledMessage) {
		this.styledMessage = styledMessage;
	}

	public String getSubMessage() {
		return subMessage;
	}

	public void setSubMessage(String subMessage) {
		this.subMessage = subMessage;
	}

	public String getSubObjCode() {
		return subObjCode;
	}

	public void setSubObjCode(String subObjCode) {
		this.subObjCode = subObjCode;
	}

	public String getSubObjID() {
		return subObjID;
	}

	public void setSubObjID(String subObjID) {
		this.subObjID = subObjID;
	}

	public String getThreadID() {
		return threadID;
	}

	public void setThreadID(String threadID) {
		this.threadID = threadID;
	}

	public String getTopName() {
		return topName;
	}

	public void setTopName(String topName) {
		this.topName = topName;
	}

	public String getTopObjCode() {
		return topObjCode;
	}

	public void setTopObjCode(String topObjCode) {
		this.topObjCode = topObjCode;
	}

	public String getTopObjID() {
		return topObjID;
	}

	public void setTopObjID(String topObjID) {
		this.topObjID = topObjID;
	}

	/**
	 * Hands out the internal array itself, possibly null, rather than a copy.
	 */
	public String[] getUpdateActions() {
		return updateActions;
	}

	public void setUpdateActions(String[] updateActions) {
		this.updateActions = updateActions;
	}

	public String getUpdateObjCode() {
		return updateObjCode;
	}

	public void setUpdateObjCode(String updateObjCode) {
		this.updateObjCode = updateObjCode;
	}

	public String getUpdateObjID() {
		return updateObjID;
	}

	public void setUpdateObjID(String updateObjID) {
		this.updateObjID = updateObjID;
	}

	public UpdateType getUpdateType() {
		return updateType;
	}

	public void setUpdateType(UpdateType updateType) {
		this.updateType = updateType;
	}

	public AuditLoginAsSession getAuditRecord() {
		return auditRecord;
	}

	public void setAuditRecord(AuditLoginAsSession auditRecord) {
		this.auditRecord = auditRecord;
	}

	public Endorsement getUpdateEndorsement() {
		return updateEndorsement;
	}

	public void setUpdateEndorsement(Endorsement updateEndorsement) {
		this.updateEndorsement = updateEndorsement;
	}

	public JournalEntry getUpdateJournalEntry() {
		return updateJournalEntry;
	}

	public void setUpdateJournalEntry(JournalEntry updateJournalEntry) {
		this.updateJournalEntry = updateJournalEntry;
	}

	public Note getUpdateNote() {
		return updateNote;
	}

	public void setUpdateNote(Note updateNote) {
		this.updateNote = updateNote;
	}

	public List<Update> getCombinedUpdates() {
		return combinedUpdates;
	}

	public void setCombinedUpdates(List<Update> combinedUpdates) {
		this.combinedUpdates = combinedUpdates;
	}

	public List<MessageArg> getMessageArgs() {
		return messageArgs;
	}

	public void setMessageArgs(List<MessageArg> messageArgs) {
		this.messageArgs = messageArgs;
	}

	public List<Update> getNestedUpdates() {
		return nestedUpdates;
	}

	public void setNestedUpdates(List<Update> nestedUpdates) {
		this.nestedUpdates = nestedUpdates;
	}

	public List<Note> getReplies() {
		return replies;
	}

	public void setReplies(List<Note> replies) {
		this.replies = replies;
	}

	public List<MessageArg> getSubMessageArgs() {
		return subMessageArgs;
	}

	public void setSubMessageArgs(List<MessageArg> subMessageArgs) {
		this.subMessageArgs = subMessageArgs;
	}
}
