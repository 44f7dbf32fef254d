/*
 * Ties one document to one folder for a customer under object code DOCFLD. Each link appears
 * twice, as an ID string marked not groupable and as a loaded object (Customer, Document,
 * DocumentFolder). Every setter writes only its own field, so an ID and its object are never kept
 * in step here.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class DocsFolders extends AbstractAPIObject {
	public static final String OBJCODE = "DOCFLD";

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	private String ID;

	@Override
	public String getID() {
		return this.ID;
	}

	@Override
	public void setID(String ID) {
		this.ID = ID;
	}


	/**
	 * Marked read-only with a getter and no setter, so this class never assigns it and it reads
	 * null until it is filled from outside.
	 */
	@ReadOnly
	private Permissions permissions;

	@Override
	public Permissions getPermissions() {
		return this.permissions;
	}

	@ReadOnly
	private Map<String, Object> formulas;

	public Map<String, Object> getFormulas() {
		return this.formulas;
	}

	@ReadOnly
	private ObjectMetaData metadata;

	@Override
	public ObjectMetaData getMetadata() {
		return this.metadata;
	}

	@NotGroupable
	private String customerID;

	public String getCustomerID() {
		return this.customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	/**
	 * Null until set; the setter stores any string as given, with no format or existence check.
	 */
	@NotGroupable
	private String documentID;

	public String getDocumentID() {
		return this.documentID;
	}

	public void setDocumentID(String documentID) {
		this.documentID = documentID;
	}

	@NotGroupable
	private String folderID;

	public String getFolderID() {
		return this.folderID;
	}

	public void setFolderID(String folderID) {
		this.folderID = folderID;
	}

	private Customer customer;

	public Customer getCustomer() {
		return this.customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	private Document document;

	public Document getDocument() {
		return this.document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	/**
	 * Typed as DocumentFolder, while its ID counterpart is named folderID; setFolder leaves
	 * folderID untouched.
	 */
	private DocumentFolder folder;

	public DocumentFolder getFolder() {
		return this.folder;
	}

	public void setFolder(DocumentFolder folder) {
		this.folder = folder;
	}
}
