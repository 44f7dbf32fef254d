/*
 * Lists measurement units, each with a stored value prefixed by key: and a message key.
 * getKeyLabel returns the raw message key, while getLabel resolves it through MessageUtil on every
 * call, so the text matches whatever messages are loaded at that moment.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;

public enum CalculatedUnit implements KeyedEnum{
	NONE("key:calculated.unit.none", "calculated.unit.none"),
	MILE("key:calculated.unit.mile", "calculated.unit.mile"),
	KILOMETER("key:calculated.unit.kilometer", "calculated.unit.kilometer"),
	KILOGRAM("key:calculated.unit.kilogram", "calculated.unit.kilogram"),
	DOLLAR("key:calculated.unit.dollar", "calculated.unit.dollar"),
	HOUR("key:calculated.unit.hour", "calculated.unit.hour"),
	DAY("key:calculated.unit.day", "calculated.unit.day"),
	OTHER("key:calculated.unit.other", "calculated.unit.other");

	private String value;
	private String labelKey;

	CalculatedUnit(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	public String getValue() {
		return this.value;
	}
	public String getKeyLabel(){
		return this.labelKey;
	}
	public String getLabel(){
		return MessageUtil.getInstance().message(this.labelKey);
	}
}
