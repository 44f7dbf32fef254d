/*
 * Holds one journal-field record as a plain bean whose getters and setters only read and write
 * private fields, with no checks or side effects. getObjCode always returns the JRNLF constant, so
 * every instance reports the same object code whatever its fields hold. The permissions, formulas
 * and metadata fields have getters but no setters here, so this class gives no way to assign them.
 * Each related record is kept twice, as an ID string (customerID, parameterID) and as an object
 * (customer, parameter), and the setters never copy one into the other.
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
import com.torrerex.sdk.enums.internal.JournalFieldAction;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class JournalField extends AbstractAPIObject {
	/**
	 * getObjCode returns this constant rather than any per-instance value.
	 */
	public static final String OBJCODE = "JRNLF";

	private String ID;
	@ReadOnly
	private Permissions permissions;
	@ReadOnly
	private Map<String, Object> formulas;
	@ReadOnly
	private ObjectMetaData metadata;
	@NotGroupable
	private JournalFieldAction action;
	@NotGroupable
	private String customerID;
	/**
	 * The annotations mark the field as read-only, lazily read and dynamic, yet setDisplayName
	 * still assigns it directly.
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String displayName;
	@NotGroupable
	private String extRefID;
	@NotGroupable
	private String fieldName;
	@NotGroupable
	private boolean isDurationEnabled;
	/**
	 * The validator annotation declares a 6-character limit, but setObjObjCode stores any length,
	 * so the limit is only checked if something reads the annotation.
	 */
	@NotGroupable
	@FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 6))
	private String objObjCode;
	@NotGroupable
	private String parameterID;

	/**
	 * These objects are separate from customerID and parameterID, so setting one form leaves the
	 * other unchanged and the two can disagree.
	 */
	private Customer customer;
	private Parameter parameter;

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

	public JournalFieldAction getAction() {
		return action;
	}

	public void setAction(JournalFieldAction action) {
		this.action = action;
	}

	public String getCustomerID() {
		return customerID;
	}

	public void setCustomerID(String customerID) {
		this.customerID = customerID;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getExtRefID() {
		return extRefID;
	}

	public void setExtRefID(String extRefID) {
		this.extRefID = extRefID;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * The getter keeps the "is" prefix after "get", matching the field name rather than the usual
	 * boolean isX() form.
	 */
	public boolean getIsDurationEnabled() {
		return isDurationEnabled;
	}

	public void setIsDurationEnabled(boolean isDurationEnabled) {
		this.isDurationEnabled = isDurationEnabled;
	}

	public String getObjObjCode() {
		return objObjCode;
	}

	public void setObjObjCode(String objObjCode) {
		this.objObjCode = objObjCode;
	}

	public String getParameterID() {
		return parameterID;
	}

	public void setParameterID(String parameterID) {
		this.parameterID = parameterID;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public Parameter getParameter() {
		return parameter;
	}

	public void setParameter(Parameter parameter) {
		this.parameter = parameter;
	}
}
