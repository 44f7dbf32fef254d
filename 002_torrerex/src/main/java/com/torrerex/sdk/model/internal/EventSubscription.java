/*
 * Records a subscription to one application event as a plain data object that extends
 * AbstractAPIObject. It holds the event type, a notification URL string, a status and entry and
 * update dates. It also links to the customer and the entering user, both by ID and by object. The
 * setters store values as given, with no checks. ID and object pairs are set separately and are
 * not kept in step.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.ApplicationEventType;
import com.torrerex.sdk.enums.internal.EventSubscriptionStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class EventSubscription extends AbstractAPIObject {

    public static final String OBJCODE = "EVTSUB";

    /**
     * Null until setID is called; this class assigns no ID itself.
     */
    private String ID;
    /**
     * permissions, formulas and metadata have no setters here, so they remain null unless assigned
     * outside these accessors.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String,Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;
    @NotGroupable
    private String customerID;
    @NotGroupable
    private String enteredByID;
    @NotGroupable
    private AtDate entryDate;
    /**
     * One event type per subscription, unlike EventHandler, which keeps an array of types.
     */
    @NotGroupable
    private ApplicationEventType eventType;
    @NotGroupable
    private AtDate lastUpdateDate;
    /**
     * Stored as a plain string; nothing here parses or checks it as a URL.
     */
    @NotGroupable
    private String notificationURL;
    @NotGroupable
    private EventSubscriptionStatus status;
    /**
     * customer and enteredBy sit beside customerID and enteredByID and are assigned independently,
     * so a caller must set both sides when they need to match.
     */
    private Customer customer;
    private User enteredBy;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns the fixed OBJCODE whatever the subscription's fields hold.
     */
    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    public Permissions getPermissions() {
        return permissions;
    }

    public Map<String, Object> getFormulas() {
        return formulas;
    }

    public ObjectMetaData getMetadata() {
        return metadata;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getEnteredByID() {
        return enteredByID;
    }

    public void setEnteredByID(String enteredByID) {
        this.enteredByID = enteredByID;
    }

    public AtDate getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(AtDate entryDate) {
        this.entryDate = entryDate;
    }

    public ApplicationEventType getEventType() {
        return eventType;
    }

    public void setEventType(ApplicationEventType eventType) {
        this.eventType = eventType;
    }

    public AtDate getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(AtDate lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getNotificationURL() {
        return notificationURL;
    }

    public void setNotificationURL(String notificationURL) {
        this.notificationURL = notificationURL;
    }

    public EventSubscriptionStatus getStatus() {
        return status;
    }

    public void setStatus(EventSubscriptionStatus status) {
        this.status = status;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public User getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(User enteredBy) {
        this.enteredBy = enteredBy;
    }
}
