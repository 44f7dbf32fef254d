package com.torrerex.common;

/**
 * One item of GoogleDrivePushNotificationItems; no member of it is read in this code.
 */
public class GoogleDrivePushNotificationItem {
}
