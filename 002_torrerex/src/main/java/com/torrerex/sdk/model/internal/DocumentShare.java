/*
 * Holds the field values of one document share record as a plain data object: each field has a
 * getter, and most have a matching setter that stores the argument unchanged, with no validation,
 * copying or cross-field updates. ID strings such as documentID, userID or teamID sit beside
 * object references such as document, user or team, and the two are stored separately, so setting
 * one never changes the other. getObjCode always returns the DOCSHR constant, whatever the
 * instance holds.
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
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class DocumentShare extends AbstractAPIObject {
	/**
	 * Shared by every instance; getObjCode returns it rather than any per-instance value.
	 */
	public static final String OBJCODE = "DOCSHR";
	private String ID;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String value) {
		// Both branches of the conditional yield value, so null is stored as null and any other
		// string is stored unchanged.
		ID = value == null ? null : value;
	}

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	/**
	 * This class declares no setter for permissions, formulas or metadata, so nothing here assigns
	 * them and their getters return null until they are filled in from outside these methods.
	 */
	@ReadOnly
	private Permissions permissions;

	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	@ReadOnly
	private Map<String, Object> formulas;

	/**
	 * Returns the stored map itself, so changes made through the result show up in this object.
	 */
	public Map<String, Object> getFormulas() {
		return formulas;
	}

	@ReadOnly
	private ObjectMetaData metadata;

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	/**
	 * Raw List, so the compiler does not check element types; the setter stores the caller's list
	 * reference as is.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private List accessorIDs;

	public List getAccessorIDs() {
		return accessorIDs;
	}

	public void setAccessorIDs(List value) {
		accessorIDs = value;
	}

	@NotGroupable
	private String accessorObjCode;

	public String getAccessorObjCode() {
		return accessorObjCode;
	}

	public void setAccessorObjCode(String value) {
		accessorObjCode = value;
	}

	@NotGroupable
	private String accessorObjID;

	public String getAccessorObjID() {
		return accessorObjID;
	}

	public void setAccessorObjID(String value) {
		accessorObjID = value;
	}

	@NotGroupable
	private String customerID;

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String value) {
		customerID = value;
	}

	@NotGroupable
	private String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		description = value;
	}

	@NotGroupable
	private String documentID;

	public String getDocumentID() {
		return documentID;
	}

	public void setDocumentID(String value) {
		documentID = value;
	}

	@NotGroupable
	private String enteredByID;

	public String getEnteredByID() {
		return enteredByID;
	}

	public void setEnteredByID(String value) {
		enteredByID = value;
	}

	@NotGroupable
	private AtDate entryDate;

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate value) {
		entryDate = value;
	}

	/**
	 * Primitive flags default to false, so an unset isApprover, isDownload or isProofer reads the
	 * same as one set to false.
	 */
	@NotGroupable
	private boolean isApprover;

	public boolean getIsApprover() {
		return isApprover;
	}

	public void setIsApprover(boolean value) {
		isApprover = value;
	}

	@NotGroupable
	private boolean isDownload;

	public boolean getIsDownload() {
		return isDownload;
	}

	public void setIsDownload(boolean value) {
		isDownload = value;
	}

	@NotGroupable
	private boolean isProofer;

	public boolean getIsProofer() {
		return isProofer;
	}

	public void setIsProofer(boolean value) {
		isProofer = value;
	}

	@NotGroupable
	private AtDate lastUpdateDate;

	public AtDate getLastUpdateDate() {
		return lastUpdateDate;
	}

	public void setLastUpdateDate(AtDate value) {
		lastUpdateDate = value;
	}

	@NotGroupable
	private String lastUpdatedByID;

	public String getLastUpdatedByID() {
		return lastUpdatedByID;
	}

	public void setLastUpdatedByID(String value) {
		lastUpdatedByID = value;
	}

	@NotGroupable
	private String roleID;

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String value) {
		roleID = value;
	}

	@NotGroupable
	private String teamID;

	public String getTeamID() {
		return teamID;
	}

	public void setTeamID(String value) {
		teamID = value;
	}

	@NotGroupable
	private String userID;

	public String getUserID() {
		return userID;
	}

	public void setUserID(String value) {
		userID = value;
	}

	/**
	 * Kept apart from customerID: setCustomer does not update customerID, and setCustomerID does
	 * not replace this reference, so callers that need both in step must set both.
	 */
	private Customer customer;

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer value) {
		customer = value;
	}

	private Document document;

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document value) {
		document = value;
	}

	private User enteredBy;

	public User getEnteredBy() {
		return enteredBy;
	}

	public void setEnteredBy(User value) {
		enteredBy = value;
	}

	/**
	 * Paired with lastUpdatedByID and lastUpdateDate, none of which this setter updates.
	 */
	private User lastUpdatedBy;

	public User getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	public void setLastUpdatedBy(User value) {
		lastUpdatedBy = value;
	}

	@ReadOnly
	@LazyRead
	@Dynamic
	private DocumentApproval pendingApproval;

	public DocumentApproval getPendingApproval() {
		return pendingApproval;
	}

	public void setPendingApproval(DocumentApproval value) {
		pendingApproval = value;
	}

	private Role role;

	public Role getRole() {
		return role;
	}

	public void setRole(Role value) {
		role = value;
	}

	private Team team;

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team value) {
		team = value;
	}

	private User user;

	public User getUser() {
		return user;
	}

	public void setUser(User value) {
		user = value;
	}
}
