/*
 * Maps four application events to dotted string codes and to message keys used for labels; getEnum
 * turns a dotted code back into the event.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ApplicationEventType implements APIEnum<String> {
	PROJECT_ADD("project.add", "events.project.add"),
	TASK_ADD("task.add", "events.task.add"),
	ISSUE_ADD("issue.add", "events.issue.add"),
	DOCUMENT_UPLOADED("document.upload", "events.document.upload");
	

	private String value;
	private String labelKey;

	ApplicationEventType(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Whole-string match, so "task.add" gives TASK_ADD while "task" or null gives null.
	 */
	public static ApplicationEventType getEnum(String value) {
		for (ApplicationEventType enumValue : ApplicationEventType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}
}
