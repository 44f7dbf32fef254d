package com.torrerex.common.constants;

/**
 * A set of flags for a given field within an EntitySpec.
 */
public enum APIFieldFlag {
	READ_ONLY, WRITE_ONLY, LAZY_READ, AUTO_LOAD, HIDDEN, DYNAMIC, NO_TIME, NOT_GROUPABLE, NOT_FILTERABLE, IS_NESTED,
    CURRENCY, PERCENT;

	/**
	 * Checks membership by identity; a null array never contains the flag, and duplicates do not
	 * change the result.
	 */
	public boolean isIn(APIFieldFlag[] apiFieldEnums) {
		if (apiFieldEnums == null) {
			return false;
		}
        for (APIFieldFlag apiFieldEnum : apiFieldEnums) {
            if (apiFieldEnum == this) {
                return true;
            }
        }
		return false;
	}
}
