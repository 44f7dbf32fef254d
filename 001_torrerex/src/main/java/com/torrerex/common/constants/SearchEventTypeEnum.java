/*
 * Enumerates search event kinds; each constant's value equals its name, and getLabel translates
 * its message key through MessageUtil.
 */
package com.torrerex.common.constants;

import com.torrerex.util.MessageUtil;

/**
 * Defines all possible search event states
 */
public enum SearchEventTypeEnum implements KeyedEnum {
	INSERT("INSERT", "searchevent.type.insert"),
	UPDATE("UPDATE", "searchevent.type.update"),
	DELETE("DELETE", "searchevent.type.delete"),
	SHARE("SHARE", "searchevent.type.share");

	private String value;
	private String labelKey;

	SearchEventTypeEnum(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	public String getValue(){
		return this.value;
	}

	public String getKeyLabel(){
		return this.labelKey;
	}

	/**
	 * The label is looked up on every call rather than stored.
	 */
	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

}
