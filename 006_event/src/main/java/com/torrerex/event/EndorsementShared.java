package com.torrerex.event;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Fired when an endorsement is shared
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class EndorsementShared extends ApplicationObjectEvent {

    public static final String TYPE_NAME = "endorsement.shared";

    /**
     * ID of the endorsement being shared
     */
    private String endorsementID;

    /**
     * ID of the user who shared the endorsement
     */
    private String enteredByID;

    /**
     * ID of the object who the endorsement is being shared with
     */
    private String accessorID;

    /**
     * Objcode of the object who the endorsement is being shared with
     */
    private String accessorObjCode;

    /**
     * Lombok generates builder() from this constructor. super takes id first and customerId
     * second. The type is always TYPE_NAME, so callers cannot choose it.
     */
    @Builder
    public EndorsementShared(String customerId, String id, String endorsementID, String enteredByID, String accessorID,
            String accessorObjCode) {
        super(id, customerId, TYPE_NAME);
        this.endorsementID = endorsementID;
        this.enteredByID = enteredByID;
        this.accessorID = accessorID;
        this.accessorObjCode = accessorObjCode;
    }

    /**
     * Static, so the type name can be read without an instance.
     */
    public static String getTypeName() {
        return TYPE_NAME;
    }
}
