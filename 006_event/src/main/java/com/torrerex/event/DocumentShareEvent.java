/*
 * Records that a document was shared with a user or team as a "document.shared" event, with flags
 * saying whether the recipient approves or proofs. It is built through the Lombok builder, or
 * created empty and filled through the @Data setters.
 */
package com.torrerex.event;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class DocumentShareEvent extends ApplicationObjectEvent {
    protected static final String TYPE_NAME = "document.shared";

    private String editedByID;
    /**
     * For these boolean fields, Lombok names the accessors isApprover()/setApprover() and
     * isProofer()/setProofer(), dropping the "is" prefix in the setters.
     */
    private boolean isApprover;
    private boolean isProofer;
    private String userID;
    private String teamID;

    public static String getTypeName() {
        return TYPE_NAME;
    }

    public static DocumentShareEventBuilder builder() {
        return new DocumentShareEventBuilder();
    }

    @Builder
    public DocumentShareEvent(String customerId, String transactionUserID, String id, String editedByID, boolean isApprover, boolean isProofer, String userID, String teamID) {
        super(id, customerId, TYPE_NAME);
        this.editedByID = editedByID;
        this.isApprover = isApprover;
        this.isProofer = isProofer;
        this.userID = userID;
        this.teamID = teamID;
        // transactionUserID is an inherited field that the superclass constructor does not take,
        // so it is assigned here after super.
        this.transactionUserID = transactionUserID;
    }

    public DocumentShareEvent(){}
}
