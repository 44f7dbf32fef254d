/*
 * Holds one attachment of an announcement: the owning announcement's ID, the document's size, file
 * extension, formatted size and name, plus an optional loaded Announcement object. Each field has
 * a plain getter, and every field except permissions, formulas and metadata has a setter that
 * stores the value unchecked; the display name is taken from the name field.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.FileExtension;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * Corresponds to the AnnouncementAttachment TorreRex object
 */
@Version(API.Version.INTERNAL)
public class AnnouncementAttachment extends AbstractAPIObject {
	/**
	 * Constant code returned by getObjCode for every instance, whatever the record's data.
	 */
	public static final String OBJCODE = "ANMATT";

	private String ID;

	@ReadOnly
	private Permissions permissions;

	@ReadOnly
	private Map<String, Object> formulas;

	@ReadOnly
	private ObjectMetaData metadata;

	/**
	 * ID of the associated Announcement object, if it has one
	 */
	@NotGroupable
	private String announcementID;

	/**
	 * The size of the document
	 */
	@NotGroupable
	private long docSize;

	/**
	 * The file extension
	 */
	@NotGroupable
	private FileExtension fileExtension;

	/**
	 * Document size formatted for display
	 */
	@ReadOnly
	@LazyRead
	@Dynamic
	@NotGroupable
	private String formatDocSize;

	/**
	 * Name of the document
	 */
	@NotGroupable
	private String name;

	private Announcement announcement;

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

	public String getAnnouncementID() {
		return announcementID;
	}

	public void setAnnouncementID(String announcementID) {
		this.announcementID = announcementID;
	}

	/**
	 * docSize is a primitive long, so an attachment whose size was never set reports 0, the same
	 * as a zero-length document.
	 */
	public long getDocSize() {
		return docSize;
	}

	public void setDocSize(long docSize) {
		this.docSize = docSize;
	}

	public FileExtension getFileExtension() {
		return fileExtension;
	}

	public void setFileExtension(FileExtension fileExtension) {
		this.fileExtension = fileExtension;
	}

	/**
	 * The formatted size is a separate string; setDocSize does not update it, so after changing
	 * docSize the two can disagree until both are set.
	 */
	public String getFormatDocSize() {
		return formatDocSize;
	}

	public void setFormatDocSize(String formatDocSize) {
		this.formatDocSize = formatDocSize;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the name field as is, so a record without a name has a null display name.
	 */
	@Override
	@ReadOnly
	public String getDisplayName() {
		return getName();
	}

	public Announcement getAnnouncement() {
		return announcement;
	}

	/**
	 * Only the object reference changes; announcementID and that announcement's attachments list
	 * are left as they were.
	 */
	public void setAnnouncement(Announcement announcement) {
		this.announcement = announcement;
	}
}
