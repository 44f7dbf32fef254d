/*
 * Carries the identifiers of an uploaded document and the records it is linked to, as an event
 * whose type string is fixed at "document.upload". The constructor is private, so instances come
 * only from the nested Builder. Its setters write straight into one event object that it creates
 * up front, and build hands back that same object. Fields left unset stay null, and customerId is
 * written into the field the superclass holds.
 */
package com.torrerex.event;

import org.apache.commons.lang.builder.ToStringBuilder;

public class DocumentUploadEvent extends AbstractApplicationEvent {

    /**
     * An instance field rather than a static one, but every instance holds the same value, which
     * getEventType returns.
     */
    private final String eventType = "document.upload";

    private String documentId;
    private String documentVersionId;
    private String name;
    private String templateTaskId;
    private String taskId;
    private String programId;
    private String templateId;
    private String portfolioId;
    private String issueId;
    private String projectId;
    private String iterationId;

    /**
     * Private so that Builder.build is the only way to get an instance.
     */
    private DocumentUploadEvent() {

    }

    @Override
    public String getEventType() {
        return eventType;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentVersionId() {
        return documentVersionId;
    }

    public String getName() {
        return name;
    }

    public String getTemplateTaskId() {
        return templateTaskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getProgramId() {
        return programId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getPortfolioId() {
        return portfolioId;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getIterationId() {
        return iterationId;
    }

    @Override
    public String toString() {
        // Lists the eleven fields declared in this class; customerId, held by the superclass, is
        // not appended here.
        return new ToStringBuilder(this)
                .append("documentId", documentId)
                .append("documentVersionId", documentVersionId)
                .append("name", name)
                .append("templateTaskId", templateTaskId)
                .append("taskId", taskId)
                .append("programId", programId)
                .append("templateId", templateId)
                .append("portfolioId", portfolioId)
                .append("issueId", issueId)
                .append("projectId", projectId)
                .append("iterationId", iterationId)
                .toString();
    }

    public static class Builder {
        /**
         * One event per builder: every setter mutates this object, so a setter called after build
         * also changes the event already returned, and repeated build calls return the same
         * instance.
         */
        private DocumentUploadEvent event = new DocumentUploadEvent();

        /**
         * Sets the customerId field inherited from the superclass; like every setter here, it
         * returns this so calls can chain.
         */
        public Builder setCustomerId(String customerId){
            event.customerId = customerId;
            return this;
        }

        public Builder setDocumentId(String documentId) {
            event.documentId = documentId;
            return this;
        }

        public Builder setDocumentVersionId(String documentVersionId) {
            event.documentVersionId = documentVersionId;
            return this;
        }

        public Builder setName(String name) {
            event.name = name;
            return this;
        }

        public Builder setTemplateTaskId(String templateTaskId) {
            event.templateTaskId = templateTaskId;
            return this;
        }

        public Builder setTaskId(String taskId) {
            event.taskId = taskId;
            return this;
        }

        public Builder setProgramId(String programId) {
            event.programId = programId;
            return this;
        }

        public Builder setTemplateId(String templateId) {
            event.templateId = templateId;
            return this;
        }

        public Builder setPortfolioId(String portfolioId) {
            event.portfolioId = portfolioId;
            return this;
        }

        public Builder setIssueId(String issueId) {
            event.issueId = issueId;
            return this;
        }

        public Builder setProjectId(String projectId) {
            event.projectId = projectId;
            return this;
        }

        public Builder setIterationId(String iterationId) {
            event.iterationId = iterationId;
            return this;
        }

        /**
         * Does no validation: an event built with no setters called has every field null.
         */
        public DocumentUploadEvent build() {
            return event;
        }
    }
}
