package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.DurationUnit;
import com.torrerex.sdk.enums.internal.NotificationCriteria;
import com.torrerex.sdk.enums.internal.NotificationDateField;
import com.torrerex.sdk.enums.internal.NotificationRecipient;
import com.torrerex.sdk.enums.internal.NotificationTiming;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * Title: TimedNotification
 * Version: INTERNAL
 * Description: configuration for notification timer
 */
@Version(API.Version.INTERNAL)
public class TimedNotification extends AbstractAPIObject implements Reportable {
    /**
     * getObjCode returns this constant, so it is the only place this type's code is defined and
     * the two always agree.
     */
    public static final String OBJCODE="TMNOT";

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
    private NotificationCriteria criteria;     //The notification criteria - what people in a workframe that the notification will be sent to(NotificationCriteria)
    @NotGroupable
    private String customerID;     //The ID of the customer account this record is associated to. (String (32))
    private NotificationDateField dateField;     //The date field on the workframe that should be used to trigger the notification (NotificationDateField)
    @NotGroupable
    private String description;     //A description of the notification (String (255))
    /**
     * This holds a count of minutes. For example, two days is 2 × 24 × 60 = 2880. An int covers
     * about 4,085 years of minutes, so overflow is no practical limit. A fresh object reports 0
     * and has no separate "not set" marker.
     */
    private int durationMinutes;     //the duration amount used to measure before/after/from offset amount in minutes. (int)
    @NotGroupable
    private DurationUnit durationUnit;     //The unit of time to be used for the duration (DurationUnit)
    /**
     * emailTemplateID and emailTemplate are held separately, and neither setter touches the other.
     * Set both together when changing the template.
     */
    @NotGroupable
    private String emailTemplateID;     //The ID of the email template used for this notification (String (32))
    /**
     * The validators make the name required and limit it to 255 characters. setName itself stores
     * any value, including null, without checking.
     */
    @FieldValidators({@Validator(rule= ValidationRule.REQUIRED),@Validator(rule= ValidationRule.MAX_LENGTH,param = 255)})
    private String name;     //The name of the notification (String (255))
    @NotGroupable
    private NotificationRecipient[] recipients;     //The users that should receive email notifications that are not members of a workframe (NotificationRecipient[])
    /**
     * This is stored as plain text. Nothing here checks it against the object codes it names.
     */
    private String timedNotObjCode;     //The timed notification object CODE - to indicate if this notification is for task/issue/document (String (255))
    private NotificationTiming timing;     //Options for when to send an email (NotificationTiming)
    private Customer customer;     //the customer account (Customer)
    private EmailTemplate emailTemplate;     //The email template associated with this notification (Email Template)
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

    public NotificationCriteria getCriteria() {
        return criteria;
    }

    public void setCriteria(NotificationCriteria criteria) {
        this.criteria = criteria;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public NotificationDateField getDateField() {
        return dateField;
    }

    public void setDateField(NotificationDateField dateField) {
        this.dateField = dateField;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public void setDurationMinutes(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public DurationUnit getDurationUnit() {
        return durationUnit;
    }

    public void setDurationUnit(DurationUnit durationUnit) {
        this.durationUnit = durationUnit;
    }

    public String getEmailTemplateID() {
        return emailTemplateID;
    }

    public void setEmailTemplateID(String emailTemplateID) {
        this.emailTemplateID = emailTemplateID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This returns the stored array itself, not a copy, so changes to its elements show up in this
     * object. setRecipients keeps the caller's array in the same way. The value is null until set.
     */
    public NotificationRecipient[] getRecipients() {
        return recipients;
    }

    public void setRecipients(NotificationRecipient[] recipients) {
        this.recipients = recipients;
    }

    public String getTimedNotObjCode() {
        return timedNotObjCode;
    }

    public void setTimedNotObjCode(String timedNotObjCode) {
        this.timedNotObjCode = timedNotObjCode;
    }

    public NotificationTiming getTiming() {
        return timing;
    }

    public void setTiming(NotificationTiming timing) {
        this.timing = timing;
    }

    /**
     * The display name is derived from name on every call. It has no field of its own and is null
     * until a name is set.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return getName();
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public EmailTemplate getEmailTemplate() {
        return emailTemplate;
    }

    public void setEmailTemplate(EmailTemplate emailTemplate) {
        this.emailTemplate = emailTemplate;
    }
//endregion

}
