/*
 * Captures a project status change: project identity, the current status label and value,
 * priority, the previous status label, who entered the project, the project's users, and customer
 * context. Every field here is private, so outside this class only the nested Builder can assign
 * them. The Builder writes into a single instance and returns it from build. toString reports
 * every field plus the inherited customerId.
 */
package com.torrerex.event;

import com.torrerex.event.internal.EventUser;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ProjectStatusChangeEvent extends AbstractApplicationEvent {

    /**
     * Fixed type string returned by getEventType. It is set on construction and has no setter.
     */
    private final String eventType = "project.status.change";

    // project data
    private String id;
    private String objCode;
    private String name;
    /**
     * Primitive, so an unset reference number reads 0; lastUpdateDate below is a Long and reads
     * null instead.
     */
    private int referenceNumber;
    private Long lastUpdateDate;
    private String statusLabel;
    private String statusValue;
    private String priority;
    /**
     * Only the previous label is kept, not a previous value, so anything comparing before and
     * after has labels alone for the old state.
     */
    private String previousStatusLabel;
    private EventUser enteredBy;
    /**
     * Holds the caller's list itself, since the Builder assigns the reference. Changes made to
     * that list after building show through getProjectUsers.
     */
    private List<EventUser> projectUsers;

    // other
    private String txnUserID;
    private String externalURL;
    private Locale customerLocale;
    private TimeZone customerTimeZone;

    /**
     * Returns "project.status.change" for every instance of this class.
     */
    @Override
    public String getEventType() {
        return eventType;
    }

    public String getId() {
        return id;
    }

    public String getObjCode() {
        return objCode;
    }

    public String getName() {
        return name;
    }

    public int getReferenceNumber() {
        return referenceNumber;
    }

    public Long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public String getPriority() {
        return priority;
    }

    public String getPreviousStatusLabel() {
        return previousStatusLabel;
    }

    public EventUser getEnteredBy() {
        return enteredBy;
    }

    public List<EventUser> getProjectUsers() {
        return projectUsers;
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
     * customerId is inherited. The context block after the blank line is ordered customer, URL,
     * then transaction user, which differs from the field order.
     */
    @Override
    public String toString() {
        ToStringBuilder toStringBuilder = new ToStringBuilder(this)
                .append("id", id)
                .append("objCode", objCode)
                .append("name", name)
                .append("referenceNumber", referenceNumber)
                .append("lastUpdateDate", lastUpdateDate)
                .append("statusLabel", statusLabel)
                .append("statusValue", statusValue)
                .append("priority", priority)
                .append("previousStatusLabel", previousStatusLabel)
                .append("enteredBy", enteredBy)
                .append("projectUsers", projectUsers)

                .append("customerId", customerId)
                .append("externalURL", externalURL)
                .append("txnUserID", txnUserID)
                .append("customerLocale", customerLocale)
                .append("customerTimeZone", customerTimeZone);

        return toStringBuilder.toString();
    }

    /**
     * Unlike the Builders in ObjectShareEvent and ProgramPortfolioEvent, this one does not
     * implement GeneralBuilder, so it cannot be passed where a GeneralBuilder is expected.
     */
    public static class Builder {

        private ProjectStatusChangeEvent event;

        /**
         * The class has an implicit public constructor, so an event can also be created directly,
         * but such an event has every field unset.
         */
        public Builder() {
            this.event = new ProjectStatusChangeEvent();
        }

        public Builder setId(String id) {
            event.id = id;
            return this;
        }

        public Builder setObjCode(String objCode) {
            event.objCode = objCode;
            return this;
        }

        public Builder setName(String name) {
            event.name = name;
            return this;
        }

        public Builder setReferenceNumber(int referenceNumber) {
            event.referenceNumber = referenceNumber;
            return this;
        }

        public Builder setLastUpdateDate(Long lastUpdateDate) {
            event.lastUpdateDate = lastUpdateDate;
            return this;
        }

        public Builder setStatusLabel(String statusLabel) {
            event.statusLabel = statusLabel;
            return this;
        }

        public Builder setStatusValue(String statusValue) {
            event.statusValue = statusValue;
            return this;
        }

        public Builder setPriority(String priority) {
            event.priority = priority;
            return this;
        }

        public Builder setPreviousStatusLabel(String previousStatusLabel) {
            event.previousStatusLabel = previousStatusLabel;
            return this;
        }

        public Builder setEnteredBy(EventUser enteredBy) {
            event.enteredBy = enteredBy;
            return this;
        }

        /**
         * Stores the list reference as given, with no copy and no null check.
         */
        public Builder setProjectUsers(List<EventUser> projectUsers) {
            event.projectUsers = projectUsers;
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

        /**
         * Assigns the customerId inherited from AbstractApplicationEvent. The event's own private
         * fields are reachable here only because Builder is nested.
         */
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
         * Returns the same instance on every call, with no checks; setting fields after build
         * alters the event already handed out.
         */
        public ProjectStatusChangeEvent build() {
            return event;
        }
    }
}
