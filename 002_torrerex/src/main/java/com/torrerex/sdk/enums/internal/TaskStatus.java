/*
 * Task statuses, each with a stored code, a message key, an equates-with code and a hex color,
 * plus fixed unmodifiable groupings. getModifierType names StatusModifier as the modifier type for
 * the ModifiableEnum interface. getEnum maps a stored code back to a constant, and the group
 * getters return shared lists.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.common.constants.ColorEnum;
import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.sdk.enums.CustomableEnum;
import com.torrerex.sdk.enums.ModifiableEnum;
import com.torrerex.util.MessageUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum TaskStatus implements APIEnum<String>, ModifiableEnum<StatusModifier>, CustomableEnum, ColorEnum {
	NEW("NEW", "enum.taskstatusenum.new", "NEW", "1C68FF"),
	INPROGRESS("INP", "enum.taskstatusenum.inprogress", "INP", "39FF39"),
	COMPLETE("CPL", "enum.taskstatusenum.complete", "CPL", "FF3939"),
	COMPLETE_PENDING_APPROVAL("CPA", "enum.taskstatusenum.completependingapproval", "CPA", "FF7B39"),
	COMPLETE_PENDING_ISSUES("CPI", "enum.taskstatusenum.completependingissues", "CPI", "FFFF39");

	private String value;
	private String labelKey;
	/**
	 * Every constant sets this to its own code, so getEquatesWithValue returns the same string as
	 * getValue, for example "CPA" for COMPLETE_PENDING_APPROVAL.
	 */
	private String equatesWithValue;
	private String color;

	TaskStatus(String value, String labelKey, String equatesWithValue, String color) {
		this.value = value;
		this.labelKey = labelKey;
		this.equatesWithValue = equatesWithValue;
		this.color = color;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	public String getEquatesWithValue() {
		return equatesWithValue;
	}

	public String getColor() {
		return color;
	}

	/**
	 * Static, so it names StatusModifier for the whole enum rather than for each constant.
	 */
	public static Class getModifierType() {
		return StatusModifier.class;
	}

	/**
	 * Case-sensitive scan: "CPI" gives COMPLETE_PENDING_ISSUES, while unknown codes and null give
	 * null.
	 */
	public static TaskStatus getEnum(String value) {
		for (TaskStatus enumValue : TaskStatus.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}

	/**
	 * pendingApprovalEnums, pendingIssuesEnums and incompleteEnums are separate lists that all
	 * hold NEW and INPROGRESS; completeEnums holds only COMPLETE, so neither COMPLETE_PENDING
	 * status belongs to any group.
	 */
	private static final List<TaskStatus> pendingApprovalEnums = Collections.unmodifiableList(Arrays.asList(NEW, INPROGRESS));
	private static final List<TaskStatus> pendingIssuesEnums = Collections.unmodifiableList(Arrays.asList(NEW, INPROGRESS));
	private static final List<TaskStatus> completeEnums = Collections.unmodifiableList(Arrays.asList(COMPLETE));
	private static final List<TaskStatus> incompleteEnums = Collections.unmodifiableList(Arrays.asList(NEW, INPROGRESS));

	public static List<TaskStatus> getPendingApprovalEnums() {
		return pendingApprovalEnums;
	}

	public static List<TaskStatus> getPendingIssuesEnums() {
		return pendingIssuesEnums;
	}

	public static List<TaskStatus> getCompleteEnums() {
		return completeEnums;
	}

	public static List<TaskStatus> getIncompleteEnums() {
		return incompleteEnums;
	}
}
