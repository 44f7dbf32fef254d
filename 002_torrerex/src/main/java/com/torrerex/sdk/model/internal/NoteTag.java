/*
 * Holds the fields of one NTAG record as a mutable bean. It stores string IDs for a customer, a
 * note, a team, a user and an object with its object code, typed Customer, Note, Team and User
 * references, and two int positions, startIdx and length. Each setter only assigns its own field,
 * so an ID and its typed reference can disagree unless the caller sets both.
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

import java.util.Map;

@Version(API.Version.INTERNAL)
public class NoteTag extends AbstractAPIObject {

	/**
	 * getObjCode returns this constant, "NTAG", for every instance.
	 */
	public static final String OBJCODE = "NTAG";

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
	 * A primitive int that starts at 0. setLength accepts any value, including negatives.
	 */
	@NotGroupable
	private int length;
	@NotGroupable
	private String noteID;
	/**
	 * objID and objObjCode are set separately, so one can change without the other.
	 */
	@NotGroupable
	private String objID;
	@NotGroupable
	private String objObjCode;

	@LazyRead
	@Dynamic
	@NotGroupable
	private String referenceObjectName;

	/**
	 * Also starts at 0 and accepts any int. No check ties startIdx and length together or keeps
	 * their sum from overflowing.
	 */
	@NotGroupable
	private int startIdx;

	@NotGroupable
	private String teamID;

	@NotGroupable
	private String userID;

	private Customer customer;

	/**
	 * The back link from a tag to its Note. Setting it does not add this tag to the note's tags
	 * list, and setting the list does not fill in this field.
	 */
	private Note note;

	private Team team;

	private User user;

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

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public String getNoteID() {
		return noteID;
	}

	public void setNoteID(String noteID) {
		this.noteID = noteID;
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

	public String getReferenceObjectName() {
		return referenceObjectName;
	}

	public void setReferenceObjectName(String referenceObjectName) {
		this.referenceObjectName = referenceObjectName;
	}

	public int getStartIdx() {
		return startIdx;
	}

	public void setStartIdx(int startIdx) {
		this.startIdx = startIdx;
	}

	public String getTeamID() {
		return teamID;
	}

	public void setTeamID(String teamID) {
		this.teamID = teamID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Note getNote() {
		return note;
	}

	/**
	 * Assigns only note. noteID keeps its previous value, so after setNote(n) with n.getID() "B",
	 * getNoteID() can still return null.
	 */
	public void setNote(Note note) {
		this.note = note;
	}

	public Team getTeam() {
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
