/*
 * Holds one NONWKD record of the internal API as plain getters and setters: a date field plus
 * customer, schedule, user and generic object references. Each ID string is stored apart from its
 * object reference. The caller must therefore keep setCustomerID and setCustomer, setScheduleID
 * and setSchedule, and setUserID and setUser in step.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NoTime;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class NonWorkDay extends AbstractAPIObject {

    public static final String OBJCODE = "NONWKD";

    private String ID;
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String customerID;
    @NotGroupable
    @NoTime
    private AtDate nonWorkDate;
    /**
     * objID and objObjCode are plain strings kept side by side. No method here resolves them to an
     * object or checks one against the other.
     */
    @NotGroupable
    private String objID;
    /**
     * The six-character limit is only declared in this annotation. setObjObjCode accepts a string
     * of any length.
     */
    @NotGroupable
    @FieldValidators({@Validator(rule = ValidationRule.MAX_LENGTH, param = 6)})
    private String objObjCode;
    /**
     * scheduleDay is held by reference, so changing elements of the array returned by
     * getScheduleDay alters this record.
     */
    @NotGroupable
    private String[] scheduleDay;
    @NotGroupable
    private String scheduleID;
    @NotGroupable
    private String userID;

    private Customer customer;
    private Schedule schedule;
    private User user;

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    public String getObjCode() {
        return OBJCODE;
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

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public AtDate getNonWorkDate() {
        return nonWorkDate;
    }

    public void setNonWorkDate(AtDate nonWorkDate) {
        this.nonWorkDate = nonWorkDate;
    }

    public String getObjID() {
        return objID;
    }

    public void setObjID(String objID) {
        this.objID = objID;
    }

    public String getObjObjCode() {
        return objObjCode;
    }

    public void setObjObjCode(String objObjCode) {
        this.objObjCode = objObjCode;
    }

    public String[] getScheduleDay() {
        return scheduleDay;
    }

    public void setScheduleDay(String[] scheduleDay) {
        this.scheduleDay = scheduleDay;
    }

    public String getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(String scheduleID) {
        this.scheduleID = scheduleID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
