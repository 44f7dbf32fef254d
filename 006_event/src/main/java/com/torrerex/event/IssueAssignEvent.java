/*
 * Carries a snapshot of an issue at the moment it is assigned: its identity, status, priority
 * levels, dates, the users involved, its team and its project. A caller fills it through the
 * nested Builder by chaining setters in any order and then calling build(), which returns the one
 * instance the Builder created in its constructor. Fields that are never set keep Java defaults:
 * null for objects and boxed numbers, 0 for int and false for boolean. toString renders the
 * fields, plus the inherited customerId, for logging, and getEventType always reports the fixed
 * type string.
 */
package com.torrerex.event;

import com.torrerex.event.internal.EventUser;

import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;

public class IssueAssignEvent extends AbstractApplicationEvent {
    /**
     * Compile-time constant type tag returned by getEventType; every instance, however it is
     * built, reports the same value, and no setter can change it.
     */
    private final String eventType = "issue.assign";

    private String id;
    private String objCode;
    private String name;
    private String typeLabel;
    private String statusLabel;
    /**
     * Set through Builder.setHelpDesk and read through getIsHelpDesk; with no setter call it stays
     * false, so false can mean either unset or explicitly off.
     */
    private boolean isHelpDesk;
    private boolean isQueueSetupNone;
    /**
     * Primitive, so an event built without setReferenceNumber reads 0 rather than null.
     */
    private int referenceNumber;
    private String description;

    /**
     * The three user roles are stored as the given EventUser references. Each can be null or point
     * to the same user, because nothing here ties them together.
     */
    private EventUser enteredBy;
    private EventUser owner;
    private EventUser assignedTo;

    private String teamID;
    private String teamName;

    private int assignmentsCount;
    /**
     * priority is a primitive int and reads 0 when unset. priorityHigh and priorityHighest below
     * are boxed and stay null when unset, so only those two let a reader tell a missing level from
     * zero.
     */
    private int priority;
    private String priorityLabel;
    private Integer priorityHigh;
    private String priorityHighLabel;
    private Integer priorityHighest;
    private String priorityHighestLabel;
    /**
     * Both dates are boxed and stay null when the Builder never sets them, so readers must
     * null-check before unboxing to long.
     */
    private Long enteredDate;
    private Long plannedCompletionDate;

    private String projectId;
    private String projectObjCode;
    private String projectStatusValue;
    private String projectName;

	/**
	 * These are protected, not private, so subclasses and other classes in com.torrerex.event can
	 * read and write them without the Builder.
	 */
	protected String txnUserID;
    protected String externalURL;
    protected Locale customerLocale;
    protected TimeZone customerTimeZone;

    /**
     * Returns the constant field rather than a settable value, so the reported type always matches
     * this class.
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

    public String getTypeLabel() {
        return typeLabel;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public boolean getIsHelpDesk() {
        return isHelpDesk;
    }

    public boolean getIsQueueSetupNone() {
        return isQueueSetupNone;
    }

    public int getReferenceNumber() {
        return referenceNumber;
    }

    public String getDescription() {
        return description;
    }

    public EventUser getEnteredBy() {
        return enteredBy;
    }

    public EventUser getOwner() {
        return owner;
    }

    public EventUser getAssignedTo() {
        return assignedTo;
    }

    public String getTeamID() {
        return teamID;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getAssignmentsCount() {
        return assignmentsCount;
    }

    public int getPriority() {
        return priority;
    }

    public String getPriorityLabel() {
        return priorityLabel;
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

    public Long getEnteredDate() {
        return enteredDate;
    }

    public Long getPlannedCompletionDate() {
        return plannedCompletionDate;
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
     * Lists the fields in a fixed order that differs from the declaration order and leaves out
     * eventType. It adds customerId, which this class reads from its superclass. Null fields still
     * appear by name, so a partly built event shows what was left unset.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("objCode", objCode)
                .append("name", name)
                .append("typeLabel", typeLabel)
                .append("referenceNumber", referenceNumber)
                .append("description", description)
                .append("statusLabel", statusLabel)
                .append("isHelpDesk", isHelpDesk)
                .append("isQueueSetupNone", isQueueSetupNone)
                .append("priority", priority)
                .append("priorityLabel", priorityLabel)
                .append("priorityHigh", priorityHigh)
                .append("priorityHighLabel", priorityHighLabel)
                .append("priorityHighest", priorityHighest)
                .append("priorityHighestLabel", priorityHighestLabel)
                .append("plannedCompletionDate", plannedCompletionDate)
                .append("enteredDate", enteredDate)
                .append("enteredBy", enteredBy)
                .append("owner", owner)
                .append("assignedTo", assignedTo)
                .append("teamID", teamID)
                .append("teamName", teamName)
                .append("assignmentsCount", assignmentsCount)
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
     * Creates one event up front and writes straight into its private fields, which a nested class
     * may access. Each setter returns this so calls chain, as in new
     * Builder().setId(x).setPriority(2).build(). Setting a field twice keeps the last value, and
     * no setter checks its argument.
     */
    public static class Builder implements GeneralBuilder {
        private IssueAssignEvent event;

        /**
         * IssueAssignEvent declares no constructor, so this uses the implicit public no-argument
         * one. Other code can call that constructor directly too, which leaves every field at its
         * default.
         */
        public Builder() {
            event = new IssueAssignEvent();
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

        public Builder setTypeLabel(String typeLabel) {
            event.typeLabel = typeLabel;
            return this;
        }

        public Builder setStatusLabel(String statusLabel) {
            event.statusLabel = statusLabel;
            return this;
        }

        public Builder setHelpDesk(boolean helpDesk) {
            event.isHelpDesk = helpDesk;
            return this;
        }

        public Builder setQueueSetupNone(boolean queueSetupNone) {
            event.isQueueSetupNone = queueSetupNone;
            return this;
        }

        public Builder setReferenceNumber(int referenceNumber) {
            event.referenceNumber = referenceNumber;
            return this;
        }

        public Builder setDescription(String description) {
            event.description = description;
            return this;
        }

        public Builder setEnteredBy(EventUser enteredBy) {
            event.enteredBy = enteredBy;
            return this;
        }

        public Builder setOwner(EventUser owner) {
            event.owner = owner;
            return this;
        }

        public Builder setAssignedTo(EventUser assignedTo) {
            event.assignedTo = assignedTo;
            return this;
        }

        public Builder setTeamID(String teamID) {
            event.teamID = teamID;
            return this;
        }

        public Builder setTeamName(String teamName) {
            event.teamName = teamName;
            return this;
        }

        public Builder setAssignmentsCount(int assignmentsCount) {
            event.assignmentsCount = assignmentsCount;
            return this;
        }

        public Builder setPriority(int priority) {
            event.priority = priority;
            return this;
        }

        public Builder setPriorityLabel(String priorityLabel) {
            event.priorityLabel = priorityLabel;
            return this;
        }

        public Builder setPriorityHigh(Integer priorityHigh) {
            event.priorityHigh = priorityHigh;
            return this;
        }

        public Builder setPriorityHighLabel(String priorityHighLabel) {
            event.priorityHighLabel = priorityHighLabel;
            return this;
        }

        public Builder setPriorityHighest(Integer priorityHighest) {
            event.priorityHighest = priorityHighest;
            return this;
        }

        public Builder setPriorityHighestLabel(String priorityHighestLabel) {
            event.priorityHighestLabel = priorityHighestLabel;
            return this;
        }

        public Builder setEnteredDate(Long enteredDate) {
            event.enteredDate = enteredDate;
            return this;
        }

        public Builder setPlannedCompletionDate(Long plannedCompletionDate) {
            event.plannedCompletionDate = plannedCompletionDate;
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

        /**
         * Writes the inherited customerId field, not one declared in this class, so the superclass
         * owns its storage.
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
         * Returns the Builder's single instance itself rather than a new one. A second build()
         * yields the same object, and any setter called afterwards changes an event already handed
         * out, so use a fresh Builder for each event.
         */
        public IssueAssignEvent build() {
            return event;
        }
    }
}
