/*
 * Holds one announcement record: its type, content, subject and summary, the recipients and
 * recipient types, entry and last-sent dates, a preview user, some computed text fields and a list
 * of attachments. Each field has a plain getter, and every field except permissions, formulas and
 * metadata has a setter that stores the value unchecked. Length, required and range rules are
 * declared only as field annotations, which nothing in this class enforces. The attachments list
 * links to AnnouncementAttachment, whose own announcement and announcementID fields are kept
 * separately from this list.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AnnouncementType;
import com.torrerex.sdk.enums.internal.RecipientType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * Corresponds to the Announcement TorreRex object
 */
@Version(API.Version.INTERNAL)
public class Announcement extends AbstractAPIObject {
	/**
	 * Constant code returned by getObjCode for every instance, whatever the record's data.
	 */
	public static final String OBJCODE = "ANCMNT";

	private String ID;

	/**
	 * This class declares no setter for permissions, formulas or metadata, so their getters return
	 * null unless something else assigns the fields.
	 */
	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * All recipients
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String allRecipients;

	/**
	 * The type of announcement
	 */
	@FieldValidators({
			// The type is declared required with length 1 to 10; setAnnouncementType stores any
			// value, null included, without checking.
			@Validator(rule = ValidationRule.REQUIRED),
			@Validator(rule = ValidationRule.MIN_LENGTH, param = 1),
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 10)
	})
	@NotGroupable
	private AnnouncementType announcementType;

	/**
	 * The content
	 */
	@FieldValidators({
			// Content carries the largest declared length limit here, 4000 characters, against 255
			// for subject and 220 for summary; setContent applies neither the limit nor the
			// required rule.
			@Validator(rule = ValidationRule.REQUIRED),
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 4000)
	})
	@NotGroupable
	private String content;

	/**
	 * The IDs of the customers to receive the announcement
	 */
	@NotGroupable
	private String customerRecipients;

	/**
	 * Date the user first entered this information into the system
	 */
	@NotGroupable
	private AtDate entryDate;

	/**
	 * If there are attachments associated to the document
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String hasAttachments;

	/**
	 * The last date the announcement was emailed out to the selected recipients
	 */
	@NotGroupable
	private AtDate lastSentDate;

	/**
	 * The associated previewer
	 */
	@NotGroupable
	private String previewUserID;

	/**
	 * The types of recipients who will get the announcement emailed out to them
	 */
	@FieldValidators({
			// The declared rule is GREATER_THAN with parameter 0; setRecipientTypes still stores
			// any array, empty or null included.
			@Validator(rule = ValidationRule.GREATER_THAN, param = 0)
	})
	@NotGroupable
	private RecipientType[] recipientTypes;

	/**
	 * The subject of the email
	 */
	@FieldValidators({
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 255)
	})
	@NotGroupable
	private String subject;

	/**
	 * A smaller subset of the content
	 */
	@FieldValidators({
			// Nothing in this class derives summary from content; the two are set separately and
			// may hold unrelated text.
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 220)
	})
	@NotGroupable
	private String summary;

	/**
	 * Type of the document
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String type;

	/**
	 * Stored and returned by reference; adding an attachment here does not set that attachment's
	 * announcement or announcementID, and setting those does not add it to this list.
	 */
	private List<AnnouncementAttachment> attachments;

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

	public String getAllRecipients() {
		return allRecipients;
	}

	public void setAllRecipients(String allRecipients) {
		this.allRecipients = allRecipients;
	}

	public AnnouncementType getAnnouncementType() {
		return announcementType;
	}

	public void setAnnouncementType(AnnouncementType announcementType) {
		this.announcementType = announcementType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCustomerRecipients() {
		return customerRecipients;
	}

	public void setCustomerRecipients(String customerRecipients) {
		this.customerRecipients = customerRecipients;
	}

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	/**
	 * hasAttachments is a plain string, not computed from the attachments list, so it returns
	 * whatever was last set even if the list is empty or null.
	 */
	public String getHasAttachments() {
		return hasAttachments;
	}

	public void setHasAttachments(String hasAttachments) {
		this.hasAttachments = hasAttachments;
	}

	public AtDate getLastSentDate() {
		return lastSentDate;
	}

	public void setLastSentDate(AtDate lastSentDate) {
		this.lastSentDate = lastSentDate;
	}

	public String getPreviewUserID() {
		return previewUserID;
	}

	public void setPreviewUserID(String previewUserID) {
		this.previewUserID = previewUserID;
	}

	public RecipientType[] getRecipientTypes() {
		return recipientTypes;
	}

	/**
	 * Keeps the caller's array itself, so changes to its elements after this call change this
	 * announcement's recipient types.
	 */
	public void setRecipientTypes(RecipientType[] recipientTypes) {
		this.recipientTypes = recipientTypes;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public List<AnnouncementAttachment> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<AnnouncementAttachment> attachments) {
		this.attachments = attachments;
	}
}
