/*
 * Holds one task status change, with the previous and new status value and label, the task's
 * project, its assignees and predecessors, and who entered and last updated it. It also holds
 * customer context for sending the event. Instances can only be made through the nested Builder,
 * whose chained setters write straight into one event object that build then returns. Readers get
 * the data through plain getters, and toString lists every field for logging, including the
 * customerId inherited from AbstractApplicationEvent.
 */
package com.torrerex.event;

import com.torrerex.event.internal.EventPredecessor;
import com.torrerex.event.internal.EventUser;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TaskStatusChangeEvent extends AbstractApplicationEvent {

    /**
     * Fixed for every instance and returned by getEventType, so all events of this class report
     * the same type string; being final, no builder setter can change it.
     */
    private final String eventType = "task.status.changed";

    private String taskID;
    private String taskObjCode;
    private String name;
    /**
     * A primitive, so an event built without setReferenceNumber reports 0 rather than null; every
     * other field left unset stays null.
     */
    private int referenceNumber;
    private String prevStatusValue;
    private String prevStatusLabel;
    private String newStatusValue;
    private String newStatusLabel;
    private String projectID;
    private String projectName;
    private String projectStatusValue;
    /**
     * The assignee and predecessor lists are stored as the caller passed them, not copied, so
     * later changes the caller makes to those lists show up in the event and in toString.
     */
    private List<EventUser> assignees;
    private List<EventPredecessor> predecessors;
    private EventUser enteredBy;
    private EventUser lastUpdatedBy;
    /**
     * Boxed, so it is null when the builder never set it; code that unboxes it must check first.
     */
    private Long lastUpdatedDate;

    /**
     * Protected, yet within this class these are written only by the Builder setters below.
     */
    protected String txnUserID;
    protected String externalURL;
    protected Locale customerLocale;
    protected TimeZone customerTimeZone;

    /**
     * Only the nested Builder can call this, because a private constructor is reachable from
     * nested classes.
     */
    private TaskStatusChangeEvent() { /* Private to use builder */ }

    public String getTaskID() {
        return taskID;
    }

    public String getTaskObjCode() {
        return taskObjCode;
    }

    public String getName() {
        return name;
    }

    public int getReferenceNumber() {
        return referenceNumber;
    }

    public String getPrevStatusValue() {
        return prevStatusValue;
    }

    public String getPrevStatusLabel() {
        return prevStatusLabel;
    }

    public String getNewStatusValue() {
        return newStatusValue;
    }

    public String getNewStatusLabel() {
        return newStatusLabel;
    }

    public String getProjectID() {
        return projectID;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectStatusValue() {
        return projectStatusValue;
    }

    public List<EventUser> getAssignees() {
        return assignees;
    }

    public List<EventPredecessor> getPredecessors() {
        return predecessors;
    }

    public EventUser getEnteredBy() {
        return enteredBy;
    }

    public EventUser getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public Long getLastUpdatedDate() {
        return lastUpdatedDate;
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

    @Override
	public String getEventType() {
        return eventType;
    }

    @Override
    public String toString() {
        // ToStringBuilder prints each field by name in the order appended. The lists and EventUser
        // values print through their own toString, and customerId is the field inherited from the
        // superclass.
        return new ToStringBuilder(this)
                .append("taskID", taskID)
                .append("taskObjCode", taskObjCode)
                .append("name", name)
                .append("referenceNumber", referenceNumber)
                .append("prevStatusValue", prevStatusValue)
                .append("prevStatusLabel", prevStatusLabel)
                .append("newStatusValue", newStatusValue)
                .append("newStatusLabel", newStatusLabel)
                .append("projectID", projectID)
                .append("projectName", projectName)
                .append("projectStatusValue", projectStatusValue)
                .append("assignees", assignees)
                .append("predecessors", predecessors)
                .append("enteredBy", enteredBy)
                .append("lastUpdatedBy", lastUpdatedBy)
                .append("lastUpdatedDate", lastUpdatedDate)
                .append("txnUserID", txnUserID)
                .append("externalURL", externalURL)
                .append("customerId", customerId)
                .append("customerLocale", customerLocale)
                .append("customerTimeZone", customerTimeZone)
                .toString();
    }

    /**
     * Fluent builder in which every setter returns this, so calls chain in any order and may
     * repeat, with the last call for a field winning.
     */
    public static class Builder implements GeneralBuilder {

        /**
         * Created once per builder; every setter writes into this same object, and build returns
         * this same object.
         */
        private TaskStatusChangeEvent event = new TaskStatusChangeEvent();

        public Builder setTaskID(String taskID) {
            this.event.taskID = taskID;
            return this;
        }

        public Builder setTaskObjCode(String taskObjCode) {
            this.event.taskObjCode = taskObjCode;
            return this;
        }

        public Builder setName(String name) {
            this.event.name = name;
            return this;
        }

        public Builder setReferenceNumber(int referenceNumber) {
            this.event.referenceNumber = referenceNumber;
            return this;
        }

        public Builder setPrevStatusValue(String prevStatusValue) {
            this.event.prevStatusValue = prevStatusValue;
            return this;
        }

        public Builder setPrevStatusLabel(String prevStatusLabel) {
            this.event.prevStatusLabel = prevStatusLabel;
            return this;
        }

        public Builder setNewStatusValue(String newStatusValue) {
            this.event.newStatusValue = newStatusValue;
            return this;
        }

        public Builder setNewStatusLabel(String newStatusLabel) {
            this.event.newStatusLabel = newStatusLabel;
            return this;
        }

        public Builder setProjectID(String projectID) {
            this.event.projectID = projectID;
            return this;
        }

        public Builder setProjectName(String projectName) {
            this.event.projectName = projectName;
            return this;
        }

        public Builder setProjectStatusValue(String projectStatusValue) {
            this.event.projectStatusValue = projectStatusValue;
            return this;
        }

        public Builder setAssignees(List<EventUser> assignees) {
            this.event.assignees = assignees;
            return this;
        }

        public Builder setPredecessors(List<EventPredecessor> predecessors) {
            this.event.predecessors = predecessors;
            return this;
        }

        public Builder setEnteredBy(EventUser enteredBy) {
            this.event.enteredBy = enteredBy;
            return this;
        }

        public Builder setLastUpdatedBy(EventUser lastUpdatedBy) {
            this.event.lastUpdatedBy = lastUpdatedBy;
            return this;
        }

        public Builder setLastUpdatedDate(Long lastUpdatedDate) {
            this.event.lastUpdatedDate = lastUpdatedDate;
            return this;
        }

        public Builder setTxnUserID(String txnUserID) {
            this.event.txnUserID = txnUserID;
            return this;
        }

        public Builder setExternalURL(String externalURL) {
            this.event.externalURL = externalURL;
            return this;
        }
        public Builder setCustomerLocale(Locale customerLocale) {
            this.event.customerLocale = customerLocale;
            return this;
        }

        /**
         * This class declares no customerId field, so this writes the inherited one, which
         * toString also prints.
         */
        public Builder setCustomerId(String customerID) {
            this.event.customerId = customerID;
            return this;
        }
        public Builder setCustomerTimeZone(TimeZone customerTimeZone) {
            this.event.customerTimeZone = customerTimeZone;
            return this;
        }

        /**
         * Returns the object the setters filled, with no copy or checks. A second build gives the
         * same instance, and setters called afterwards change an event already handed out.
         */
        @Override
        public TaskStatusChangeEvent build() {
            return event;
        }

    }

}
