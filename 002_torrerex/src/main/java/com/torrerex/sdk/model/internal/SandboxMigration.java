/*
 * Records one sandbox migration: its type, status, customer and user IDs, and four timestamps held
 * as AtDate values. The class stores each value exactly as set and compares nothing, so
 * scheduleDate, startDate, endDate and lastRefreshDate may arrive in any order or be null, and
 * status can disagree with them. customerID and userID are strings kept apart from the Customer
 * and User objects, and getObjCode returns the fixed constant.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.SandboxMigrationStatus;
import com.torrerex.sdk.enums.internal.SandboxType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class SandboxMigration extends AbstractAPIObject {
    
    public static final String OBJCODE = "SNDMG";

    private String ID;
    @Override public String getID() {
        return ID;
    }
    @Override public void setID(String ID) {
        this.ID = ID;
    }

    @Override public String getObjCode() {
        return OBJCODE;
    }

    /**
     * Permissions, formulas and metadata expose getters only. No code here assigns them, so each
     * is null on a newly constructed migration.
     */
    @ReadOnly
    private Permissions permissions;
    @Override
    public Permissions getPermissions() {
        return permissions;
    }

    @ReadOnly
    private Map<String, Object> formulas;
    public Map<String, Object> getFormulas() {
        return formulas;
    }

    @ReadOnly
    private ObjectMetaData metadata;
    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    @NotGroupable
    private String customerID;
    public String getCustomerID() {
        return customerID;
    }
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    @NotGroupable
    private String domain;
    public String getDomain() {
        return domain;
    }
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * No check ties this to startDate, so an end before the start, or an end with no start, is
     * stored as given.
     */
    @NotGroupable
    private AtDate endDate;
    public AtDate getEndDate() {
        return endDate;
    }
    public void setEndDate(AtDate endDate) {
        this.endDate = endDate;
    }

    @NotGroupable
    private AtDate lastRefreshDate;
    public AtDate getLastRefreshDate() {
        return lastRefreshDate;
    }
    public void setLastRefreshDate(AtDate lastRefreshDate) {
        this.lastRefreshDate = lastRefreshDate;
    }

    /**
     * A primitive flag that is false until set, so an unset value cannot be told apart from an
     * explicit false.
     */
    @NotGroupable
    private boolean notified;
    public boolean getNotified() {
        return notified;
    }
    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    @NotGroupable
    private SandboxType sandboxType;
    public SandboxType getSandboxType() {
        return sandboxType;
    }
    public void setSandboxType(SandboxType sandboxType) {
        this.sandboxType = sandboxType;
    }

    @NotGroupable
    private AtDate scheduleDate;
    public AtDate getScheduleDate() {
        return scheduleDate;
    }
    public void setScheduleDate(AtDate scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    @NotGroupable
    private AtDate startDate;
    public AtDate getStartDate() {
        return startDate;
    }
    public void setStartDate(AtDate startDate) {
        this.startDate = startDate;
    }

    /**
     * Set independently of the dates, so a status can change without any timestamp being filled.
     */
    @NotGroupable
    private SandboxMigrationStatus status;
    public SandboxMigrationStatus getStatus() {
        return status;
    }
    public void setStatus(SandboxMigrationStatus status) {
        this.status = status;
    }

    /**
     * Changing this string leaves the user reference below untouched, and setUser does not update
     * it, so both must be set to keep them aligned.
     */
    @NotGroupable
    private String userID;
    public String getUserID() {
        return userID;
    }
    public void setUserID(String userID) {
        this.userID = userID;
    }

    private Customer customer;
    public Customer getCustomer() {
        return customer;
    }
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    private User user;
    public User getUser() {
        return user;
    }
    public void setUser(User user) {
        this.user = user;
    }

}
