/*
 * Holds one application build record: a build ID string separate from the record's own ID, a build
 * number and an entry date. Each field is read through a plain getter, and every field except
 * permissions, formulas and metadata is written through a setter that stores the value unchecked.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

/**
 * Corresponds to the AppBuild TorreRex object
 */
@Version(API.Version.INTERNAL)
public class AppBuild extends AbstractAPIObject {
	/**
	 * Constant code returned by getObjCode for every instance, whatever the record's data.
	 */
	public static final String OBJCODE = "APPBLD";

	private String ID;

	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * The ID of the build.
	 */
	@NotGroupable
	private String buildID;

	/**
	 * The number of the build
	 */
	@NotGroupable
	private int buildNumber;

	/**
	 * The Entry Date of the build.
	 */
	@NotGroupable
	private AtDate entryDate;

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

	public String getBuildID() {
		return buildID;
	}

	public void setBuildID(String buildID) {
		this.buildID = buildID;
	}

	/**
	 * buildNumber is a primitive int, so a build whose number was never set reports 0; it is
	 * independent of buildID and the record ID.
	 */
	public int getBuildNumber() {
		return buildNumber;
	}

	public void setBuildNumber(int buildNumber) {
		this.buildNumber = buildNumber;
	}

	public AtDate getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(AtDate entryDate) {
		this.entryDate = entryDate;
	}
}
