/*
 * Holds one recurrence rule: start and end dates, a recurrence type, interval and count, a recurOn
 * value and duration settings. It also holds the IDs and embedded copies of the customer,
 * schedule, task and template task it may attach to. Every method only reads or assigns a field,
 * so no occurrence dates are computed here and no field is checked against another. It declares no
 * interfaces of its own, only the AbstractAPIObject base.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.enums.internal.Recurrence;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class RecurrenceRule extends AbstractAPIObject {

    public static final String OBJCODE = "RECR";

    private String ID;

    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String customerID;

    /**
     * durationExpression, durationMinutes and durationUnit are separate fields. Setting one does
     * not update the others.
     */
    @LazyRead
    @Dynamic
    @NotGroupable
    private String durationExpression;

    @NotGroupable
    private int durationMinutes;

    @NotGroupable
    private DurationUnit durationUnit;

    /**
     * endDate and useEndDate are independent: setEndDate does not turn the flag on, and the flag
     * starts false.
     */
    private AtDate endDate;

    /**
     * Stored and returned unchanged as a long, and 0 until set.
     */
    @NotGroupable
    private long recurOn;

    /**
     * recurrenceCount and recurrenceInterval are ints that start at 0. A rule built without
     * calling their setters therefore reports interval 0 and count 0.
     */
    @NotGroupable
    private int recurrenceCount;

    private int recurrenceInterval;

    /**
     * Enum value that is null until set; no default type is chosen.
     */
    private Recurrence recurrenceType;

    @NotGroupable
    private String scheduleID;

    private AtDate startDate;

    /**
     * taskID and templateTaskID are independent fields, so both, either or neither may be set.
     */
    @NotGroupable
    private String taskID;

    @NotGroupable
    private String templateTaskID;

    @NotGroupable
    private boolean useEndDate;

    // Sub-objects:
    private Customer customer;
    /**
     * Embedded records paired with scheduleID, taskID and templateTaskID. Setting one leaves its
     * ID field as it was.
     */
    private Schedule schedule;
    private Task task;
    private TemplateTask templateTask;

    @Override
    public String getID() {
        return this.ID;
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
        return this.permissions;
    }

    public Map<String, Object> getFormulas() {
        return this.formulas;
    }

    @Override
    public ObjectMetaData getMetadata() {
        return this.metadata;
    }

    public String getCustomerID() {
        return this.customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getDurationExpression() {
        return this.durationExpression;
    }

    public void setDurationExpression(String durationExpression) {
        this.durationExpression = durationExpression;
    }

    public int getDurationMinutes() {
        return this.durationMinutes;
    }

    public void setDurationMinutes(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public DurationUnit getDurationUnit() {
        return this.durationUnit;
    }

    public void setDurationUnit(DurationUnit durationUnit) {
        this.durationUnit = durationUnit;
    }

    public AtDate getEndDate() {
        return this.endDate;
    }

    public void setEndDate(AtDate endDate) {
        this.endDate = endDate;
    }

    public long getRecurOn() {
        return this.recurOn;
    }

    public void setRecurOn(long recurOn) {
        this.recurOn = recurOn;
    }

    public int getRecurrenceCount() {
        return this.recurrenceCount;
    }

    public void setRecurrenceCount(int recurrenceCount) {
        this.recurrenceCount = recurrenceCount;
    }

    public int getRecurrenceInterval() {
        return this.recurrenceInterval;
    }

    public void setRecurrenceInterval(int recurrenceInterval) {
        this.recurrenceInterval = recurrenceInterval;
    }

    public Recurrence getRecurrenceType() {
        return this.recurrenceType;
    }

    public void setRecurrenceType(Recurrence recurrenceType) {
        this.recurrenceType = recurrenceType;
    }

    public String getScheduleID() {
        return this.scheduleID;
    }

    public void setScheduleID(String scheduleID) {
        this.scheduleID = scheduleID;
    }

    public AtDate getStartDate() {
        return this.startDate;
    }

    public void setStartDate(AtDate startDate) {
        this.startDate = startDate;
    }

    public String getTaskID() {
        return this.taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getTemplateTaskID() {
        return this.templateTaskID;
    }

    public void setTemplateTaskID(String templateTaskID) {
        this.templateTaskID = templateTaskID;
    }

    /**
     * Uses the get prefix rather than is for a boolean. Returns false until setUseEndDate(true) is
     * called.
     */
    public boolean getUseEndDate() {
        return this.useEndDate;
    }

    public void setUseEndDate(boolean useEndDate) {
        this.useEndDate = useEndDate;
    }

    public Customer getCustomer() {
        return this.customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public Schedule getSchedule() {
        return this.schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public Task getTask() {
        return this.task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public TemplateTask getTemplateTask() {
        return this.templateTask;
    }

    public void setTemplateTask(TemplateTask templateTask) {
        this.templateTask = templateTask;
    }
}
