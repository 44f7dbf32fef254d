/*
 * Holds one record of the EMAILC object type with only the shared members: an ID with a getter and
 * setter, plus permissions, formulas and metadata, which have getters but no setters in this class
 * and so stay null unless set from outside these methods.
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
public class Email extends AbstractAPIObject {
	public static final String OBJCODE = "EMAILC";
	private String ID;

	@Override
	public String getID() {
		return ID;
	}

	@Override
	public void setID(String value) {
		ID = value == null ? null : value;
	}

	@Override
	public String getObjCode() {
		return OBJCODE;
	}

	@ReadOnly
	private Permissions permissions;

	@Override
	public Permissions getPermissions() {
		return permissions;
	}

	@ReadOnly
	private Map<String, Object> formulas;

	public Map<String, Object> getFormulas() {
		return formulas;
	}

	@ReadOnly
	private ObjectMetaData metadata;

	@Override
	public ObjectMetaData getMetadata() {
		return metadata;
	}

	private String objCode;
}
