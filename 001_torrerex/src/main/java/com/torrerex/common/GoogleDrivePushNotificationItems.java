package com.torrerex.common;

/**
 * Holds a deserialized Google Drive Push notification.
 */
public class GoogleDrivePushNotificationItems {
    /**
     * Null until setItems is called, and the getter hands back the same array.
     */
    private GoogleDrivePushNotificationItem[] items;

    public GoogleDrivePushNotificationItem[] getItems() {
        return items;
    }

    public void setItems(GoogleDrivePushNotificationItem[] items) {
        this.items = items;
    }

}
