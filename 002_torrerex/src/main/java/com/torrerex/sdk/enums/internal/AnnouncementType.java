/*
 * Enumerates announcement types by code, each with a message key and a flag telling whether opting
 * out is allowed; getEnum maps codes back to constants.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum AnnouncementType implements APIEnum<String> {
	TRN("TRN", "enum.announcementtypeenum.trn", true),
	NR("NR", "enum.announcementtypeenum.nr", true),
	MN("MN", "enum.announcementtypeenum.mn", true),
	FH("FH", "enum.announcementtypeenum.fh", true),
	/**
	 * OTH is the only type with canOptOut set to false.
	 */
	OTH("OTH", "enum.announcementtypeenum.oth", false);

	private String value;
	private String labelKey;
	private boolean canOptOut;

	AnnouncementType(String value, String labelKey, boolean canOptOut) {
		this.value = value;
		this.labelKey = labelKey;
		this.canOptOut = canOptOut;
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
	 * Returns the flag fixed at construction; there is no setter, so it stays as declared.
	 */
	public boolean getCanOptOut() {
		return canOptOut;
	}

	public static AnnouncementType getEnum(String value) {
		for (AnnouncementType enumValue : AnnouncementType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}

		return null;
	}
}
