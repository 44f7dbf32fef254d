package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.TimesheetStatus;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * Title: Timesheet
 * Version: INTERNAL
 * Description: Timesheet
 */
@Version(API.Version.INTERNAL)
public class Timesheet extends AbstractAPIObject implements Reportable {
    /**
     * getObjCode returns this constant, so it is the only place this type's code is defined and
     * the two always agree.
     */
    public static final String OBJCODE="TSHET";

    @Override
    public String getObjCode() {
        return OBJCODE;
    }

//region fields
    private String ID;     //The unique system identifier (String (32)
    @ReadOnly
    private Permissions permissions;     //The permissions map. This is the field name -> boolean for READ, EDIT, or DELETE permissions for the current user. (Permission Map
    @ReadOnly
    private Map<String, Object> formulas;     //formulas (Map of Formula outputs
    @ReadOnly
    private ObjectMetaData metadata;     //The meta data for this object (Object Meta Data
    /**
     * Each ID field here is stored separately from its matching object: approverID and approver,
     * userID and user, lastNoteID and lastNote, lastUpdatedByID and lastUpdatedBy,
     * timesheetProfileID and timesheetProfile. No setter updates its partner, so change both
     * together.
     */
    @NotGroupable
    private String approverID;     //The ID of the manager that approves this timesheet (String (32))
    /**
     * This single string is independent of the approvers list. Setting either one leaves the other
     * unchanged.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String approversListString;     //list of the users that can approve this timesheet (String (0))

    /**
     * The array is kept and returned by reference, not copied. It is null until set.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String[] availableActions;     //list of actions available for the objcode (String[] (0))

    @NotGroupable
    private String customerID;     //The ID of the customer account this record is associated to. (String (32))
    /**
     * TimedNotification and TimesheetProfile compute their display name from name. This one is a
     * stored field with its own setter, so it holds whatever was last assigned.
     */
    @ReadOnly
    @Dynamic
    @NotGroupable
    private String displayName;     //A field that defines the displayed name of an object For example, Tasks use the Name field so the Display Name would be equivalent to Name. Conversely, Timesheets do not have a name field. In this case there is a 'Display Name' field which is equivalent to "Manager Name - Owner Name - Timesheet Dates" via a Formula Field. (String (1024))

    /**
     * setEndDate and setStartDate store the AtDate exactly as given and do not clear the time
     * part. Any reduction to a date-only value must happen before the call.
     */
    @NoTime
    private AtDate endDate;     //The end date of the timesheet. Only the date portion is utilized - always set to 12:00:00 AM (AtDate)
    private String extRefID;     //user defined external reference id for the timesheet (String (64))
    /**
     * hasNotes is independent of lastNoteID and lastNote. Setting a note does not change this
     * flag.
     */
    private boolean hasNotes;     //Boolean indicating if a note has been added or not (boolean)
    /**
     * hoursDuration, overtimeHours, regularHours and totalHours all start at negative infinity, so
     * a total that was never set differs from a real 0.0. Adding them without checking keeps the
     * marker. For example, -∞ + 8.0 is still -∞.
     */
    @ReadOnly
    @Dynamic
    @NotGroupable
    private double hoursDuration = Double.NEGATIVE_INFINITY;     //The (regular + overtime) hours in this timesheet (double)
    /**
     * This defaults to false, so a fresh object reports the timesheet as not editable until the
     * value is set.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private boolean isEditable;     //Calculated field which denotes if a timesheet can be modified (boolean)
    @NotGroupable
    private String lastNoteID;     //The ID of the last note on the parent object (String (32))
    private AtDate lastUpdateDate;     //	A timestamp updated whenever the user updates/edits the timesheet (AtDate)
    @NotGroupable
    private String lastUpdatedByID;     //The ID of the last user to update/edit the timesheet object (String (32))
    private double overtimeHours = Double.NEGATIVE_INFINITY;     //the total number of overtime hours (double)
    private double regularHours = Double.NEGATIVE_INFINITY;     //the total number of non-overtime hours (double)
    @NoTime
    private AtDate startDate;     //The starting date of the timesheet. Only the date portion is utilized - always set to 12:00:00 AM (AtDate)
    private TimesheetStatus status;     //The status (TimesheetStatus)
    @NotGroupable
    private String timesheetProfileID;     //the ID of the timesheet profile that is associated with the timesheet (String (32))
    private double totalHours = Double.NEGATIVE_INFINITY;     //the total number of hours (double)
    @NotGroupable
    private String userID;     //The ID of the user whose timesheet this is (String (32))
    private User approver;     //The user of the manager that approves this timesheet (User)
    private Customer customer;     //the customer account (Customer)
    private Note lastNote;     //The data of the last note on the parent object (Note)
    private User lastUpdatedBy;     //The user that updated the timesheet (User)
    private TimesheetProfile timesheetProfile;     //The CREX that manages this timesheet (Timesheet Profile)
    private User user;     //The user whose timesheet this is (User)
    /**
     * These lists are null on a fresh object, not empty, and the setters keep the caller's list by
     * reference. Check for null before iterating, for example over getHours().
     */
    private List<User> approvers;     //The list of users that can approve this timesheet (Users )
    private List<AwaitingApproval> awaitingApprovals;     //The awaitingApprovals for the given timesheet (AwaitingApprovals )
    private List<Hour> hours;     //The hours associated with this Timesheet (Hours )
    private List<NotificationRecord> notificationRecords;     //Notification records associated with this timesheet (Notification Records )
//endregion

//region internal getters/setters (Don't override)

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }


    /**
     * This class only reads permissions, formulas and metadata. It exposes getters, never assigns
     * the fields, and they are marked read-only.
     */
    @Override
    public Permissions getPermissions() {
        return permissions;
    }


    public Map<String, Object> getFormulas() {
        return formulas;
    }


    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    public String getApproverID() {
        return approverID;
    }

    public void setApproverID(String approverID) {
        this.approverID = approverID;
    }

    public String getApproversListString() {
        return approversListString;
    }

    public void setApproversListString(String approversListString) {
        this.approversListString = approversListString;
    }

    public String[] getAvailableActions() {
        return availableActions;
    }

    public void setAvailableActions(String[] availableActions) {
        this.availableActions = availableActions;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public AtDate getEndDate() {
        return endDate;
    }

    public void setEndDate(AtDate endDate) {
        this.endDate = endDate;
    }

    public String getExtRefID() {
        return extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    public boolean getHasNotes() {
        return hasNotes;
    }

    public void setHasNotes(boolean hasNotes) {
        this.hasNotes = hasNotes;
    }

    public double getHoursDuration() {
        return hoursDuration;
    }

    public void setHoursDuration(double hoursDuration) {
        this.hoursDuration = hoursDuration;
    }

    public boolean getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public String getLastNoteID() {
        return lastNoteID;
    }

    public void setLastNoteID(String lastNoteID) {
        this.lastNoteID = lastNoteID;
    }

    public AtDate getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(AtDate lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getLastUpdatedByID() {
        return lastUpdatedByID;
    }

    public void setLastUpdatedByID(String lastUpdatedByID) {
        this.lastUpdatedByID = lastUpdatedByID;
    }

    public double getOvertimeHours() {
        return overtimeHours;
    }

    public void setOvertimeHours(double overtimeHours) {
        this.overtimeHours = overtimeHours;
    }

    public double getRegularHours() {
        return regularHours;
    }

    public void setRegularHours(double regularHours) {
        this.regularHours = regularHours;
    }

    public AtDate getStartDate() {
        return startDate;
    }

    public void setStartDate(AtDate startDate) {
        this.startDate = startDate;
    }

    public TimesheetStatus getStatus() {
        return status;
    }

    public void setStatus(TimesheetStatus status) {
        this.status = status;
    }

    public String getTimesheetProfileID() {
        return timesheetProfileID;
    }

    public void setTimesheetProfileID(String timesheetProfileID) {
        this.timesheetProfileID = timesheetProfileID;
    }

    public double getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(double totalHours) {
        this.totalHours = totalHours;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public User getApprover() {
        return approver;
    }

    public void setApprover(User approver) {
        this.approver = approver;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Note getLastNote() {
        return lastNote;
    }

    public void setLastNote(Note lastNote) {
        this.lastNote = lastNote;
    }

    public User getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public TimesheetProfile getTimesheetProfile() {
        return timesheetProfile;
    }

    public void setTimesheetProfile(TimesheetProfile timesheetProfile) {
        this.timesheetProfile = timesheetProfile;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<User> getApprovers() {
        return approvers;
    }

    public void setApprovers(List<User> approvers) {
        this.approvers = approvers;
    }

    public List<AwaitingApproval> getAwaitingApprovals() {
        return awaitingApprovals;
    }

    public void setAwaitingApprovals(List<AwaitingApproval> awaitingApprovals) {
        this.awaitingApprovals = awaitingApprovals;
    }

    public List<Hour> getHours() {
        return hours;
    }

    public void setHours(List<Hour> hours) {
        this.hours = hours;
    }

    public List<NotificationRecord> getNotificationRecords() {
        return notificationRecords;
    }

    public void setNotificationRecords(List<NotificationRecord> notificationRecords) {
        this.notificationRecords = notificationRecords;
    }
//endregion

}
