/*
 * Describes a change to an issue's planned completion date, along with its commit and last-update
 * dates, its assignees and its owning project. The private constructor means instances come only
 * from the nested Builder, whose setters fill fields directly and whose build() returns the one
 * event it made. Unset fields stay null, except referenceNumber, which reads 0.
 */
package com.torrerex.event;

import com.torrerex.event.internal.EventUser;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;

public class IssuePlannedCompletionDateChangeEvent extends AbstractApplicationEvent {
    /**
     * Constant type tag, the same for all instances and returned unchanged by getEventType.
     */
    private final String eventType = "issue.planned.completion.change";
    private String id;
    private String objCode;
    private String name;
    private int referenceNumber;
    /**
     * The three dates are boxed Longs and stay null when not set. No field holds a previous
     * planned date, so a consumer cannot work out the size of the change from this object alone.
     */
    private Long plannedCompletionDate;
    private Long commitDate;
    private Long lastUpdateDate;
    /**
     * The list given to setAssignees is stored and returned as the same reference, so later
     * changes the caller makes to that list show up in this event.
     */
    private List<EventUser> assignees;
    private String projectId;
    private String projectObjCode;
    private String projectStatusValue;
    private String projectName;
	protected String txnUserID;
    protected String externalURL;
    protected Locale customerLocale;
    protected TimeZone customerTimeZone;

    /**
     * Private, so only code inside this class, including its nested Builder, can create an
     * instance.
     */
    private IssuePlannedCompletionDateChangeEvent() {
    }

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

    public Long getPlannedCompletionDate() {
        return plannedCompletionDate;
    }

    public Long getCommitDate() {
        return commitDate;
    }

    public Long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public List<EventUser> getAssignees() {
        return assignees;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectObjCode() {
        return projectObjCode;
    }

    public String getProjectStatusValue() {
        return projectStatusValue;
    }

    public String getProjectName() {
        return projectName;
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
     * Covers every declared field except eventType, plus the inherited customerId. A list prints
     * through its own toString, and null fields still appear by name.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("objCode", objCode)
                .append("name", name)
                .append("referenceNumber", referenceNumber)
                .append("plannedCompletionDate", plannedCompletionDate)
                .append("commitDate", commitDate)
                .append("lastUpdateDate", lastUpdateDate)
                .append("assignees", assignees)
                .append("projectId", projectId)
                .append("projectObjCode", projectObjCode)
                .append("projectStatusValue", projectStatusValue)
                .append("projectName", projectName)
				.append("txnUserID", txnUserID)
                .append("externalURL", externalURL)
				.append("customerId", customerId)
				.append("customerLocale", customerLocale)
                .append("customerTimeZone", customerTimeZone)
                .toString();
    }

    /**
     * Wraps one event created in its constructor and writes each value straight into its private
     * fields. Setters chain, and the last call for a field wins.
     */
    public static class Builder implements GeneralBuilder {
        private IssuePlannedCompletionDateChangeEvent event;

        public Builder() {
            this.event = new IssuePlannedCompletionDateChangeEvent();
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

        public Builder setPlannedCompletionDate(Long plannedCompletionDate) {
            event.plannedCompletionDate = plannedCompletionDate;
            return this;
        }

        public Builder setCommitDate(Long commitDate) {
            event.commitDate = commitDate;
            return this;
        }

        public Builder setLastUpdateDate(Long lastUpdateDate) {
            event.lastUpdateDate = lastUpdateDate;
            return this;
        }

        public Builder setAssignees(List<EventUser> assignees) {
            event.assignees = assignees;
            return this;
        }

        public Builder setProjectId(String projectId) {
            event.projectId = projectId;
            return this;
        }

        public Builder setProjectObjCode(String projectObjCode) {
            event.projectObjCode = projectObjCode;
            return this;
        }

        public Builder setProjectStatusValue(String projectStatusValue) {
            event.projectStatusValue = projectStatusValue;
            return this;
        }

        public Builder setProjectName(String projectName) {
            event.projectName = projectName;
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

        public Builder setCustomerLocale(Locale customerLocale) {
            event.customerLocale = customerLocale;
            return this;
        }

        /**
         * Assigns the customerId field this class inherits, not one it declares.
         */
        public Builder setCustomerId(String customerId) {
            event.customerId = customerId;
            return this;
        }

        public Builder setCustomerTimeZone(TimeZone customerTimeZone) {
            event.customerTimeZone = customerTimeZone;
            return this;
        }

        /**
         * Hands back the same instance on every call, so setters used after build() alter the
         * event already returned. Start a new Builder for each event.
         */
        public IssuePlannedCompletionDateChangeEvent build() {
            return event;
        }
    }
}
