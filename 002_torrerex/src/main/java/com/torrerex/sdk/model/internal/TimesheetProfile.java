package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.Recurrence;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.List;
import java.util.Map;

/**
 * Title: TimesheetProfile
 * Version: INTERNAL
 * Description: Timesheet Profile
 */
@Version(API.Version.INTERNAL)
public class TimesheetProfile extends AbstractAPIObject implements Reportable {
    /**
     * getObjCode returns this constant, so it is the only place this type's code is defined and
     * the two always agree.
     */
    public static final String OBJCODE="TSPRO";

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
     * This string is held apart from the int periodStart, and setting either one leaves the other
     * unchanged. The field and its accessors keep the leading capital as written.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String PeriodStartDisplayName;     //displays the day of the week (-1 for editing for example when a timesheet is for annual or quarterly only)
    /**
     * approverID and approver, customerID and customer, and enteredByID and enteredBy are each
     * stored separately. No setter updates its partner, so set both together.
     */
    @NotGroupable
    private String approverID;     //The ID of the manager that approves this timesheet (String (32))
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String approversListString;     //list of the users that can approve this timesheet (String (0))

    @NotGroupable
    private String customerID;     //The ID of the customer account this record is associated to. (String (32))
    @NotGroupable
    private String description;     //A description of the timesheet profile (String (0))
    @NotGroupable
    private AtDate effectiveEndDate;     //The date the timesheet profile stops being effective (AtDate)
    @NoTime
    private AtDate effectiveStartDate;     //The date the timesheet profile takes effect. Only the date portion is utilized (AtDate)
    @NotGroupable
    private String enteredByID;     //The ID of the user who entered the time (String (64))
    /**
     * This defaults to false, so a fresh profile is non-recurring until the value is set.
     */
    private boolean isRecurring;     //Determines if periods should continuously spawn Timesheets (boolean)
    /**
     * This defaults to false, so manager approval is off on a fresh profile until the value is
     * set.
     */
    @NotGroupable
    private boolean managerApproval;     //Allow Timesheet approval if the managers (primary or secondary) can approve (boolean)
    /**
     * The validators make the name required and limit it to 255 characters. setName stores any
     * value without checking, and getDisplayName returns this field.
     */
    @FieldValidators({@Validator(rule= ValidationRule.REQUIRED),@Validator(rule= ValidationRule.MAX_LENGTH,param = 255)})
    private String name;     //The name of the timesheet profile (String (255))
    private Recurrence payPeriodType;     //The frequency of the Pay period used to determine date ranges (Recurrence)
    /**
     * The value is stored as given, and no 1-31 range check runs here. A fresh object reports 0,
     * which lies outside that range.
     */
    @NotGroupable
    private int periodStart;     //The day of the month that the pay period starts on (1-31) (int)
    private User approver;     //The user of the manager that approves this timesheet (User)
    private Customer customer;     //the customer account (Customer)
    private User enteredBy;     //The user who entered the time (User)
    /**
     * These lists are null on a fresh object, not empty, and the setters keep the caller's list by
     * reference rather than copying it.
     */
    private List<User> approvers;     //The list of users that can approve this timesheet (Users )
    private List<HourType> hourTypes;     //The hour types associated the time sheet profile (Hour Types )
    private List<NotificationRecord> notificationRecords;     //Notification records associated with this timesheet profile (Notification Records )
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

    public String getPeriodStartDisplayName() {
        return PeriodStartDisplayName;
    }

    public void setPeriodStartDisplayName(String PeriodStartDisplayName) {
        this.PeriodStartDisplayName = PeriodStartDisplayName;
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

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public AtDate getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public void setEffectiveEndDate(AtDate effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public AtDate getEffectiveStartDate() {
        return effectiveStartDate;
    }

    public void setEffectiveStartDate(AtDate effectiveStartDate) {
        this.effectiveStartDate = effectiveStartDate;
    }

    public String getEnteredByID() {
        return enteredByID;
    }

    public void setEnteredByID(String enteredByID) {
        this.enteredByID = enteredByID;
    }

    public boolean getIsRecurring() {
        return isRecurring;
    }

    public void setIsRecurring(boolean isRecurring) {
        this.isRecurring = isRecurring;
    }

    public boolean getManagerApproval() {
        return managerApproval;
    }

    public void setManagerApproval(boolean managerApproval) {
        this.managerApproval = managerApproval;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Recurrence getPayPeriodType() {
        return payPeriodType;
    }

    public void setPayPeriodType(Recurrence payPeriodType) {
        this.payPeriodType = payPeriodType;
    }

    public int getPeriodStart() {
        return periodStart;
    }

    public void setPeriodStart(int periodStart) {
        this.periodStart = periodStart;
    }

    /**
     * The display name is derived from name on every call, so it is null until a name is set.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return getName();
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

    public User getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(User enteredBy) {
        this.enteredBy = enteredBy;
    }

    public List<User> getApprovers() {
        return approvers;
    }

    public void setApprovers(List<User> approvers) {
        this.approvers = approvers;
    }

    public List<HourType> getHourTypes() {
        return hourTypes;
    }

    public void setHourTypes(List<HourType> hourTypes) {
        this.hourTypes = hourTypes;
    }

    public List<NotificationRecord> getNotificationRecords() {
        return notificationRecords;
    }

    public void setNotificationRecords(List<NotificationRecord> notificationRecords) {
        this.notificationRecords = notificationRecords;
    }
//endregion

}
