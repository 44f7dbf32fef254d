/*
 * Holds one approval record for a document as a mutable bean whose getters and setters return or
 * store fields directly, with no checks. Each related record appears both as a string ID and an
 * object reference (documentID and document, approverID and approver), and the setters leave the
 * two sides independent. permissions, formulas and metadata have getters only, so they read as
 * null on a new instance.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.DocumentApprovalStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class DocumentApproval extends AbstractAPIObject implements Reportable {
	/**
	 * Fixed object code returned by getObjCode for every instance, whatever its ID.
	 */
	public static final String OBJCODE = "DOCAPL";
	private String ID;
	@ReadOnly private Permissions permissions;
	@ReadOnly private Map<String, Object> formulas;
	@ReadOnly private ObjectMetaData metadata;
	/**
	 * Neither date setter checks that approvalDate falls after requestDate; both default to null.
	 */
	private AtDate approvalDate;
	@NotGroupable private String approverID;
	@NotGroupable private String autoDocumentShareID;
	@NotGroupable private String customerID;
	@NotGroupable private String documentID;
	@NotGroupable private String noteID;
	private AtDate requestDate;
	@NotGroupable private String requestorID;
	/**
	 * Defaults to null rather than to any DocumentApprovalStatus constant.
	 */
	private DocumentApprovalStatus status;
	private User approver;
	private DocumentShare autoDocumentShare;
	private Customer customer;
	private Document document;
	private Note note;
	private User requestor;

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

	public Permissions getPermissions() {
		return permissions;
	}

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	public ObjectMetaData getMetadata() {
		return metadata;
	}

	public AtDate getApprovalDate() {
		return approvalDate;
	}

	public void setApprovalDate(AtDate approvalDate) {
		this.approvalDate = approvalDate;
	}

	public String getApproverID() {
		return approverID;
	}

	public void setApproverID(String approverID) {
		this.approverID = approverID;
	}

	public String getAutoDocumentShareID() {
		return autoDocumentShareID;
	}

	public void setAutoDocumentShareID(String autoDocumentShareID) {
		this.autoDocumentShareID = autoDocumentShareID;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getDocumentID() {
		return documentID;
	}

	public void setDocumentID(String documentID) {
		this.documentID = documentID;
	}

	public String getNoteID() {
		return noteID;
	}

	public void setNoteID(String noteID) {
		this.noteID = noteID;
	}

	public AtDate getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(AtDate requestDate) {
		this.requestDate = requestDate;
	}

	public String getRequestorID() {
		return requestorID;
	}

	public void setRequestorID(String requestorID) {
		this.requestorID = requestorID;
	}

	public DocumentApprovalStatus getStatus() {
		return status;
	}

	/**
	 * Stores the value given, null included, without checking it against the dates or the
	 * approver.
	 */
	public void setStatus(DocumentApprovalStatus status) {
		this.status = status;
	}

	public User getApprover() {
		return approver;
	}

	public void setApprover(User approver) {
		this.approver = approver;
	}

	public DocumentShare getAutoDocumentShare() {
		return autoDocumentShare;
	}

	public void setAutoDocumentShare(DocumentShare autoDocumentShare) {
		this.autoDocumentShare = autoDocumentShare;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Document getDocument() {
		return document;
	}

	/**
	 * Setting the document does not change documentID, and nothing here adds this approval to that
	 * document's approvals list.
	 */
	public void setDocument(Document document) {
		this.document = document;
	}

	public Note getNote() {
		return note;
	}

	public void setNote(Note note) {
		this.note = note;
	}

	public User getRequestor() {
		return requestor;
	}

	public void setRequestor(User requestor) {
		this.requestor = requestor;
	}
}
