/*
 * Holds an avatar record's plain state: a date, a download URL, a size, x and y integers, and a
 * handle. Each is read and written through direct accessors with no checks, and getObjCode returns
 * the fixed OBJCODE.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.annotations.WriteOnly;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Calendar;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class Avatar extends AbstractAPIObject {
	public static final String OBJCODE = "AVATAR";

	private String ID;
	@ReadOnly private Permissions permissions;
	@ReadOnly private Map<String, Object> formulas;
	@ReadOnly private ObjectMetaData metadata;

	/**
	 * Uses java.util.Calendar rather than the AtDate type the other records here use. The setter
	 * keeps the caller's Calendar object itself, so later changes to that object also change this
	 * avatar's date.
	 */
	private Calendar avatarDate;
	private String avatarDownloadURL;
	/**
	 * These int fields start at 0, so an unset size or position reads the same as an explicit 0.
	 */
	private int avatarSize;
	private int avatarX;
	private int avatarY;
	@WriteOnly private String handle;

	@Override public String getID() { return this.ID;}
	@Override public void setID(String ID) {this.ID = ID;}
	@Override public String getObjCode() { return OBJCODE; }
	@Override public Permissions getPermissions() { return this.permissions; }
	public Map<String, Object> getFormulas() { return this.formulas; }
	@Override public ObjectMetaData getMetadata() { return this.metadata; }

	public Calendar getAvatarDate() { return this.avatarDate; }
	public void setAvatarDate(Calendar avatarDate) { this.avatarDate = avatarDate; }
	public String getAvatarDownloadURL() { return this.avatarDownloadURL; }
	public void setAvatarDownloadURL(String avatarDownloadURL) { this.avatarDownloadURL = avatarDownloadURL; }
	public int getAvatarSize() { return this.avatarSize; }
	public void setAvatarSize(int avatarSize) { this.avatarSize = avatarSize; }
	public int getAvatarX() { return this.avatarX; }
	public void setAvatarX(int avatarX) { this.avatarX = avatarX; }
	public int getAvatarY() { return this.avatarY; }
	public void setAvatarY(int avatarY) { this.avatarY = avatarY; }
	public String getHandle() { return this.handle; }
	public void setHandle(String handle) { this.handle = handle; }
}
