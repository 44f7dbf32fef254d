/*
 * A minimal record that carries only the common ID, permissions, formulas and metadata state;
 * getObjCode always returns the fixed OBJCODE.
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
public class Authentication extends AbstractAPIObject {
	public static final String OBJCODE = "AUTH";

	private String ID;
	@ReadOnly private Permissions permissions;
	@ReadOnly private Map<String, Object> formulas;
	@ReadOnly private ObjectMetaData metadata;

	private String objCode;

	/**
	 * setID stores any value, including null. Permissions, formulas and metadata have no setters
	 * here and stay null unless assigned outside these accessors.
	 */
	@Override public String getID() { return this.ID;}
	@Override public void setID(String ID) {this.ID = ID;}
	@Override public String getObjCode() { return OBJCODE; }
	@Override public Permissions getPermissions() { return this.permissions; }
	public Map<String, Object> getFormulas() { return this.formulas; }
	@Override public ObjectMetaData getMetadata() { return this.metadata; }
}
