/*
 * Names the task fields, each with a stored code that in several cases differs from the constant
 * name, such as COMPLETION_DATE stored as "ENDDATE" and ASSIGNED_TO as "ASSIGN". getEnum converts
 * a stored code back to a field and getLabel resolves the display text through the message bundle.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum OpTaskField implements APIEnum<String> {
	DESCRIPTION			("DESC", "enum.optaskfieldenum.description"),
	URL					("URL", "enum.optaskfieldenum.url"),
	ASSIGNED_TO			("ASSIGN", "enum.optaskfieldenum.assignedto"),
	STATUS				("STATUS", "enum.optaskfieldenum.status"),
	PRIORITY			("PRIORITY", "enum.optaskfieldenum.priority"),
	SEVERITY			("SEVERITY", "enum.optaskfieldenum.severity"),
	DOC_ATTACH			("DOCATTACH", "enum.optaskfieldenum.docattach"),
	OWNER				("OWNER", "enum.optaskfieldenum.originator"),
	START_DATE			("STARTDATE", "enum.optaskfieldenum.startdate"),
	COMPLETION_DATE		("ENDDATE", "enum.optaskfieldenum.enddate"),
	WORK_REQUIRED		("WORKREQ", "enum.optaskfieldenum.workrequired"),
	ROLE				("ROLE", "enum.optaskfieldenum.jobrole"),
	TEAM				("TEAM", "enum.optaskfieldenum.team");
	
	private String value;
	private String labelKey;
	
	private OpTaskField(String value, String labelKey) {
		this.value 		= value;
		this.labelKey 	= labelKey;
	}
	
	public String getValue(){
		return this.value;
	}
	
	/**
	 * Returns the label for this value, looked up in the message bundle by
	 * its label key.
	 * 
	 * @return the localized label
	 */
	public String getLabel() {
		return MessageUtil.getInstance().message(this.labelKey);
	}
	
	/**
	 * Lookup is by stored code, not constant name, so getEnum("ENDDATE") returns COMPLETION_DATE
	 * but getEnum("COMPLETION_DATE") returns null, as does null.
	 */
	public static OpTaskField getEnum(String value){
		for (final OpTaskField enumValue : OpTaskField.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
	
}
