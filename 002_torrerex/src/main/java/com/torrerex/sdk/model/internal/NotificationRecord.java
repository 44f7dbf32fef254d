/*
 * Holds one notification record as a plain data object: an identity, read-only permissions,
 * formulas and metadata, three AtDate timestamps, a recipients string, and a set of ID strings,
 * most paired with a field holding the referenced object. Each accessor reads or writes only its
 * own field, so no method validates input or keeps a pair in step. Every ID string and object
 * reference starts as null and stays null until its setter runs. getObjCode returns the class
 * constant whatever state the instance is in.
 */
package com.torrerex.sdk.model.internal;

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
public class NotificationRecord extends AbstractAPIObject {
    /** This is the API code for NotificationRecord */
    public static final String OBJCODE = "TMNR";

    /**
     * Read and written through the getID and setID overrides; it is null on a new instance, and
     * setID accepts null or any string without checks.
     */
    private String ID;

    /**
     * This field and the two after it are marked read-only and have getters but no setters in this
     * class, so no method here assigns them and they read as null unless filled by some other
     * means.
     */
    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String customerID;

    /**
     * The three AtDate fields (email sent, entry, scheduled) are independent; no method orders or
     * compares them, so a scheduled date earlier than the entry date is stored as given.
     */
    private AtDate emailSentDate;

    private AtDate entryDate;

    @NotGroupable
    private String masterTaskID;

    /**
     * Together with notificationObjID below, this names an object by code and ID; unlike the other
     * IDs, this pair has no object-reference field, and the two strings are set separately, so one
     * can be set without the other.
     */
    @NotGroupable
    private String notificationObjCode;

    @NotGroupable
    private String notificationObjID;

    @NotGroupable
    private String opTaskID;

    @NotGroupable
    private String projectID;

    /**
     * Recipients are held as a single string; the class neither splits nor checks its contents, so
     * an empty or malformed value is stored unchanged.
     */
    @NotGroupable
    private String recipients;

    private AtDate scheduledDate;

    @NotGroupable
    private String taskID;

    @NotGroupable
    private String templateID;

    @NotGroupable
    private String templateTaskID;

    @NotGroupable
    private String timedNotificationID;

    @NotGroupable
    private String timesheetID;

    @NotGroupable
    private String timesheetProfileID;

    /**
     * Each object reference from here on mirrors one of the ID strings above, such as customer
     * with customerID, but no setter copies an ID across, so the reference and the ID string can
     * disagree.
     */
    private Customer customer;

    private MasterTask masterTask;

    private OpTask opTask;

    private Project project;

    private Task task;

    private Template template;

    private TemplateTask templateTask;

    private TimedNotification timedNotification;

    private Timesheet timesheet;

    private TimesheetProfile timesheetProfile;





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

    public AtDate getEmailSentDate() {
        return emailSentDate;
    }

    public void setEmailSentDate(AtDate emailSentDate) {
        this.emailSentDate = emailSentDate;
    }

    public AtDate getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(AtDate entryDate) {
        this.entryDate = entryDate;
    }

    public String getMasterTaskID() {
        return masterTaskID;
    }

    public void setMasterTaskID(String masterTaskID) {
        this.masterTaskID = masterTaskID;
    }

    public String getNotificationObjCode() {
        return notificationObjCode;
    }

    public void setNotificationObjCode(String notificationObjCode) {
        this.notificationObjCode = notificationObjCode;
    }

    public String getNotificationObjID() {
        return notificationObjID;
    }

    public void setNotificationObjID(String notificationObjID) {
        this.notificationObjID = notificationObjID;
    }

    public String getOpTaskID() {
        return opTaskID;
    }

    public void setOpTaskID(String opTaskID) {
        this.opTaskID = opTaskID;
    }

    public String getProjectID() {
        return projectID;
    }

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public AtDate getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(AtDate scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getTemplateID() {
        return templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    public String getTemplateTaskID() {
        return templateTaskID;
    }

    public void setTemplateTaskID(String templateTaskID) {
        this.templateTaskID = templateTaskID;
    }

    public String getTimedNotificationID() {
        return timedNotificationID;
    }

    public void setTimedNotificationID(String timedNotificationID) {
        this.timedNotificationID = timedNotificationID;
    }

    public String getTimesheetID() {
        return timesheetID;
    }

    public void setTimesheetID(String timesheetID) {
        this.timesheetID = timesheetID;
    }

    public String getTimesheetProfileID() {
        return timesheetProfileID;
    }

    public void setTimesheetProfileID(String timesheetProfileID) {
        this.timesheetProfileID = timesheetProfileID;
    }

    /**
     * Returns the stored reference itself, or null if none was set, so changes made to the
     * returned object are seen by later callers of this getter.
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Stores the reference without a null check and without touching customerID; code that needs
     * both in step must call both setters.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public MasterTask getMasterTask() {
        return masterTask;
    }

    public void setMasterTask(MasterTask masterTask) {
        this.masterTask = masterTask;
    }

    public OpTask getOpTask() {
        return opTask;
    }

    public void setOpTask(OpTask opTask) {
        this.opTask = opTask;
    }

    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public TemplateTask getTemplateTask() {
        return templateTask;
    }

    public void setTemplateTask(TemplateTask templateTask) {
        this.templateTask = templateTask;
    }

    public TimedNotification getTimedNotification() {
        return timedNotification;
    }

    public void setTimedNotification(TimedNotification timedNotification) {
        this.timedNotification = timedNotification;
    }

    public Timesheet getTimesheet() {
        return timesheet;
    }

    public void setTimesheet(Timesheet timesheet) {
        this.timesheet = timesheet;
    }

    public TimesheetProfile getTimesheetProfile() {
        return timesheetProfile;
    }

    public void setTimesheetProfile(TimesheetProfile timesheetProfile) {
        this.timesheetProfile = timesheetProfile;
    }

}
