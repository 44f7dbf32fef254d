/*
 * Journal field actions keyed by short codes, with labels drawn from actiontypeenum message keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum JournalFieldAction implements APIEnum<String> {
	ADD("A", "enum.actiontypeenum.add"),
	EDIT("E", "enum.actiontypeenum.edit"),
	DELETE("D", "enum.actiontypeenum.delete"),
	/**
	 * AU is a separate two-letter code, and equals never matches it against A, so ADD and AUDIT
	 * stay distinct.
	 */
	AUDIT("AU", "enum.actiontypeenum.audit");

	private String value;
	private String labelKey;

	private JournalFieldAction(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Linear search returning null on no match.
	 */
	public static JournalFieldAction getEnum(String value) {
		for (JournalFieldAction enumValue : JournalFieldAction.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}

}
