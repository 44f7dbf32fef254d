/*
 * Integer codes for license expiry and trial states, plus a day count. The codes are distinct, but
 * their numeric order does not follow time: BEFORE_10 is 8 while BEFORE_7 is 2.
 */
package com.torrerex.util.license;

public class LicenseConstants {
	public static final int LICENSE_EXP_BEFORE_30 = 1;
	public static final int LICENSE_EXP_BEFORE_10 = 8;
	public static final int LICENSE_EXP_BEFORE_7 = 2;
	public static final int LICENSE_EXP_OK = 0;
	public static final int LICENSE_EXP_AFTER = 3;
	public static final int LICENSE_EXP_AFTER_15 = 5;
	public static final int LICENSE_EXP_NOACCESS = 4;
	public static final int TRIAL_LICENSE_THIRTY_PERCENT_LEFT = 6;
	public static final int TRIAL_LICENSE_TEN_PERCENT_LEFT = 7;
	public static final int EXPIRED_DAYS = 30;
}
