/*
 * Event describing a request for access to an object, naming the accessor and the requestee, with
 * an optional message and entry time. Both constructors set its type to "access.request", and
 * Lombok generates its accessors.
 */
package com.torrerex.event;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because of callSuper, equality also compares the inherited customer, transaction user and type
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccessRequestEvent extends AbstractApplicationEvent {
    protected static final String TYPE_NAME = "access.request";
    private String requestedObjectID;
    private String requestedParentObjectID;
    private String accessorID;
    private String requesteeID;
    private String actionRequested;
    private String message;
    private Long entryDate;

    /**
     * The implicit super() call resolves the type by reflection through getTypeName below, which
     * gives "access.request".
     */
    public AccessRequestEvent() {
    }

    @Builder
    public AccessRequestEvent(final String customerId,
                              final String requestedObjectID,
                              final String requestedParentObjectID,
                              final String accessorID,
                              final String requesteeID,
                              final String actionRequested,
                              final String message,
                              final Long entryDate) {
        super(customerId, TYPE_NAME);
        this.requestedObjectID = requestedObjectID;
        this.requestedParentObjectID = requestedParentObjectID;
        this.accessorID = accessorID;
        this.requesteeID = requesteeID;
        this.actionRequested = actionRequested;
        this.message = message;
        this.entryDate = entryDate;
    }

    /**
     * Hides the base static getTypeName; the base constructor's reflective lookup finds it only
     * because it is public and static.
     */
    public static String getTypeName() {
        return TYPE_NAME;
    }
}
