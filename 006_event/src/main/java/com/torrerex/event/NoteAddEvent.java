/*
 * Defines the event for a newly added note, tagged with the type name "note.add". It carries the
 * note's text and flags, plus IDs of related objects and users. Callers either use the
 * all-arguments constructor or the nested builder. builder() creates an empty builder, each
 * builder setter stores one value and returns the same builder for chaining, and build() passes
 * every stored value positionally to the all-arguments constructor. Lombok's @Data adds getters,
 * setters and toString, and reply events nest inside a parent through a collection of the same
 * type.
 */
package com.torrerex.event;

import java.util.Collection;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class NoteAddEvent extends ApplicationObjectEvent {

    /**
     * The all-arguments constructor passes this to the superclass as the event's type, and
     * getTypeName returns it without needing an instance.
     */
    protected static final String TYPE_NAME = "note.add";

    private String subject;
    private boolean isDeleted;
    private boolean isPrivate;
    private boolean isMessage;
    private String topNoteObjCode;
    private String topObjID;
    private String topObjStatus;
    private String ownerID;
    private String userID;
    /**
     * Collection fields keep the reference they were given. Neither the constructor nor the
     * builder copies them, so later changes to the passed collection show through the event.
     */
    private Collection<String> userIDs;
    private String parentJournalEntryID;
    private String parentNoteID;
    private String parentJournalEntryEditedByID;
    private String projectID;
    private String refObjID;
    private String refObjCode;
    private String refObjTeamAssignedByID;
    private Collection<String> refObjAssignedByIDs;
    private Collection<String> noteTagUserIDs;
    private String transactionUserID;
    private String projectStatus;
    private Collection<String> timesheetApproverIDs;
    private String noteText;

    private String parentEnteredByID;
    private Collection<NoteAddEvent> replyNoteEvents;
    private boolean isParentPrivate;

    /**
     * Leaves every field null or false and implicitly calls the superclass no-argument
     * constructor. No id, customer ID or type name reaches the superclass this way, and values are
     * set afterward through the generated setters.
     */
    public NoteAddEvent() {
    }

    /**
     * Takes customerID before id but hands them to the superclass with id first, so positional
     * callers must follow this parameter order rather than the superclass's. refObjAssignedByIDs
     * also comes before refObjTeamAssignedByID here, unlike the field order above.
     */
    public NoteAddEvent(String customerID, String id, String subject, boolean isDeleted, boolean isPrivate, boolean isMessage, String topNoteObjCode, String topObjID, String topObjStatus,
                        String ownerID, String userID, Collection<String> userIDs, String parentJournalEntryID, String parentNoteID, String parentJournalEntryEditedByID, String projectID, String refObjID,
                        String refObjCode, Collection<String> refObjAssignedByIDs, String refObjTeamAssignedByID,
                        Collection<String> noteTagUserIDs, String transactionUserID, String projectStatus, Collection<String> timesheetApproverIDs, String noteText, String parentEnteredByID, Collection<NoteAddEvent> replyNoteEvents, boolean isParentPrivate) {
        super(id, customerID, TYPE_NAME);
        this.subject = subject;
        this.isDeleted = isDeleted;
        this.isPrivate = isPrivate;
        this.isMessage = isMessage;
        this.topNoteObjCode = topNoteObjCode;
        this.topObjID = topObjID;
        this.topObjStatus = topObjStatus;
        this.ownerID = ownerID;
        this.userID = userID;
        this.userIDs = userIDs;
        this.parentJournalEntryID = parentJournalEntryID;
        this.parentNoteID = parentNoteID;
        this.parentJournalEntryEditedByID = parentJournalEntryEditedByID;
        this.projectID = projectID;
        this.refObjCode = refObjCode;
        this.refObjID = refObjID;
        this.refObjAssignedByIDs = refObjAssignedByIDs;
        this.noteTagUserIDs = noteTagUserIDs;
        this.transactionUserID = transactionUserID;
        this.refObjTeamAssignedByID = refObjTeamAssignedByID;
        this.projectStatus = projectStatus;
        this.timesheetApproverIDs = timesheetApproverIDs;
        this.noteText = noteText;

        this.parentEnteredByID = parentEnteredByID;
        this.replyNoteEvents = replyNoteEvents;
        this.isParentPrivate = isParentPrivate;
    }

    public static String getTypeName() {
        return TYPE_NAME;
    }

    /**
     * Entry point to the builder, whose constructor is package-private. Each call returns a fresh
     * builder with all values null or false.
     */
    public static NoteAddEventBuilder builder() {
        return new NoteAddEventBuilder();
    }

    @NoArgsConstructor(access = AccessLevel.PACKAGE)
    @ToString
    public static class NoteAddEventBuilder {
        private String customerId;
        private String id;
        private String subject;
        private boolean isDeleted;
        private boolean isPrivate;
        private boolean isMessage;
        private String topNoteObjCode;
        private String topObjID;
        private String topObjStatus;
        private String ownerID;
        private String userID;
        private Collection<String> userIDs;
        private String parentJournalEntryID;
        private String parentNoteID;
        private String parentJournalEntryEditedByID;
        private String projectID;
        private String refObjID;
        private String refObjCode;
        private Collection<String> refObjAssignedByIDs;
        private String refObjTeamAssignedByID;
        private Collection<String> noteTagUserIDs;
        private String transactionUserID;
        private String projectStatus;
        private Collection<String> timesheetApproverIDs;
        private String noteText;

        private String parentEnteredByID;
        private Collection<NoteAddEvent> replyNoteEvents;
        private boolean isParentPrivate;


        /**
         * Each setter overwrites any earlier value for its field and returns this builder, so
         * calls can be chained in any order.
         */
        public NoteAddEventBuilder customerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public NoteAddEventBuilder id(String id) {
            this.id = id;
            return this;
        }

        public NoteAddEventBuilder subject(String subject) {
            this.subject = subject;
            return this;
        }

        public NoteAddEventBuilder isDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
            return this;
        }

        public NoteAddEventBuilder isPrivate(boolean isPrivate) {
            this.isPrivate = isPrivate;
            return this;
        }

        public NoteAddEventBuilder isMessage(boolean isMessage) {
            this.isMessage = isMessage;
            return this;
        }

        public NoteAddEventBuilder topNoteObjCode(String topNoteObjCode) {
            this.topNoteObjCode = topNoteObjCode;
            return this;
        }

        public NoteAddEventBuilder topObjID(String topObjID) {
            this.topObjID = topObjID;
            return this;
        }

        public NoteAddEventBuilder topObjStatus(String topObjStatus) {
            this.topObjStatus = topObjStatus;
            return this;
        }

        public NoteAddEventBuilder ownerID(String ownerID) {
            this.ownerID = ownerID;
            return this;
        }

        public NoteAddEventBuilder userID(String userID) {
            this.userID = userID;
            return this;
        }

        public NoteAddEventBuilder userIDs(Collection<String> userIDs) {
            this.userIDs = userIDs;
            return this;
        }

        public NoteAddEventBuilder parentJournalEntryID(String parentJournalEntryID) {
            this.parentJournalEntryID = parentJournalEntryID;
            return this;
        }

        public NoteAddEventBuilder parentNoteID(String parentNoteID) {
            this.parentNoteID = parentNoteID;
            return this;
        }

        public NoteAddEventBuilder parentJournalEntryEditedByID(String parentJournalEntryEditedByID) {
            this.parentJournalEntryEditedByID = parentJournalEntryEditedByID;
            return this;
        }

        public NoteAddEventBuilder projectID(String projectID) {
            this.projectID = projectID;
            return this;
        }

        public NoteAddEventBuilder refObjID(String refObjID) {
            this.refObjID = refObjID;
            return this;
        }

        public NoteAddEventBuilder refObjCode(String refObjCode) {
            this.refObjCode = refObjCode;
            return this;
        }

        public NoteAddEventBuilder refObjAssignedByIDs(Collection<String> refObjAssignedByIDs) {
            this.refObjAssignedByIDs = refObjAssignedByIDs;
            return this;
        }

        public NoteAddEventBuilder refObjTeamAssignedByID(String refObjTeamAssignedByID) {
            this.refObjTeamAssignedByID = refObjTeamAssignedByID;
            return this;
        }

        public NoteAddEventBuilder noteTagUserIDs(Collection<String> noteTagUserIDs) {
            this.noteTagUserIDs = noteTagUserIDs;
            return this;
        }

        public NoteAddEventBuilder transactionUserID(String transactionUserID) {
            this.transactionUserID = transactionUserID;
            return this;
        }

        public NoteAddEventBuilder projectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
            return this;
        }

        public NoteAddEventBuilder timesheetApproverIDs(Collection<String> timesheetApproverIDs) {
            this.timesheetApproverIDs = timesheetApproverIDs;
            return this;
        }

        public NoteAddEventBuilder noteText(String noteText) {
            this.noteText = noteText;
            return this;
        }

        public NoteAddEventBuilder parentEnteredByID(String parentEnteredByID) {
            this.parentEnteredByID = parentEnteredByID;
            return this;
        }

        public NoteAddEventBuilder replyNoteEvents(Collection<NoteAddEvent> replyNoteEvents) {
            this.replyNoteEvents = replyNoteEvents;
            return this;
        }

        public NoteAddEventBuilder isParentPrivate(boolean isParentPrivate) {
            this.isParentPrivate = isParentPrivate;
            return this;
        }


        /**
         * Arguments reach the constructor by position, not by name. Since most of them are String
         * or Collection<String>, reordering them still compiles but puts values in the wrong
         * fields. The builder is not reset, so calling build() again yields another event that
         * shares the same collection references.
         */
        public NoteAddEvent build() {
            return new NoteAddEvent(customerId, id, subject, isDeleted, isPrivate, isMessage, topNoteObjCode,
                    topObjID, topObjStatus, ownerID, userID, userIDs, parentJournalEntryID, parentNoteID,
                    parentJournalEntryEditedByID, projectID, refObjID, refObjCode, refObjAssignedByIDs,
                    refObjTeamAssignedByID, noteTagUserIDs, transactionUserID, projectStatus, timesheetApproverIDs, noteText, parentEnteredByID, replyNoteEvents, isParentPrivate);
        }
    }
}
