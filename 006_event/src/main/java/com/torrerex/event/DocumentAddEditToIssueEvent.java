/*
 * Issue-specific document event that adds edit and help-desk flags, project details, and the issue
 * owner and assignees to the document fields inherited from DocumentEvent. Instances come only
 * from the nested Builder. The Builder creates one event up front and writes each setter's value
 * straight into it, including inherited protected fields, then hands back that same object from
 * build. The event type is fixed to "document.add.edit.to.issue" and is kept out of Jackson
 * output.
 */
package com.torrerex.event;

import com.torrerex.event.internal.DocumentEvent;
import com.torrerex.event.internal.EventUser;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonIgnore;

public class DocumentAddEditToIssueEvent extends DocumentEvent {

    /**
     * Private, so instances come only from Builder, which leaves every unset field at its default
     * of null, false or 0.
     */
    private DocumentAddEditToIssueEvent() {
    }
    /**
     * Declared after the constructor but still assigned before it returns, because field
     * initializers run during construction; since it is final, no builder method can change it.
     */
    private final String eventType = "document.add.edit.to.issue";

    // obj unique to this event
    private boolean isEdited;
    private boolean isHelpDesk;
    private boolean isQueueSetupNone;

    private String projectID;
    private String projectName;
    /**
     * Unlike the other fields this one is protected, so subclasses and same-package code can set
     * it directly.
     */
    protected String projectStatus;

    private String issueID;
    private String issueName;
    /**
     * Stays 0 when the builder never sets it.
     */
    private int issueReferenceNumber;
    private EventUser issueOwner;
    /**
     * Holds the exact list passed to setIssueAssignees, so later changes to that list show through
     * this event.
     */
    private List<EventUser> issueAssignees;

    /**
     * These getters keep the is prefix, so Jackson names the properties isEdited, isHelpDesk and
     * isQueueSetupNone.
     */
    public boolean getIsEdited() {
        return isEdited;
    }

    public boolean getIsHelpDesk() {
        return isHelpDesk;
    }

    public boolean getIsQueueSetupNone() {
        return isQueueSetupNone;
    }

    public String getProjectID() {
        return projectID;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public String getIssueID() {
        return issueID;
    }

    public String getIssueName() {
        return issueName;
    }

    public int getIssueReferenceNumber() {
        return issueReferenceNumber;
    }

    public EventUser getIssueOwner() {
        return issueOwner;
    }

    public List<EventUser> getIssueAssignees() {
        return issueAssignees;
    }

    @Override
    @JsonIgnore()
    public String getEventType() {
        return eventType;
    }

    @Override
    public String toString() {
        // Uses the commons-lang default style, ClassName@hash[field=value,...], and lists the
        // inherited document and customer fields before the issue-specific ones.
        return new ToStringBuilder(this)
                .append("id", id)
                .append("name", name)
                .append("description", description)
                .append("objCode", objCode)
                .append("currentVersionID", currentVersionID)
                .append("currentVersionExtension", currentVersionExtension)
                .append("currentVersionExtension", currentVersionExtension)
                .append("txnUserID", txnUserID)
                .append("externalURL", externalURL)
                .append("customerId", customerId)
                .append("customerLocale", customerLocale)
                .append("customerTimeZone", customerTimeZone)
                .append("isEdited", isEdited)
                .append("isHelpDesk", isHelpDesk)
                .append("isQueueSetupNone", isQueueSetupNone)
                .append("projectID", projectID)
                .append("projectName", projectName)
                .append("projectStatus", projectStatus)
                .append("issueID", issueID)
                .append("issueName", issueName)
                .append("issueReferenceNumber", issueReferenceNumber)
                .append("issueOwner", issueOwner)
                .append("issueAssignees", issueAssignees)
                .toString();
    }

    public static class Builder implements GeneralBuilder {
        /**
         * One event per Builder. It is created here, not in build, so each setter mutates this
         * instance directly.
         */
        private DocumentAddEditToIssueEvent event = new DocumentAddEditToIssueEvent();

        public Builder setID(String id) {
            event.id = id;
            return this;
        }

        public Builder setName(String name) {
            event.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            event.description = description;
            return this;
        }

        public Builder setObjCode(String objCode) {
            event.objCode = objCode;
            return this;
        }

        public Builder setCurrentVersionID(String currentVersionID) {
            event.currentVersionID = currentVersionID;
            return this;
        }

        public Builder setCurrentVersionExtension(String currentVersionExtension) {
            event.currentVersionExtension = currentVersionExtension;
            return this;
        }

        public Builder setTxnUserID(String txnUserID) {
            event.txnUserID = txnUserID;
            return this;
        }

        public Builder setExternalURL(String externalURL) {
            event.externalURL = externalURL;
            return this;
        }

        public Builder setCustomerId(String customerId) {
            event.customerId = customerId;
            return this;
        }

        /**
         * The locale and time zone are stored as given, with no fallback when null.
         */
        public Builder setCustomerLocale(Locale locale) {
            event.customerLocale = locale;
            return this;
        }

        public Builder setCustomerTimeZone(TimeZone timeZone) {
            event.customerTimeZone = timeZone;
            return this;
        }

        /**
         * Setter names drop the is prefix that the fields and getters use.
         */
        public Builder setEdited(boolean isEdited) {
            event.isEdited = isEdited;
            return this;
        }

        public Builder setHelpDesk(boolean isHelpDesk) {
            event.isHelpDesk = isHelpDesk;
            return this;
        }

        public Builder setQueueSetupNone(boolean isQueueSetupNone) {
            event.isQueueSetupNone = isQueueSetupNone;
            return this;
        }

        public Builder setProjectID(String projectID) {
            event.projectID = projectID;
            return this;
        }

        public Builder setProjectName(String projectName) {
            event.projectName = projectName;
            return this;
        }

        public Builder setProjectStatus(String projectStatus) {
            event.projectStatus = projectStatus;
            return this;
        }

        public Builder setIssueID(String issueID) {
            event.issueID = issueID;
            return this;
        }

        public Builder setIssueName(String issueName) {
            event.issueName = issueName;
            return this;
        }

        public Builder setIssueReferenceNumber(int issueReferenceNumber) {
            event.issueReferenceNumber = issueReferenceNumber;
            return this;
        }

        public Builder setIssueOwner(EventUser issueOwner) {
            event.issueOwner = issueOwner;
            return this;
        }

        public Builder setIssueAssignees(List<EventUser> issueAssignees) {
            event.issueAssignees = issueAssignees;
            return this;
        }

        @Override
        public DocumentAddEditToIssueEvent build() {
            // Returns the same instance on every call, so setters used after build still change
            // events already handed out; use a new Builder for each event.
            return event;
        }
    }
}
