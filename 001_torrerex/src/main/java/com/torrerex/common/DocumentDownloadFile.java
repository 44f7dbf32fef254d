/*
 * Describes one downloadable document: its ID, name, extension, folder path, size and type, plus
 * flags for external storage, download permission and an over-long name. getFullName joins the
 * path, name and extension into one name. The other members are plain accessors.
 * DocumentDownloadManifest holds instances in its lists, and DocumentFileComparator orders them by
 * file name.
 */
package com.torrerex.common;

import com.torrerex.util.StringUtils;

public class DocumentDownloadFile {
	
	
	private String documentID = "";
	private String fileName = "";
	private double size = 0.0;
	private String type;
	private boolean isExternal = false;
	/**
	 * Defaults to true, so a file built by either constructor counts as permitted until a caller
	 * sets otherwise.
	 */
	private boolean isDownloadPermissionEnabled = true;
	private boolean hasLongFileName=false;
	
	private String extention = "";
	private String filePath = "";
	
	public DocumentDownloadFile() {		
	}
	
	/**
	 * A null extension or path is stored as an empty string so getFullName can build on it. The
	 * ID, name, size and type are stored as given.
	 */
	public DocumentDownloadFile(String inID,String inName,String inExtension,String inFilePath, double inSize,String inType){
		
		documentID = inID;
		fileName = inName;
		size = inSize;
		type = inType;
		extention = (inExtension == null ? "" : inExtension);
		filePath = (inFilePath == null ? "" : inFilePath);
	}
	
	public String getDocumentID() {
		return documentID;
	}
	public void setDocumentID(String documentID) {
		this.documentID = documentID;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public double getSize() {
		return size;
	}
	public void setSize(double size) {
		this.size = size;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}

	public boolean isExternal() {
		return isExternal;
	}

	public void setExternal(boolean isExternal) {
		this.isExternal = isExternal;
	}

	public boolean isDownloadPermissionEnabled() {
		return isDownloadPermissionEnabled;
	}

	public void setDownloadPermissionEnabled(boolean isDownloadPermissionEnabled) {
		this.isDownloadPermissionEnabled = isDownloadPermissionEnabled;
	}
	
	public boolean hasLongFileName(){
		return hasLongFileName;
	}

	/**
	 * Unlike the other setters, it returns the value it has just stored.
	 */
	public boolean setHasLongFileName(boolean hasLongFileName) {
		this.hasLongFileName = hasLongFileName;
		return hasLongFileName;
	}
	
	
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String inFilePath) {
		filePath = inFilePath;
	}

	public String getExtention() {
		return extention;
	}

	public void setExtention(String inExtention) {
		extention = inExtention;
	}
	
	/**
	 * The path is prefixed directly with no separator added, so it must already end in one. For
	 * example, path docs/, name report and extension pdf give docs/report.pdf. When
	 * StringUtils.notBlank rejects the extension, no dot is added and the result is docs/report.
	 */
	public String getFullName(){
		final StringBuilder fullName = new StringBuilder(this.filePath).append(this.fileName);
		
		if(StringUtils.notBlank(this.extention)) {
			fullName.append(".").append(this.extention);
		}	
		
		return fullName.toString();
	}
	

}
