/*
 * Filter categories stored under codes equal to the constant names, with labels resolved from
 * filter message keys.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum FilterType implements APIEnum<String>{
	STANDARD("STANDARD", "filter.standard"),
	REPORT("REPORT", "filter.report"),
	CALENDAR("CALENDAR", "filter.calendar"),
	DOC_CENTRAL("DOC_CENTRAL", "filter.docCentral");
	
	private String value;
	private String labelKey;

	private FilterType(String value, String labelKey) {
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
	 * Returns null for null or any code not spelled exactly as a constant's value, for example
	 * "doc_central".
	 */
	public static FilterType getEnum(String value) {
		for (FilterType enumValue : FilterType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
