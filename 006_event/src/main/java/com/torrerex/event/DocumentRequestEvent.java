/*
 * Carries a document request as an event whose type is fixed to "document.request". The
 * constructor hands the id and customer ID to the superclass, and the other fields record the
 * request's description, status, timestamps, requestor and requestee, and the IDs of the objects
 * it refers to. Lombok's @Data supplies accessors and an equals/hashCode that also compares
 * superclass state. Instances come from the builder or from the no-arg constructor followed by
 * setters.
 */
package com.torrerex.event;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@SuppressWarnings("unused")
@Data
@EqualsAndHashCode(callSuper = true)
public class DocumentRequestEvent extends ApplicationObjectEvent {
    protected static final String TYPE_NAME = "document.request";

    private String description;
    private String status;
    /**
     * These are primitive longs, so a builder call that omits entryDate or completionDate leaves
     * them at 0 rather than null.
     */
    private long entryDate;
    private long completionDate;
    private String requestorID;
    private String requesteeID;
    private String refObjID;
    private String refObjCode;
    private String masterTaskID;
    private String opTaskID;
    private String portfolioID;
    private String iterationID;
    private String programID;
    private String projectID;
    private String taskID;
    private String templateID;
    private String templateTaskID;
    private String userID;
    private String extRefID;
    private String securityRootID;
    private String securityRootObjCode;

    public static String getTypeName() {
        return TYPE_NAME;
    }

    /**
     * Returns the builder Lombok generates from the annotated constructor below, so each builder
     * setter maps to one constructor parameter.
     */
    public static DocumentRequestEventBuilder builder() {
        return new DocumentRequestEventBuilder();
    }

    @Builder
    public DocumentRequestEvent(String customerID, String id, String description, String status, long entryDate, long completionDate, String requestorID, String requesteeID, String refObjID, String refObjCode, String masterTaskID, String opTaskID, String portfolioID, String iterationID, String programID, String projectID, String taskID, String templateID, String templateTaskID, String userID, String extRefID, String securityRootID, String securityRootObjCode) {
        // The superclass receives id first and customerID second, the reverse of this
        // constructor's parameter order, and the type is always TYPE_NAME.
        super(id, customerID, TYPE_NAME);
        this.description = description;
        this.status = status;
        this.entryDate = entryDate;
        this.completionDate = completionDate;
        this.requestorID = requestorID;
        this.requesteeID = requesteeID;
        this.refObjID = refObjID;
        this.refObjCode = refObjCode;
        this.masterTaskID = masterTaskID;
        this.opTaskID = opTaskID;
        this.portfolioID = portfolioID;
        this.iterationID = iterationID;
        this.programID = programID;
        this.projectID = projectID;
        this.taskID = taskID;
        this.templateID = templateID;
        this.templateTaskID = templateTaskID;
        this.userID = userID;
        this.extRefID = extRefID;
        this.securityRootID = securityRootID;
        this.securityRootObjCode = securityRootObjCode;
    }

    public DocumentRequestEvent(){}
}
