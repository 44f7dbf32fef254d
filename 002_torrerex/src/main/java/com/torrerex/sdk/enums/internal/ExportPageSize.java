/*
 * Export paper sizes whose stored codes equal the constant names, each with a pagesize message key
 * for its display label.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum ExportPageSize implements APIEnum<String>{
	LETTER("LETTER", "pagesize.letter"),
	LEGAL("LEGAL", "pagesize.legal"),
	LEDGER("LEDGER", "pagesize.ledger"),
	A4("A4", "pagesize.a4"),
	A3("A3", "pagesize.a3");

	private String labelKey;
	private String value;

	private ExportPageSize(String value, String labelKey) {
		this.labelKey = labelKey;
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Linear, case-sensitive search; "a4" or null returns null, and only the exact "A4" returns
	 * A4.
	 */
	public static ExportPageSize getEnum(String value) {
		for(ExportPageSize enumValue : ExportPageSize.values ()) {
			if(enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}

}
