/*
 * Carries a "like" event: an endorsement ID, endorser and receiver IDs, the users and teams the
 * endorsement is shared with, and a note owner. These sit on top of the id and customer ID, which
 * go to ApplicationObjectEvent with the fixed type name.
 */
package com.torrerex.event;

import java.util.Collection;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LikeEvent extends ApplicationObjectEvent {

    protected static final String TYPE_NAME = "like";

    private String endorsementID;
    private String endorserID;
    private String endorsementReceiverID;
    private Collection<String> endorsementSharedUserIDs;
    private Collection<String> endorsementSharedTeamIDs;
    private String noteOwnerID;

    public LikeEvent() {
    }

    /**
     * Lombok builds the builder from these parameters, so the endorsement ID is set through
     * endorsementId(...) rather than endorsementID. transactionUserID is not declared in this
     * class, so it is assigned to the inherited field.
     */
    @Builder
    private LikeEvent(String customerId,
                      String id,
                      String endorsementId,
                      String endorserID,
                      String endorsementReceiverID,
                      Collection<String> endorsementSharedUserIDs,
                      Collection<String> endorsementSharedTeamIDs,
                      String noteOwnerID,
                      String transactionUserID) {
        super(id, customerId, TYPE_NAME);

        this.endorsementID = endorsementId;
        this.endorserID = endorserID;
        this.endorsementReceiverID = endorsementReceiverID;
        this.endorsementSharedUserIDs = endorsementSharedUserIDs;
        this.endorsementSharedTeamIDs = endorsementSharedTeamIDs;
        this.noteOwnerID = noteOwnerID;
        this.transactionUserID = transactionUserID;
    }

    public static String getTypeName() {
        return TYPE_NAME;
    }
}
