/*
 * Keeps the object's ID and the permissions, formulas and metadata it arrives with, and leaves
 * attribute access, copying and display naming to AbstractAPIObject.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * Internal-version API object under the code EXTDOC.
 */
@Version(API.Version.INTERNAL)
public class ExternalDocument extends AbstractAPIObject {
	public static final String OBJCODE = "EXTDOC";

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	/**
	 * getDisplayName in the base class returns this value; setID stores it without adding "ID" to
	 * the initialized names, which setAttribute("ID", ...) does.
	 */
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
	 * These fields have no setters, so they are filled through reflection by field name, as
	 * setAttribute and copy do.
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
}
