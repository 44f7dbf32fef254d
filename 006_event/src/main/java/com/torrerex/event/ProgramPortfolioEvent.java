/*
 * Describes a project being added to a program or portfolio. It holds the EventProgramPortfolio
 * target, a snapshot of project fields (ID, object code, name, reference number, last update,
 * creator) and customer context. Because the constructor is private, the nested Builder is the
 * only way to create one. The Builder fills a single instance field by field and returns that
 * instance from build. toString lists the fields through Commons Lang ToStringBuilder.
 */
package com.torrerex.event;

import com.torrerex.event.internal.EventProgramPortfolio;
import com.torrerex.event.internal.EventUser;

import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Event raised when a project is added to a program or portfolio; references an EventProgramPortfolio.
 *
 * @see com.torrerex.event.internal.EventProgramPortfolio
 */
public class ProgramPortfolioEvent extends AbstractApplicationEvent {
    /**
     * Set by the initialiser on each construction and never changed: it is final and the Builder
     * has no setter for it.
     */
    private final String eventType = "project.add.to.program.portfolio";

    // EventProgramPortfolio
    private EventProgramPortfolio eventObject;

    // project Info
    private String projectID;
    private String projectObjCode;
    private String projectName;
    /**
     * Primitive, so it reads 0 when the Builder never sets it, whereas projectLastUpdateDate below
     * stays null.
     */
    private int projectReferenceNumber;
    private Long projectLastUpdateDate;
    private EventUser projectEnteredBy;

    // other
    protected String txnUserID;
    protected String externalURL;
    protected Locale customerLocale;
    protected TimeZone customerTimeZone;

    /**
     * Instances are created through ProgramPortfolioEvent.Builder.
     */
    private ProgramPortfolioEvent() {
    }

    /**
     * Returns the fixed "project.add.to.program.portfolio" string; no setter can alter it.
     */
    @Override
    public String getEventType() {
        return eventType;
    }

    public EventProgramPortfolio getEventObject() {
        return eventObject;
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

    public int getProjectReferenceNumber() {
        return projectReferenceNumber;
    }

    public Long getProjectLastUpdateDate() {
        return projectLastUpdateDate;
    }

    public EventUser getProjectEnteredBy() {
        return projectEnteredBy;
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
     * customerId is the field inherited from AbstractApplicationEvent. ToStringBuilder's default
     * style prints null object fields as <null>, and the int reference number always prints as a
     * number.
     */
    @Override
    public String toString() {
        ToStringBuilder toStringBuilder = new ToStringBuilder(this)
                .append("eventObject", eventObject)
                .append("projectID", projectID)
                .append("projectObjCode", projectObjCode)
                .append("projectName", projectName)
                .append("projectReferenceNumber", projectReferenceNumber)
                .append("projectLastUpdateDate", projectLastUpdateDate)
                .append("projectObjCode", projectObjCode)
                .append("projectEnteredBy", projectEnteredBy)
                .append("projectName", projectName)
                .append("txnUserID", txnUserID)
                .append("externalURL", externalURL)
                .append("customerId", customerId)
                .append("customerLocale", customerLocale)
                .append("customerTimeZone", customerTimeZone);

        return toStringBuilder.toString();
    }

    /**
     * Implements GeneralBuilder, whose build is overridden below. The setters assign straight into
     * the one event made in the constructor and return this.
     */
    public static class Builder implements GeneralBuilder {

        private ProgramPortfolioEvent event;

        /**
         * Calls the private constructor, which only code inside ProgramPortfolioEvent, including
         * this nested class, can reach.
         */
        public Builder() {
            this.event = new ProgramPortfolioEvent();
        }

        public Builder setEventObject(EventProgramPortfolio eventObject) {
            event.eventObject = eventObject;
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

        /**
         * Takes a primitive int, so a null reference number cannot be passed; if this is never
         * called the value stays 0.
         */
        public Builder setProjectReferenceNumber(int projectReferenceNumber) {
            event.projectReferenceNumber = projectReferenceNumber;
            return this;
        }

        /**
         * Accepts null, which leaves the date unset.
         */
        public Builder setProjectLastUpdateDate(Long projectLastUpdateDate) {
            event.projectLastUpdateDate = projectLastUpdateDate;
            return this;
        }

        public Builder setProjectEnteredBy(EventUser projectEnteredBy) {
            event.projectEnteredBy = projectEnteredBy;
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
         * Writes the customerId field inherited from AbstractApplicationEvent; it is the only
         * inherited field this Builder sets.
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
         * Hands out the Builder's instance as it is: no validation and no copy, so later setter
         * calls still change it.
         */
        @Override
        public ProgramPortfolioEvent build() {
            return event;
        }
    }
}
