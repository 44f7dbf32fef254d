/*
 * Defines access levels for parameters, each with a short code, a label key and the ActionTypeEnum
 * it corresponds to. The static block indexes every constant by code once the constants exist, and
 * getEnum reads that index.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public enum ParameterSecurityLevelEnum implements KeyedEnum {
	// Value, labelkey, ActionTypeEnum
	CHANGE_STATUS("CS", "enum.actiontypeenum.changestatus", ActionTypeEnum.CHANGE_STATUS),
	EDIT("E", "enum.actiontypeenum.edit", ActionTypeEnum.EDIT),
	/**
	 * Shares its label key and action with EDIT, so the two show the same label and map to the
	 * same action while keeping separate codes.
	 */
	EDIT_LUCID("ELU", "enum.actiontypeenum.edit", ActionTypeEnum.EDIT),
	EDIT_CUSTOMDATA("UDE", "enum.actiontypeenum.updatecustomdata", ActionTypeEnum.EDIT_CUSTOMDATA),
	VIEW("V", "enum.actiontypeenum.view", ActionTypeEnum.VIEW),
	LIMITED_EDIT("LE", "enum.actiontypeenum.limitededit", ActionTypeEnum.LIMITED_EDIT),

	/**
	 * getAction returns null for ADMIN, so callers mapping a level to an action must handle that
	 * case.
	 */
	ADMIN("A", "enum.parametersecuritylevelenum.admin", null),
	// No corresponding ActionType for admin access
	;

	private String value;
	private String labelKey;
	private ActionTypeEnum action;

	/**
	 * Insertion-ordered map keyed by code, filled once in declaration order.
	 */
	private static Map<String, ParameterSecurityLevelEnum> enumsByValue = new LinkedHashMap<String, ParameterSecurityLevelEnum>();

	static {
		for (ParameterSecurityLevelEnum actionEnum : values()) {
			enumsByValue.put(actionEnum.getValueAsString(), actionEnum);
		}
	}

	ParameterSecurityLevelEnum(final String value, final String labelKey, final ActionTypeEnum action) {
		this.value = value;
		this.labelKey = labelKey;
		this.action = action;
	}

	@Override
	public Object getValue() {
		return value;
	}

	public String getValueAsString() {
		return value;
	}

	@Override
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	@Override
	public String getKeyLabel() {
		return labelKey;
	}

	public ActionTypeEnum getAction() {
		return action;
	}

	/**
	 * Exact, case-sensitive match on the code; an unknown code or null yields null.
	 */
	public static ParameterSecurityLevelEnum getEnum(final String value) {
		return enumsByValue.get(value);
	}
}
