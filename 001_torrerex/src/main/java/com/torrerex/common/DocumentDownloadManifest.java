/*
 * Holds everything for a document download packaged as a zip. It keeps the files accepted into the
 * white list and the files held back in three black lists: missing permission, external and long
 * name. It also keeps the folders involved, a size total beside each file list, a byte limit with
 * flags for exceeding it and for showing a warning, and the zip file name. It is a plain holder:
 * the size fields are set separately and are not derived from the lists.
 */
package com.torrerex.common;

import java.util.ArrayList;
import java.util.List;

public class DocumentDownloadManifest {
	
	/**
	 * Each list starts empty, not null. A setter replaces it with the caller's own list object,
	 * and the getters return the live list.
	 */
	private List<DocumentDownloadFile> whiteList = new ArrayList<DocumentDownloadFile>();
	private List<DocumentDownloadFile> blackListPermissions = new ArrayList<DocumentDownloadFile>();
	private List<DocumentDownloadFile> blackListExternalFiles = new ArrayList<DocumentDownloadFile>();
	private List<DocumentDownloadFile> blackListLongNameFiles = new ArrayList<DocumentDownloadFile>();
	private List<DocumentDownloadFolder> folderList = new ArrayList<DocumentDownloadFolder>();	
	/**
	 * Stays 0.0 until set. Nothing in this class compares it against the size totals or sets
	 * isMaxExceeded.
	 */
	private double maxValueBytes = 0.0;	
	private boolean isMaxExceeded = false;		
	private boolean displayWarningMsg = false;
	private double whiteListSize = 0.0;
	private double blackListPermissionsSize = 0.0;	
	private double blackListExternalFileSize = 0.0;
	/**
	 * Unlike the other totals it has no initialiser, but as a double field it still starts at 0.0.
	 */
	private double blackListLongNameFileSize;
	private String zipFileName;
	
	public void DocumentDownloadManifest()
	{
	}
	
	

	public String getZipFileName() {
		return zipFileName;
	}



	public void setZipFileName(String fileName) {
		zipFileName = fileName;
	}



	/**
	 * Returns the stored list itself, so anything a caller adds appears in the manifest.
	 */
	public List<DocumentDownloadFile> getWhiteList() {
		return whiteList;
	}

	public void setWhiteList(List<DocumentDownloadFile> whiteList) {
		this.whiteList = whiteList;
	}

	public List<DocumentDownloadFile> getBlackListPermissions() {
		return blackListPermissions;
	}

	public void setBlackListPermissions(
			List<DocumentDownloadFile> blackListPermissions) {
		this.blackListPermissions = blackListPermissions;
	}

	public List<DocumentDownloadFile> getBlackListExternalFiles() {
		return blackListExternalFiles;
	}

	public void setBlackListExternalFiles(
			List<DocumentDownloadFile> blackListExternalFiles) {
		this.blackListExternalFiles = blackListExternalFiles;
	}
	
	public List<DocumentDownloadFile> getBlackListLongNameFiles() {
		return blackListLongNameFiles;
	}

	public void setBlackListLongNameFiles(
			List<DocumentDownloadFile> blackListLongNameFiles) {
		this.blackListLongNameFiles = blackListLongNameFiles;
	}

	public double getBlackListPermissionsSize() {
		return blackListPermissionsSize;
	}

	public void setBlackListPermissionsSize(double blackListPermissionsSize) {
		this.blackListPermissionsSize = blackListPermissionsSize;
	}

	public double getBlackListExternalFileSize() {
		return blackListExternalFileSize;
	}

	public void setBlackListExternalFileSize(double blackListExternalFileSize) {
		this.blackListExternalFileSize = blackListExternalFileSize;
	}
	
	public double getBlackListLongNameFileSize() {
		return blackListLongNameFileSize;
	}

	public void setBlackListLongNameFileSize(double blackListLongNameFileSize) {
		this.blackListLongNameFileSize = blackListLongNameFileSize;
	}

	public double getMaxValueBytes() {
		return maxValueBytes;
	}

	public void setMaxValueBytes(double maxValueBytes) {
		this.maxValueBytes = maxValueBytes;
	}

	public boolean isMaxExceeded() {
		return isMaxExceeded;
	}

	public void setMaxExceeded(boolean isMaxExceeded) {
		this.isMaxExceeded = isMaxExceeded;
	}

	public boolean isDisplayWarningMsg() {
		return displayWarningMsg;
	}

	public void setDisplayWarningMsg(boolean displayWarningMsg) {
		this.displayWarningMsg = displayWarningMsg;
	}

	public double getWhiteListSize() {
		return whiteListSize;
	}

	public void setWhiteListSize(double whiteListSize) {
		this.whiteListSize = whiteListSize;
	}

	public List<DocumentDownloadFolder> getFolderList() {
		return folderList;
	}

	public void setFolderList(List<DocumentDownloadFolder> folderList) {
		this.folderList = folderList;
	}
	
	
}
