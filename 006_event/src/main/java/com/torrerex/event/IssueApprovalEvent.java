/*
 * Carries a snapshot of an issue under approval under the fixed type "issue.approval": its
 * identity, status and approval values, dates, the users tied to it, its project, and customer
 * context such as locale and time zone. The nested Builder creates one event object, and each
 * setter writes one field into it and returns the builder for chaining; build returns that object.
 * Because the Builder implements GeneralBuilder, code that knows only that interface can produce
 * this event, and the covariant build return shows the event is itself a NamedEvent. Nothing is
 * checked or defaulted, so fields never set keep their Java defaults.
 */
package com.torrerex.event;

import com.torrerex.event.internal.EventUser;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * There is no explicit constructor, so the implicit public no-argument one exists alongside the
 * Builder; an instance constructed directly has every field declared here unset.
 */
public class IssueApprovalEvent extends AbstractApplicationEvent {

    private final String eventType = "issue.approval";

    private String issueID;
    private String issueObjCode;
    private String issueName;
    /**
     * A primitive int, so an unset reference number reads as 0 rather than null, unlike the other
     * fields.
     */
    private int referenceNumber;
    private String priorityLabel;
    private String statusValue;
    private String statusLabel;
    private String approvalStatusValue;
    /**
     * A boxed Long, so a date that was never set is null rather than 0.
     */
    private Long actualCompletionDate;
    private Long lastUpdatedDate;
    private EventUser owner;
    private EventUser enteredBy;
    /**
     * The list object passed to the builder is stored as is, and the getter returns that same
     * reference, so later changes the caller makes to it show through the event.
     */
    private List<EventUser> team;
    private List<EventUser> assignees;
    private String projectID;
    private String projectObjCode;
    private String projectName;
    private String projectStatusValue;

    /**
     * Protected rather than private, unlike the fields above, so subclasses and classes in this
     * package can reach them directly; each one still has a getter and a builder setter.
     */
    protected String txnUserID;
    protected String externalURL;
    protected Locale customerLocale;
    protected TimeZone customerTimeZone;

    public String getIssueID() {
        return issueID;
    }

    public String getIssueObjCode() {
        return issueObjCode;
    }

    public String getIssueName() {
        return issueName;
    }

    public int getReferenceNumber() {
        return referenceNumber;
    }

    public String getPriorityLabel() {
        return priorityLabel;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getApprovalStatusValue() {
        return approvalStatusValue;
    }

    public Long getActualCompletionDate() {
        return actualCompletionDate;
    }

    public Long getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    public EventUser getOwner() {
        return owner;
    }

    public EventUser getEnteredBy() {
        return enteredBy;
    }

    public List<EventUser> getTeam() {
        return team;
    }

    public List<EventUser> getAssignees() {
        return assignees;
    }

    public String getProjectID() {
        return projectID;
    }

    public String getProjectObjCode() {
        return projectObjCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectStatusValue() {
        return projectStatusValue;
    }

    public String getTxnUserID() {
        return txnUserID;
    }

    public String getExternalURL() {
        return externalURL;
    }

    public Locale getCustomerLocale() {
        return customerLocale;
    }

    public TimeZone getCustomerTimeZone() {
        return customerTimeZone;
    }

    /**
     * Returns the constant field, not a value from the builder, so no setter can change the type.
     */
    @Override
    public String getEventType() {
        return eventType;
    }

    @Override
    public String toString() {
        // Appends every field declared here plus the inherited customerId; owner, enteredBy and
        // the lists are rendered through their own toString, and null fields still appear in the
        // output.
        return new ToStringBuilder(this)
                .append("issueID", issueID)
                .append("issueObjCode", issueObjCode)
                .append("issueName", issueName)
                .append("referenceNumber", referenceNumber)
                .append("priorityLabel", priorityLabel)
                .append("statusValue", statusValue)
                .append("statusLabel", statusLabel)
                .append("approvalStatusValue", approvalStatusValue)
                .append("actualCompletionDate", actualCompletionDate)
                .append("lastUpdatedDate", lastUpdatedDate)
                .append("owner", owner)
                .append("enteredBy", enteredBy)
                .append("team", team)
                .append("assignees", assignees)
                .append("projectID", projectID)
                .append("projectObjCode", projectObjCode)
                .append("projectName", projectName)
                .append("projectStatusValue", projectStatusValue)
                .append("txnUserID", txnUserID)
                .append("externalURL", externalURL)
                .append("customerId", customerId)
                .append("customerLocale", customerLocale)
                .append("customerTimeZone", customerTimeZone)
                .toString();
    }

    /**
     * Implementing GeneralBuilder lets callers hold this builder as the interface and still call
     * build.
     */
    public static class Builder implements GeneralBuilder {
        /**
         * Created together with the builder, so the builder and its event share one lifetime:
         * setters called after build change the returned event, and every build call returns this
         * same object.
         */
        private IssueApprovalEvent event = new IssueApprovalEvent();

        public Builder setIssueID(String issueID) {
            event.issueID = issueID;
            return this;
        }

        public Builder setIssueObjCode(String issueObjCode) {
            event.issueObjCode = issueObjCode;
            return this;
        }

        public Builder setIssueName(String issueName) {
            event.issueName = issueName;
            return this;
        }

        /**
         * If a builder never calls this, referenceNumber stays at 0.
         */
        public Builder setReferenceNumber(int referenceNumber) {
            event.referenceNumber = referenceNumber;
            return this;
        }

        public Builder setPriorityLabel(String priorityLabel) {
            event.priorityLabel = priorityLabel;
            return this;
        }

        public Builder setStatusValue(String statusValue) {
            event.statusValue = statusValue;
            return this;
        }

        public Builder setStatusLabel(String statusLabel) {
            event.statusLabel = statusLabel;
            return this;
        }

        public Builder setApprovalStatusValue(String approvalStatusValue) {
            event.approvalStatusValue = approvalStatusValue;
            return this;
        }

        /**
         * Takes a boxed Long, so null can be passed to clear a date set earlier on this builder.
         */
        public Builder setActualCompletionDate(Long actualCompletionDate) {
            event.actualCompletionDate = actualCompletionDate;
            return this;
        }

        public Builder setLastUpdatedDate(Long lastUpdatedDate) {
            event.lastUpdatedDate = lastUpdatedDate;
            return this;
        }

        public Builder setOwner(EventUser owner) {
            event.owner = owner;
            return this;
        }

        public Builder setEnteredBy(EventUser enteredBy) {
            event.enteredBy = enteredBy;
            return this;
        }

        /**
         * Stores the given list reference without copying; passing null leaves the event with a
         * null team.
         */
        public Builder setTeam(List<EventUser> team) {
            event.team = team;
            return this;
        }

        public Builder setAssignees(List<EventUser> assignees) {
            event.assignees = assignees;
            return this;
        }

        public Builder setProjectID(String projectID) {
            event.projectID = projectID;
            return this;
        }

        public Builder setProjectObjCode(String projectObjCode) {
            event.projectObjCode = projectObjCode;
            return this;
        }

        public Builder setProjectName(String projectName) {
            event.projectName = projectName;
            return this;
        }

        public Builder setProjectStatusValue(String projectStatusValue) {
            event.projectStatusValue = projectStatusValue;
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

        public Builder setCustomerLocale(Locale customerLocale) {
            event.customerLocale = customerLocale;
            return this;
        }

        public Builder setCustomerTimeZone(TimeZone customerTimeZone) {
            event.customerTimeZone = customerTimeZone;
            return this;
        }

        /**
         * Narrows GeneralBuilder's NamedEvent return type to IssueApprovalEvent, so callers using
         * the concrete builder need no cast.
         */
        @Override
        public IssueApprovalEvent build() {
            return event;
        }
    }
}
