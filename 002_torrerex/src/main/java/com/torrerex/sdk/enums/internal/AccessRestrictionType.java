/*
 * Lists the access restriction kinds as short upper-case codes paired with message keys, which
 * getLabel resolves to text at call time; getEnum reverses the code mapping.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum AccessRestrictionType implements APIEnum<String> {
	PROJECT_ACCESS("PROJ", "enum.restrictiontypeenum.project"),
	DOCUMENT_INHERITED_ACCESS("DOCINH", "enum.restrictiontypeenum.documentinherited"),
	UPDATES_ACCESS("UPD", "enum.restrictiontypeenum.updates"),
	NEVER_DELETE_NOTES("NDNT", "enum.restrictiontypeenum.comments"),
	COMPANY_GROUP_TEAM_ACCESS("CGT", "enum.restrictiontypeenum.compgroupteam"),
	COMPANY_USERS_ACCESS("CUSR", "enum.restrictiontypeenum.company"),
	PRIMARY_COMPANY_USERS_ACCESS("PCUSR", "enum.restrictiontypeenum.primarycompany");

	private String value;
	private String labelKey;

	AccessRestrictionType(String value, String labelKey) {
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
	 * Exact, case-sensitive match on the stored code: "CUSR" yields COMPANY_USERS_ACCESS and
	 * "PCUSR" yields PRIMARY_COMPANY_USERS_ACCESS, since equals compares whole strings rather than
	 * prefixes; anything else yields null.
	 */
	public static AccessRestrictionType getEnum(String value) {
		for (AccessRestrictionType enumValue : AccessRestrictionType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}
}
