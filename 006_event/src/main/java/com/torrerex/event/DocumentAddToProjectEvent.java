/*
 * Holds the data of a document-added-to-project event: the inherited document and customer fields,
 * plus a privacy flag and project details (ID, reference number, name, status, owner, sponsor,
 * team). Instances are made only through the nested Builder, whose setters write straight into one
 * event object it creates up front, and build then hands that object out. Once built, the event
 * offers getters only, reports a fixed event type string that Jackson skips when serializing, and
 * renders its fields through ToStringBuilder.
 */
package com.torrerex.event;

import com.torrerex.event.internal.DocumentEvent;
import com.torrerex.event.internal.EventUser;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.codehaus.jackson.annotate.JsonIgnore;

public class DocumentAddToProjectEvent extends DocumentEvent {
    /**
     * Constant for every instance and never set by Builder.
     */
    private final String eventType = "document.add.to.project";

    /**
     * Private, so other classes cannot construct this directly, while the nested Builder still
     * can.
     */
    private DocumentAddToProjectEvent() { }

    /**
     * Defaults to false, as projectReferenceNumber defaults to 0, when Builder never sets them.
     */
    private boolean markedPrivate;
    private String projectID;
    private int projectReferenceNumber;
    private String projectName;
    protected String projectStatus;
    private EventUser projectOwner;
    private EventUser projectSponsor;
    /**
     * Kept as the exact list handed to setProjectTeam and returned as is by getProjectTeam, so
     * changes any holder makes to that list show up here.
     */
    private List<EventUser> projectTeam;

    public boolean isMarkedPrivate() {
        return markedPrivate;
    }

    public String getProjectID() {
        return projectID;
    }

    public int getProjectReferenceNumber() {
        return projectReferenceNumber;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectStatus() {
        return projectStatus;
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

    /**
     * Jackson's JsonIgnore leaves the type out of serialized JSON, though Java callers can still
     * read it here.
     */
    @JsonIgnore
    @Override
    public String getEventType() {
        return eventType;
    }

    @Override
    public String toString() {
        // Keys follow field names except markedPrivate, printed as isPrivate, and inherited
        // protected fields are read directly.
        return new ToStringBuilder(this)
            .append("id", id)
            .append("name", name)
            .append("description", description)
            .append("objCode", objCode)
            .append("isPrivate", markedPrivate)
            .append("currentVersionID", currentVersionID)
            .append("currentVersionExtension", currentVersionExtension)
            .append("currentVersionExtension", currentVersionExtension)
            .append("txnUserID", txnUserID)
            .append("externalURL", externalURL)
            .append("customerId", customerId)
            .append("customerLocale", customerLocale)
            .append("customerTimeZone", customerTimeZone)
            .append("projectID", projectID)
            .append("projectReferenceNumber", projectReferenceNumber)
            .append("projectName", projectName)
            .append("projectStatus", projectStatus)
            .append("projectOwner", projectOwner)
            .append("projectSponsor", projectSponsor)
            .append("projectTeam", projectTeam)
            .toString();
    }

    /**
     * Each Builder owns one event from its creation, and its setters mutate that event in place
     * and return this for chaining.
     */
    public static class Builder implements GeneralBuilder {
        /**
         * Created eagerly, so build returns this same object on every call and any setter used
         * after build also changes events already handed out.
         */
        private DocumentAddToProjectEvent event = new DocumentAddToProjectEvent();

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

        public Builder setCustomerLocale(Locale locale) {
            event.customerLocale = locale;
            return this;
        }

        public Builder setCustomerTimeZone(TimeZone timeZone) {
            event.customerTimeZone = timeZone;
            return this;
        }

        public Builder setMarkedPrivate(boolean markedPrivate) {
            event.markedPrivate = markedPrivate;
            return this;
        }

        public Builder setProjectID(String projectID) {
            event.projectID = projectID;
            return this;
        }

        /**
         * Primitive int, so skipping this call leaves 0 rather than null.
         */
        public Builder setProjectReferenceNumber(int projectReferenceNumber) {
            event.projectReferenceNumber = projectReferenceNumber;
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

        public Builder setProjectOwner(EventUser projectOwner) {
            event.projectOwner = projectOwner;
            return this;
        }

        public Builder setProjectSponsor(EventUser projectSponsor) {
            event.projectSponsor = projectSponsor;
            return this;
        }

        /**
         * Stores the reference without copying, and a null is accepted and later returned by
         * getProjectTeam.
         */
        public Builder setProjectTeam(List<EventUser> projectTeam) {
            event.projectTeam = projectTeam;
            return this;
        }

        @Override
        public DocumentAddToProjectEvent build() {
            // No check that any field was set, so unset strings, users and the team stay null.
            return event;
        }
    }
}
