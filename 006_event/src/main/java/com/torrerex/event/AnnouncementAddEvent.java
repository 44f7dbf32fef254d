/*
 * Event for an added announcement, carrying a preview user and a recipient string on top of the
 * inherited object event fields, with type "announcement.add".
 */
package com.torrerex.event;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AnnouncementAddEvent extends ApplicationObjectEvent {
    protected static final String TYPE_NAME = "announcement.add";
    private String previewUserID;
    private String customerRecipients;

    public AnnouncementAddEvent() {
    }

    @Builder
    private AnnouncementAddEvent(final String customerId,
                                 final String id,
                                 final String previewUserID,
                                 final String customerRecipients) {
        // The parent takes the object ID first, then the customer ID, then the fixed type.
        super(id, customerId, TYPE_NAME);
        this.previewUserID = previewUserID;
        this.customerRecipients = customerRecipients;
    }

    public static String getTypeName() {
        return TYPE_NAME;
    }
}
