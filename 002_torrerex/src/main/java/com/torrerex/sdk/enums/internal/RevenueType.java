/*
 * Maps revenue types to short stored codes and message keys, with getEnum turning a stored code
 * back into a constant.
 */
package com.torrerex.sdk.enums.internal;

import com.torrerex.sdk.enums.APIEnum;
import com.torrerex.util.MessageUtil;

public enum RevenueType implements APIEnum<String> {
	NOT_BILLABLE("NOB", "enum.revenuetypeenum.notbillable"),
	USER_HOURLY("UHR", "enum.revenuetypeenum.userhourly"),
	ROLE_HOURLY("RHR", "enum.revenuetypeenum.rolehourly"),
	FIXED_HOURLY("FHR", "enum.revenuetypeenum.fixedhourly"),
	USER_HOURLY_CAP("UHC", "enum.revenuetypeenum.userhourlycap"),
	ROLE_HOURLY_CAP("RHC", "enum.revenuetypeenum.rolehourlycap"),
	USER_HOURLY_PLUS_FIXED("UHF", "enum.revenuetypeenum.userhourlyplusfixed"),
	ROLE_HOURLY_PLUS_FIXED("RHF", "enum.revenuetypeenum.rolehourlyplusfixed"),
	FIXED_REVENUE("FRV", "enum.revenuetypeenum.fixedrevenue");

	private String value;
	private String labelKey;

	RevenueType(String value, String labelKey) {
		this.value = value;
		this.labelKey = labelKey;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public String getLabel() {
		// The label is looked up through MessageUtil.getInstance() on every call rather than
		// cached.
		return MessageUtil.getInstance().message(labelKey);
	}

	/**
	 * Linear scan over values() using String.equals, so matching is case-sensitive: "UHR" gives
	 * USER_HOURLY, while "uhr", null or an unknown code gives null, which callers must handle.
	 */
	public static RevenueType getEnum(String value) {
		for (RevenueType enumValue : RevenueType.values()) {
			if (enumValue.getValue().equals(value)) {
				return enumValue;
			}
		}
		return null;
	}
}
