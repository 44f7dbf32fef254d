package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * <p>
 * Represents the <b>Import Row</b> object in the database and is locally available via the API SDK.
 * </p>
 *
 * @torrerex.objCode IROW
 */
@Version(API.Version.INTERNAL)
public class ImportRow extends AbstractAPIObject {
	/**
	 * getObjCode returns this constant. It must match the IROW code named in the class comment.
	 */
	public static final String OBJCODE = "IROW";

	private String ID;

	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * The column number of this row.
	 */
	@NotGroupable
	private int columnNumber;

	/**
	 * The ID of the Customer that owns this row.
	 */
	@NotGroupable
	private String customerID;

	/**
	 * The name of the field.
	 */
	@NotGroupable
	private String fieldName;

	/**
	 * The ID of the Import Template this row belongs to.
	 */
	@NotGroupable
	private String importTemplateID;

	private Customer customer;
	private ImportTemplate importTemplate;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String iD) {
		ID = iD;
	}

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	/**
	 * {@inheritDoc}
	 */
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

	/**
	 * The field is an int, so this returns 0 until set. An unset column cannot be told apart from
	 * column 0.
	 */
	public int getColumnNumber() {
		return columnNumber;
	}

	public void setColumnNumber(int columnNumber) {
		this.columnNumber = columnNumber;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getImportTemplateID() {
		return importTemplateID;
	}

	public void setImportTemplateID(String importTemplateID) {
		this.importTemplateID = importTemplateID;
	}

	public Customer getCustomer() {
		return customer;
	}

	/**
	 * Does not update customerID. The ID fields and the related objects are set separately.
	 */
	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public ImportTemplate getImportTemplate() {
		return importTemplate;
	}

	/**
	 * Likewise leaves importTemplateID unchanged, so callers keep the two consistent.
	 */
	public void setImportTemplate(ImportTemplate importTemplate) {
		this.importTemplate = importTemplate;
	}

}
