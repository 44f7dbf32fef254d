/*
 * Names four actions, each with a three-letter code returned by getValue.
 */
package com.torrerex.common.constants;

public enum AutoShareAction {
	ASSIGNMENT("ASG"),
	DIRECT_UPDATE("DRU"),
	ISSUE_CONVERSION("ICN"),
	APPROVAL_STEP_CURRENT("ASC");

	private String value;

	AutoShareAction(String value){
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}
}
