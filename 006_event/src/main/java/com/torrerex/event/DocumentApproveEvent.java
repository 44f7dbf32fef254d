/*
 * Event data for a document approval, adding approver, requestor and status to the inherited
 * application object fields and tagged with the type name document.approve. Lombok's Data supplies
 * accessors, equals, hashCode and toString, and equality also covers superclass fields. The
 * hand-written builder gathers values and hands them to the six-argument constructor.
 */
package com.torrerex.event;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class DocumentApproveEvent extends ApplicationObjectEvent {

    protected static final String TYPE_NAME = "document.approve";

    private String approverID;
    private String requestorID;
    private String status;

    /**
     * Leaves this class's fields null and passes no type name upward.
     */
    public DocumentApproveEvent() {
    }

    /**
     * Parameters come customerId first, but super receives id first, and build relies on this
     * order, so keep the two lists in step when changing either.
     */
    public DocumentApproveEvent(String customerId, String id, String approverID, String requestorID, String status, String transactionUserID) {
        super(id, customerId, TYPE_NAME);
        this.approverID = approverID;
        this.requestorID = requestorID;
        this.status = status;
        // Inherited field, assigned here because super receives only the id, customer and type.
        this.transactionUserID = transactionUserID;
    }

    public static String getTypeName() {
        return TYPE_NAME;
    }

    public static DocumentApproveEventBuilder builder() {
        return new DocumentApproveEventBuilder();
    }

    @ToString
    public static class DocumentApproveEventBuilder {
        private String customerId;
        private String id;
        private String approverID;
        private String requestorID;
        private String status;
        private String transactionUserID;

        DocumentApproveEventBuilder() {
        }

        public DocumentApproveEventBuilder customerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public DocumentApproveEventBuilder id(String id) {
            this.id = id;
            return this;
        }

        public DocumentApproveEventBuilder approverID(String approverID) {
            this.approverID = approverID;
            return this;
        }

        public DocumentApproveEventBuilder requestorID(String requestorID) {
            this.requestorID = requestorID;
            return this;
        }

        public DocumentApproveEventBuilder status(String status) {
            this.status = status;
            return this;
        }

        public DocumentApproveEventBuilder transactionUserID(String transactionUserID) {
            this.transactionUserID = transactionUserID;
            return this;
        }

        /**
         * Makes a new event on each call, and fields never set are passed as null.
         */
        public DocumentApproveEvent build() {
            return new DocumentApproveEvent(this.customerId, this.id, this.approverID, this.requestorID, this.status, this.transactionUserID);
        }
    }
}
