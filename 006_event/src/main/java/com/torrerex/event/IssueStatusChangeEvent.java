/*
 * Describes an issue moving from one status to another. It pairs the current status value and
 * label with the previous ones and adds the people and project context around the issue. Only the
 * nested Builder can create it, through the private constructor; its setters fill fields in any
 * order, and build() returns the single event it made. Unset object and boxed fields stay null,
 * the int reference number reads 0 and both boolean flags read false. toString exposes all of
 * this, plus the inherited customerId, for logging.
 */
package com.torrerex.event;

import com.torrerex.event.internal.EventUser;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;

public class IssueStatusChangeEvent extends AbstractApplicationEvent {
    /**
     * Compile-time constant type tag; getEventType returns it and no setter can change it.
     */
    private final String eventType = "issue.status.change";
    private String id;
    private String objCode;
    private String name;
    /**
     * Status is held twice, as value and label, for both the current and the previous state. The
     * setters are independent, so nothing keeps a value matched with its label or makes the
     * previous state differ from the current one.
     */
    private String statusLabel;
    private String statusValue;
    private String previousStatusValue;
    private String previousStatusLabel;
    /**
     * lastUpdateDate is a boxed Long that stays null if unset, while referenceNumber is a
     * primitive int that reads 0 instead.
     */
    private int referenceNumber;
    private Long lastUpdateDate;
    /**
     * Both flags default to false, so false cannot tell an explicit setting from a missing one.
     */
    private boolean isHelpDesk;
    private boolean isQueueSetupNone;
    /**
     * The single owner and assignedTo sit beside the assignees and team lists. Each is set on its
     * own and none is derived from the others, so a consumer must not assume assignedTo appears
     * inside assignees.
     */
    private EventUser owner;
    private EventUser assignedTo;
    private List<EventUser> assignees;
    private List<EventUser> team;
    /**
     * Held as a plain ID string, unlike the EventUser fields, so only the identifier of the last
     * updater travels with the event.
     */
    private String lastUpdatedByID;
    private String projectId;
    private String projectObjCode;
    private String projectStatusValue;
    private String projectName;
    /**
     * The project's people mirror the issue's: a single owner and sponsor plus a team list, all
     * null when the Builder never sets them.
     */
    private EventUser projectOwner;
    private EventUser projectSponsor;
    private List<EventUser> projectTeam;
	protected String txnUserID;
    protected String externalURL;
    protected Locale customerLocale;
    protected TimeZone customerTimeZone;

    /**
     * Private, so instances come only from the nested Builder.
     */
    private IssueStatusChangeEvent() {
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

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public String getPreviousStatusValue() {
        return previousStatusValue;
    }

    public String getPreviousStatusLabel() {
        return previousStatusLabel;
    }

    public int getReferenceNumber() {
        return referenceNumber;
    }

    public Long getLastUpdateDate() {
        return lastUpdateDate;
    }

    public boolean getIsHelpDesk() {
        return isHelpDesk;
    }

    public boolean getIsQueueSetupNone() {
        return isQueueSetupNone;
    }

    public EventUser getOwner() {
        return owner;
    }

    public EventUser getAssignedTo() {
        return assignedTo;
    }

    /**
     * Returns the stored list itself, the same reference given to setAssignees, so changes made
     * through it alter this event. The same holds for getTeam and getProjectTeam.
     */
    public List<EventUser> getAssignees() {
        return assignees;
    }

    public List<EventUser> getTeam() {
        return team;
    }

    public String getLastUpdatedByID() {
        return lastUpdatedByID;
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

    public EventUser getProjectOwner() {
        return projectOwner;
    }

    public EventUser getProjectSponsor() {
        return projectSponsor;
    }

    public List<EventUser> getProjectTeam() {
        return projectTeam;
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
     * Lists the status fields and then the people and project fields, in an order unlike the
     * declarations. It omits eventType and appends the inherited customerId. Lists print through
     * their own toString, and null fields still appear by name.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("id", id)
                .append("objCode", objCode)
                .append("name", name)
                .append("referenceNumber", referenceNumber)
                .append("statusValue", statusValue)
                .append("statusLabel", statusLabel)
                .append("previousStatusValue", previousStatusValue)
                .append("previousStatusLabel", previousStatusLabel)
                .append("lastUpdateDate", lastUpdateDate)
                .append("isHelpDesk", isHelpDesk)
                .append("isQueueSetupNone", isQueueSetupNone)
                .append("owner", owner)
                .append("assignedTo", assignedTo)
                .append("assignees", assignees)
                .append("team", team)
                .append("lastUpdatedByID", lastUpdatedByID)
                .append("projectId", projectId)
                .append("projectObjCode", projectObjCode)
                .append("projectStatusValue", projectStatusValue)
                .append("projectName", projectName)
                .append("projectOwner", projectOwner)
                .append("projectSponsor", projectSponsor)
                .append("projectTeam", projectTeam)
				.append("txnUserID", txnUserID)
                .append("externalURL", externalURL)
				.append("customerId", customerId)
				.append("customerLocale", customerLocale)
                .append("customerTimeZone", customerTimeZone)
                .toString();
    }

    /**
     * Creates the event in its constructor and writes each setter's argument straight into its
     * private fields without checks. Each setter returns this for chaining, and repeating a setter
     * overwrites the earlier value.
     */
    public static class Builder implements GeneralBuilder {
        private IssueStatusChangeEvent event;

        public Builder() {
            this.event = new IssueStatusChangeEvent();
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

        public Builder setStatusLabel(String statusLabel) {
            event.statusLabel = statusLabel;
            return this;
        }

        public Builder setStatusValue(String statusValue) {
            event.statusValue = statusValue;
            return this;
        }

        public Builder setPreviousStatusValue(String previousStatusValue) {
            event.previousStatusValue = previousStatusValue;
            return this;
        }

        public Builder setPreviousStatusLabel(String previousStatusLabel) {
            event.previousStatusLabel = previousStatusLabel;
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

        public Builder setHelpDesk(boolean helpDesk) {
            event.isHelpDesk = helpDesk;
            return this;
        }

        public Builder setQueueSetupNone(boolean queueSetupNone) {
            event.isQueueSetupNone = queueSetupNone;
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

        public Builder setAssignees(List<EventUser> assignees) {
            event.assignees = assignees;
            return this;
        }

        public Builder setTeam(List<EventUser> team) {
            event.team = team;
            return this;
        }

        public Builder setLastUpdatedByID(String lastUpdatedByID) {
            event.lastUpdatedByID = lastUpdatedByID;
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

        public Builder setProjectOwner(EventUser projectOwner) {
            event.projectOwner = projectOwner;
            return this;
        }

        public Builder setProjectSponsor(EventUser projectSponsor) {
            event.projectSponsor = projectSponsor;
            return this;
        }

        public Builder setProjectTeam(List<EventUser> projectTeam) {
            event.projectTeam = projectTeam;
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
         * Writes the customerId field inherited from the superclass, which this class does not
         * declare.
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
         * Returns the one instance the Builder holds, not a copy. Calling setters after build()
         * changes an event already returned, and two build() calls give the same object.
         */
        public IssueStatusChangeEvent build() {
            return event;
        }
    }
}
