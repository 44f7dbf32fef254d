/*
 * Holds one scheduled report definition: its name and description, export format and page size, a
 * Recurrence schedule with two int timing fields, and references to the users and portal section
 * involved. Each value is stored and returned as is, and the one derived member, getDisplayName,
 * simply reads name. ID strings such as enteredByID, runAsUserID and portalSectionID are kept
 * beside the matching objects without syncing, and getObjCode returns the fixed constant.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.ExportPageSize;
import com.torrerex.sdk.enums.internal.FileExtension;
import com.torrerex.sdk.enums.internal.Recurrence;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

@Version(API.Version.INTERNAL)
public class ScheduledReport extends AbstractAPIObject {
    
    public static final String OBJCODE = "SCHREP";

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
     * These three fields have getters only and nothing here assigns them, so each returns null on
     * a new report.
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
    private String description;
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    @NotGroupable
    private String enteredByID;
    public String getEnteredByID() {
        return enteredByID;
    }
    public void setEnteredByID(String enteredByID) {
        this.enteredByID = enteredByID;
    }

    /**
     * format, name, pageSize and schedule are the only value fields here, besides ID and the
     * read-only ones, that lack NotGroupable.
     */
    private FileExtension format;
    public FileExtension getFormat() {
        return format;
    }
    public void setFormat(FileExtension format) {
        this.format = format;
    }

    /**
     * A primitive long, so 0 is both the default and a value that can be stored; an unset value
     * cannot be told apart from a recorded 0.
     */
    @NotGroupable
    private long lastRuntimeMilliseconds;
    public long getLastRuntimeMilliseconds() {
        return lastRuntimeMilliseconds;
    }
    public void setLastRuntimeMilliseconds(long lastRuntimeMilliseconds) {
        this.lastRuntimeMilliseconds = lastRuntimeMilliseconds;
    }

    @NotGroupable
    private AtDate lastSentDate;
    public AtDate getLastSentDate() {
        return lastSentDate;
    }
    public void setLastSentDate(AtDate lastSentDate) {
        this.lastSentDate = lastSentDate;
    }

    private String name;
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    private ExportPageSize pageSize;
    public ExportPageSize getPageSize() {
        return pageSize;
    }
    public void setPageSize(ExportPageSize pageSize) {
        this.pageSize = pageSize;
    }

    @NotGroupable
    private String portalSectionID;
    public String getPortalSectionID() {
        return portalSectionID;
    }
    public void setPortalSectionID(String portalSectionID) {
        this.portalSectionID = portalSectionID;
    }

    @NotGroupable
    private String runAsUserID;
    public String getRunAsUserID() {
        return runAsUserID;
    }
    public void setRunAsUserID(String runAsUserID) {
        this.runAsUserID = runAsUserID;
    }

    /**
     * schedTime and scheduleStart are plain ints with no range check and no tie to schedule, and
     * both read 0 until set.
     */
    @NotGroupable
    private int schedTime;
    public int getSchedTime() {
        return schedTime;
    }
    public void setSchedTime(int schedTime) {
        this.schedTime = schedTime;
    }

    private Recurrence schedule;
    public Recurrence getSchedule() {
        return schedule;
    }
    public void setSchedule(Recurrence schedule) {
        this.schedule = schedule;
    }

    @NotGroupable
    private int scheduleStart;
    public int getScheduleStart() {
        return scheduleStart;
    }
    public void setScheduleStart(int scheduleStart) {
        this.scheduleStart = scheduleStart;
    }

    /**
     * Delegates to getName, so the display name follows any later setName call and is null while
     * name is unset.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return getName();
    }

    private Customer customer;
    public Customer getCustomer() {
        return customer;
    }
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * enteredBy and runAsUser are separate User references that may point to the same user or to
     * different ones. Neither setter touches enteredByID or runAsUserID.
     */
    private User enteredBy;
    public User getEnteredBy() {
        return enteredBy;
    }
    public void setEnteredBy(User enteredBy) {
        this.enteredBy = enteredBy;
    }

    private PortalSection portalSection;
    public PortalSection getPortalSection() {
        return portalSection;
    }
    public void setPortalSection(PortalSection portalSection) {
        this.portalSection = portalSection;
    }

    private User runAsUser;
    public User getRunAsUser() {
        return runAsUser;
    }
    public void setRunAsUser(User runAsUser) {
        this.runAsUser = runAsUser;
    }

    /**
     * The getter returns the stored list itself, so changes made through it alter this report.
     * setUsers keeps the caller's list rather than copying it.
     */
    private List<User> users;
    public List<User> getUsers() {
        return users;
    }
    public void setUsers(List<User> users) {
        this.users = users;
    }

}
