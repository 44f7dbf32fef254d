/*
 * Session timeout choices, each pairing a length in seconds with a message key; BROWSER_CLOSE
 * holds -1 where the others hold a positive length, e.g. 900 for fifteen minutes.
 */
package com.torrerex.common.constants;

public enum SessionTimeoutLengthEnum {

	// value is the session timeout length in seconds

	BROWSER_CLOSE(-1, "system.preferences.tbic"),
	FIFTEEN_MINUTES(900, "system.preferences.inactivity.time.15minutes"),
	THIRTY_MINUTES(1800, "system.preferences.inactivity.time.30minutes"),
	ONE_HOUR(3600, "system.preferences.inactivity.time.1hour"),
	EIGHT_HOURS(28800, "system.preferences.inactivity.time.8hours"),
	TWENTY_FOUR_HOURS(86400, "system.preferences.inactivity.time.24hours");

	private long seconds;
	private String messageKey;

	/**
	 * The int argument widens to the long field; the largest value, 86400 for 24 hours, fits
	 * either type.
	 */
	private SessionTimeoutLengthEnum(int seconds, String messageKey) {
		this.seconds = seconds;
		this.messageKey = messageKey;
	}

	public long getSeconds() {
		return seconds;
	}

	public String getMessageKey() {
		return messageKey;
	}

}
