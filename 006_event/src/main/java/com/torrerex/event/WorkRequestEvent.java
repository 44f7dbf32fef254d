/*
 * Holds a work request being added or edited: an assignment, the high and highest priority values
 * with their labels, the owning project, and a map of access tokens. It also holds customer
 * context for sending the event. As with TaskStatusChangeEvent, only the nested Builder creates
 * instances; its chained setters fill one event object, and build returns that object.
 */
package com.torrerex.event;

import com.torrerex.event.internal.assignment.EventAssignment;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;

public class WorkRequestEvent extends AbstractApplicationEvent {

    /**
     * The same string for every instance, returned by getEventType.
     */
    private final String eventType = "work.request.add.edit";

    private EventAssignment assignment;
    /**
     * Boxed priorities are null if never set. Each numeric value has its own label field, set by a
     * separate setter, so nothing checks that a value and its label agree.
     */
    private Integer priorityHigh;
    private String priorityHighLabel;
    private Integer priorityHighest;
    private String priorityHighestLabel;
    private String projectId;
    private String projectObjCode;
    private String projectName;
    private String projectStatusValue;
    /**
     * Stored as passed to setAccessTokens, not copied. getAccessTokens hands back this same map,
     * so its values can be read and changed by any caller holding the event.
     */
    private Map<String, String> accessTokens;


    protected String txnUserID;
    protected String externalURL;
    protected Locale customerLocale;
    protected TimeZone customerTimeZone;

    /**
     * Private so that every instance is created through Builder.
     */
    private WorkRequestEvent() { /* Private to use builder */ }

    @Override
	public String getEventType() {
        return eventType;
    }

    public EventAssignment getAssignment() {
        return assignment;
    }

    public Integer getPriorityHigh() {
        return priorityHigh;
    }

    public String getPriorityHighLabel() {
        return priorityHighLabel;
    }

    public Integer getPriorityHighest() {
        return priorityHighest;
    }

    public String getPriorityHighestLabel() {
        return priorityHighestLabel;
    }

    public String getProjectId() {
        return projectId;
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

    public Map<String, String> getAccessTokens() {
        return accessTokens;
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
    public String toString() {
        // customerId comes from AbstractApplicationEvent. The accessTokens map is printed with its
        // keys only, so no token shows.
        return new ToStringBuilder(this)
                .append("assignment", assignment)
                .append("priorityHigh", priorityHigh)
                .append("priorityHighLabel", priorityHighLabel)
                .append("priorityHighest", priorityHighest)
                .append("priorityHighestLabel", priorityHighestLabel)
                .append("projectId", projectId)
                .append("projectObjCode", projectObjCode)
                .append("projectStatusValue", projectStatusValue)
                .append("projectName", projectName)
                .append("accessTokens", accessTokens == null ? null : accessTokens.keySet())
                .append("txnUserID", txnUserID)
                .append("externalURL", externalURL)
                .append("customerId", customerId)
                .append("customerLocale", customerLocale)
                .append("customerTimeZone", customerTimeZone)
                .toString();
    }

    /**
     * Chained setters, each returning this; setting a field twice keeps the last value.
     */
    public static class Builder implements GeneralBuilder {

        /**
         * One event object per builder, created up front and filled in place by the setters.
         */
        private WorkRequestEvent event = new WorkRequestEvent();

        public Builder setAssignment(EventAssignment assignment) {
            this.event.assignment = assignment;
            return this;
        }

        public Builder setPriorityHigh(Integer priorityHigh) {
            this.event.priorityHigh = priorityHigh;
            return this;
        }

        public Builder setPriorityHighLabel(String priorityHighLabel) {
            this.event.priorityHighLabel = priorityHighLabel;
            return this;
        }

        public Builder setPriorityHighest(Integer priorityHighest) {
            this.event.priorityHighest = priorityHighest;
            return this;
        }

        public Builder setPriorityHighestLabel(String priorityHighestLabel) {
            this.event.priorityHighestLabel = priorityHighestLabel;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.event.projectId = projectId;
            return this;
        }

        public Builder setProjectObjCode(String projectObjCode) {
            this.event.projectObjCode = projectObjCode;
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

        public Builder setAccessTokens(Map<String, String> accessTokens) {
            this.event.accessTokens = accessTokens;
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

        /**
         * Writes the customerId field inherited from AbstractApplicationEvent, since this class
         * declares none.
         */
        public Builder setCustomerId(String customerId) {
            this.event.customerId = customerId;
            return this;
        }

        public Builder setCustomerLocale(Locale customerLocale) {
            this.event.customerLocale = customerLocale;
            return this;
        }

        public Builder setCustomerTimeZone(TimeZone customerTimeZone) {
            this.event.customerTimeZone = customerTimeZone;
            return this;
        }

        /**
         * Returns the object the setters filled, with no copy or validation. Fields never set stay
         * null, and setters called after build still alter the event already returned.
         */
        @Override
        public WorkRequestEvent build() {
            return event;
        }

    }
}
