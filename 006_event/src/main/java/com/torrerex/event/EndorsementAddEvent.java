/*
 * An endorsement-add event built through the Lombok builder on its private constructor, which
 * fixes the type name and sets the inherited transactionUserID plus receiverID.
 */
package com.torrerex.event;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class EndorsementAddEvent extends ApplicationObjectEvent {

    protected final static String TYPE_NAME = "endorsement.add";

    private String receiverID;

    @Builder
    private EndorsementAddEvent(String customerId, String id, String transactionUserID, String receiverID) {
        // The superclass takes id before customerId, the reverse of this constructor's parameter
        // order.
        super(id, customerId, TYPE_NAME);
        this.transactionUserID = transactionUserID;
        this.receiverID = receiverID;
    }

    public static String getTypeName() {
        return TYPE_NAME;
    }

}
