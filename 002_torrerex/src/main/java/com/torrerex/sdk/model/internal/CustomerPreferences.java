/*
 * Holds one customer preference under object code CUSTPR. It stores a name taken from the enum
 * with the same simple name, the current value as a string and an array of possible values,
 * alongside the usual read-only permissions, formulas and metadata.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class CustomerPreferences extends AbstractAPIObject {
	public static final String OBJCODE = "CUSTPR";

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

	/**
	 * The name
	 * <p/>
	 */
	private com.torrerex.sdk.enums.internal.CustomerPreferences name;

	/**
	 * The enum type is written out in full because this class's own name, CustomerPreferences,
	 * would otherwise hide it.
	 */
	public com.torrerex.sdk.enums.internal.CustomerPreferences getName() {
		return this.name;
	}

	public void setName(com.torrerex.sdk.enums.internal.CustomerPreferences name) {
		this.name = name;
	}

	private String objCode;

	private String[] possibleValues;

	/**
	 * The getter and setter share the array itself, with no copy, so a caller changing an element
	 * changes this object.
	 */
	public String[] getPossibleValues() {
		return this.possibleValues;
	}

	public void setPossibleValues(String[] possibleValues) {
		this.possibleValues = possibleValues;
	}

	/**
	 * The value
	 * <p/>
	 */
	private String value;

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Appending "" turns a null name into the text "null" instead of returning null; otherwise it
	 * gives the enum's toString.
	 */
	@Override
	@ReadOnly
	public String getDisplayName() {
		return this.getName() + "";
	}
}
