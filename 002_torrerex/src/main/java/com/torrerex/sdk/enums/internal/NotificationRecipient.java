/*
 * Names who can receive a notification, with stored codes equal to the constant names, and
 * publishes fixed recipient subsets per context. The static block builds the four read-only lists
 * once after the constants are created, and the getters return those shared instances. getEnum
 * turns a stored code back into a constant and getLabel resolves display text through the message
 * bundle.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum NotificationRecipient implements APIEnum<String> {
	// Issue and Task.
	ASSIGNEDTO("ASSIGNEDTO", "enum.notificationrecipientenum.assignedto"), ENTEREDBY("ENTEREDBY", "enum.notificationrecipientenum.enteredby"), PROJECTTEAM(
			"PROJECTTEAM", "enum.notificationrecipientenum.projectteam"), DEPASSIGNEDTO("DEPASSIGNEDTO",
			"enum.notificationrecipientenum.depassignedto"),

	// Timesheet
	TSHEETOWNER("TSHEETOWNER", "enum.notificationrecipientenum.tsheetowner"), TSHEETAPPROVER("TSHEETAPPROVER",
			"enum.notificationrecipientenum.tsheetapprover"), TSHEETOWNERMANAGER("TSHEETOWNERMANAGER",
			"enum.notificationrecipientenum.tsheetownermanager"),

	// Project
	PROJECTOWNER("PROJECTOWNER", "enum.notificationrecipientenum.projectowner"),

	;

	private String value;
	private String labelKey;
	/**
	 * Read-only shared lists; callers that need to modify one must copy it first, since add or set
	 * throws UnsupportedOperationException.
	 */
	private static final List<NotificationRecipient> issueEnums;
	private static final List<NotificationRecipient> taskEnums;
	private static final List<NotificationRecipient> projectEnums;
	private static final List<NotificationRecipient> timesheetEnums;

	static {
		issueEnums = Collections.unmodifiableList(Arrays.asList(new NotificationRecipient[] { ASSIGNEDTO, ENTEREDBY,
				PROJECTTEAM, DEPASSIGNEDTO }));

		taskEnums = Collections.unmodifiableList(Arrays.asList(new NotificationRecipient[] { ASSIGNEDTO, ENTEREDBY,
				PROJECTTEAM, DEPASSIGNEDTO }));

		// The project list swaps ASSIGNEDTO for PROJECTOWNER but keeps ENTEREDBY, PROJECTTEAM and
		// DEPASSIGNEDTO, so some recipients appear in several context lists.
		projectEnums = Collections.unmodifiableList(Arrays.asList(new NotificationRecipient[] { PROJECTOWNER, ENTEREDBY,
				PROJECTTEAM, DEPASSIGNEDTO }));

		timesheetEnums = Collections.unmodifiableList(Arrays.asList(new NotificationRecipient[] { TSHEETOWNER,
				TSHEETAPPROVER, TSHEETOWNERMANAGER }));
	}

	private NotificationRecipient(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	public String getValue() {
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
	 * Exact match on the code, so "TSHEETOWNER" returns TSHEETOWNER and "tsheetowner" or null
	 * returns null.
	 */
	public static NotificationRecipient getEnum(String value) {
		for (final NotificationRecipient enumValue : NotificationRecipient.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}

	public static List<NotificationRecipient> getIssueEnums() {
		return issueEnums;
	}

	public static List<NotificationRecipient> getTaskEnums() {
		return taskEnums;
	}

	public static List<NotificationRecipient> getProjectEnums() {
		return projectEnums;
	}

	public static List<NotificationRecipient> getTimesheetEnums() {
		return timesheetEnums;
	}
}
