/*
 * Holds one acknowledgement record: its type, customer, entry date, owner, the target object given
 * by ID and object code, and a linked user note, plus optional loaded Customer, User and UserNote
 * objects. Each field has a plain getter, and every field except permissions, formulas and
 * metadata has a setter that assigns the value with no check. The validation rules sit only in
 * annotations on the fields; nothing in this class reads or enforces them, so setters accept nulls
 * and out-of-range values.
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
import com.torrerex.sdk.enums.internal.AcknowledgementType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

/**
 * Corresponds to the Acknowledgement TorreRex object
 */
@Version(API.Version.INTERNAL)
public class Acknowledgement extends AbstractAPIObject {
	/**
	 * Constant code returned by getObjCode for every instance, whatever the record's data.
	 */
	public static final String OBJCODE = "ACK";

	private String ID;

	/**
	 * No setter is declared for permissions, formulas or metadata here, so their getters return
	 * null unless something else assigns the fields.
	 */
	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * The annotations mark the type as required, with length from 1 to 10; setAcknowledgementType
	 * does not check them and stores any value, null included.
	 */
	@FieldValidators({
			@Validator(rule = ValidationRule.REQUIRED),
			@Validator(rule = ValidationRule.MIN_LENGTH, param = 1),
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 10)
	})
	@NotGroupable
	private AcknowledgementType acknowledgementType;

	/**
	 * The customer associated with the Acknowledgement
	 */
	@NotGroupable
	private String customerID;

	@NotGroupable
	private AtDate entryDate;

	@NotGroupable
	private String ownerID;

	/**
	 * Although annotated as read-only, lazily read and dynamic, this field still has a public
	 * setter that assigns it like any other field.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String referenceObjectName;

	@NotGroupable
	private String targetID;

	/**
	 * Declared as required with length from 1 to 6; together with targetID it names the target
	 * object, yet neither setter checks the other, so one may be set without the other.
	 */
	@FieldValidators({
			@Validator(rule = ValidationRule.REQUIRED),
			@Validator(rule = ValidationRule.MIN_LENGTH, param = 1),
			@Validator(rule = ValidationRule.MAX_LENGTH, param = 6)
	})
	@NotGroupable
	private String targetObjCode;

	@NotGroupable
	private String userNoteID;

	/**
	 * Loaded objects are stored apart from customerID, ownerID and userNoteID; setting an object
	 * leaves its ID field unchanged and the reverse, so a caller must keep both in step.
	 */
	private Customer customer;
	private User owner;
	private UserNote userNote;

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

	public AcknowledgementType getAcknowledgementType() {
		return acknowledgementType;
	}

	public void setAcknowledgementType(AcknowledgementType acknowledgementType) {
		this.acknowledgementType = acknowledgementType;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}

	public String getOwnerID() {
		return ownerID;
	}

	public void setOwnerID(String ownerID) {
		this.ownerID = ownerID;
	}

	public String getReferenceObjectName() {
		return referenceObjectName;
	}

	public void setReferenceObjectName(String referenceObjectName) {
		this.referenceObjectName = referenceObjectName;
	}

	public String getTargetID() {
		return targetID;
	}

	public void setTargetID(String targetID) {
		this.targetID = targetID;
	}

	public String getTargetObjCode() {
		return targetObjCode;
	}

	public void setTargetObjCode(String targetObjCode) {
		this.targetObjCode = targetObjCode;
	}

	public String getUserNoteID() {
		return userNoteID;
	}

	public void setUserNoteID(String userNoteID) {
		this.userNoteID = userNoteID;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public User getOwner() {
		return owner;
	}

	public void setOwner(User owner) {
		this.owner = owner;
	}

	public UserNote getUserNote() {
		return userNote;
	}

	public void setUserNote(UserNote userNote) {
		this.userNote = userNote;
	}
}
