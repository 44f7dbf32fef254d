/*
 * Collects the string keys under which named values, such as the transaction user, status labels
 * and the send-notification flag, are stored and read. Fields in an interface are implicitly
 * public, static and final, so these are constants even though final is not written.
 */
package com.torrerex.common.constants;

/**
 * Named parameter constants
 *
 */
public interface ParameterNames {
	public static String TRANSACTION_USER = "txnUser";
	public static String TRANSACTION_USER_ID = "txnUserID";
	public static String PERSONAL_USER = "personalUser";
	public static String PROJECT_STATUS = "projectStatus";
	public static String PROJECT_STATUS_LABEL = "projectStatusLabel";
	public static String CHANGED = "changed";
	public static String DOCUMENT_CHANGED = "docChanged";
	public static String ACCESS_TOKENS = "accessTokens";
	public static String EXTERNAL_URL = "externalURL";
	public static String PRIORITY_LABEL = "priorityLabel";
	public static String STATUS = "status";
	public static String STATUS_LABEL = "statusLabel";
	public static String STATUS_VALUE = "statusValue";
	public static String PREVIOUS_STATUS_LABEL = "previousStatusLabel";
	public static String PREVIOUS_STATUS_VALUE = "previousStatusValue";
	public static String PRIORITY_HIGH = "high";
	public static String PRIORITY_HIGHEST = "highest";

	public static String SEND_NOTIFICATION = "sendNotification";
}
