/*
 * Carries the data of a newly added issue as an application event tagged with the type name
 * "issue.add". Callers fill it through the Lombok builder on the all-arguments constructor, which
 * hands the id, customer id and type name to the superclass and copies every other argument into
 * its own field. Lombok also supplies accessors, string output and equality for those fields.
 */
package com.torrerex.event;

import java.util.Collection;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hashing also take in the superclass state. The no-arg constructor does not pass
 * TYPE_NAME upward, so only instances made through the builder constructor are known to carry
 * "issue.add".
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class IssueAddEvent extends ApplicationObjectEvent {
    
    /**
     * Protected so subclasses can read the same name that the builder constructor passes to the
     * superclass.
     */
    protected static final String TYPE_NAME = "issue.add";
    
    /**
     * Get the event type name without instantiating the object.
     */
    public static String getTypeName() {
        // Being static, it lets a caller compare an incoming type string with "issue.add" before
        // any event exists.
        return TYPE_NAME;
    }
    
    private String name;
    private String statusUpdate;
    private String projectID;
    private String queueTopicID;
    private String assignedToID;
    private String roleID;
    private String ownerID;
    private String enteredByID;
    private String status;
    private String opTaskType;
    /**
     * Boxed, so it can stay null when unset, whereas the boolean fields below default to false.
     */
    private Integer condition;
    /**
     * For a boolean field whose name starts with "is", Lombok drops that prefix in the accessors,
     * giving isComplete() and setComplete(boolean), not getIsComplete().
     */
    private boolean isComplete;
    private boolean hasNotes;
    private boolean hasDocuments;
    private boolean hasTimedNotifications;
    private boolean hasMessages;
    private String resolvingObjCode;
    private String resolvingObjID;
    private String extRefID;
    private String lastUpdatedByID;
    private String lastNoteID;
    private String lastConditionNoteID;
    private boolean isAllocationsDirty;
    private boolean isHelpDesk;
    private String sourceObjID;
    private String sourceObjCode;
    /**
     * Like the other collection fields, this one may be null, since neither constructor fills in a
     * default.
     */
    private Collection<String> documentIDs;
    private Collection<String> documentRequestIDs;
    private Collection<String> hourIDs;
    private boolean hasResolvables;
    private Collection<String> resolvableIDs;
    private Collection<String> assignmentIDs;
    private String teamAssignmentID;
    private String teamID;
    private Collection<String> notificationRecordIDs;
    private String exchangeRateID;
    
    /**
     * An all arguments constructor for use by the builder
     */
    @Builder
    public IssueAddEvent(String customerId, String id, String name, String statusUpdate, String projectID,
            String queueTopicID, String assignedToID, String roleID, String ownerID, String enteredByID, String status,
            String opTaskType, Integer condition, boolean isComplete, boolean hasNotes, boolean hasDocuments,
            boolean hasTimedNotifications, boolean hasMessages, String resolvingObjCode, String resolvingObjID,
            String extRefID, String lastUpdatedByID, String lastNoteID, String lastConditionNoteID,
            boolean isAllocationsDirty, boolean isHelpDesk, String sourceObjID, String sourceObjCode,
            Collection<String> documentIDs, Collection<String> documentRequestIDs, Collection<String> hourIDs,
            boolean hasResolvables, Collection<String> resolvableIDs, Collection<String> assignmentIDs,
            String teamAssignmentID, String teamID, Collection<String> notificationRecordIDs, String exchangeRateID) {
        // The parameters list customerId before id, but the superclass gets id first, so a change
        // here must keep that swap.
        super(id, customerId, TYPE_NAME);
        this.name = name;
        this.statusUpdate = statusUpdate;
        this.projectID = projectID;
        this.queueTopicID = queueTopicID;
        this.assignedToID = assignedToID;
        this.roleID = roleID;
        this.ownerID = ownerID;
        this.enteredByID = enteredByID;
        this.status = status;
        this.opTaskType = opTaskType;
        this.condition = condition;
        this.isComplete = isComplete;
        this.hasNotes = hasNotes;
        this.hasDocuments = hasDocuments;
        this.hasTimedNotifications = hasTimedNotifications;
        this.hasMessages = hasMessages;
        this.resolvingObjCode = resolvingObjCode;
        this.resolvingObjID = resolvingObjID;
        this.extRefID = extRefID;
        this.lastUpdatedByID = lastUpdatedByID;
        this.lastNoteID = lastNoteID;
        this.lastConditionNoteID = lastConditionNoteID;
        this.isAllocationsDirty = isAllocationsDirty;
        this.isHelpDesk = isHelpDesk;
        this.sourceObjID = sourceObjID;
        this.sourceObjCode = sourceObjCode;
        // The constructor stores these collections by reference without copying them, so later
        // changes through the caller's references show up in this event and in its equality.
        this.documentIDs = documentIDs;
        this.documentRequestIDs = documentRequestIDs;
        this.hourIDs = hourIDs;
        this.hasResolvables = hasResolvables;
        this.resolvableIDs = resolvableIDs;
        this.assignmentIDs = assignmentIDs;
        this.teamAssignmentID = teamAssignmentID;
        this.teamID = teamID;
        this.notificationRecordIDs = notificationRecordIDs;
        this.exchangeRateID = exchangeRateID;
    }
}
