/*
 * Holds an internal API object whose object code is always "GROUP". It stores a name, a
 * description, a default user interface, an external reference ID and an entry date, plus links to
 * a customer and to the entering user, kept both as ID strings and as objects. Validation limits
 * are only declared through FieldValidators: name is required with at most 200 characters, and
 * description allows at most 512. The setters themselves check nothing.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.UserInterface;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)public class Group extends AbstractAPIObject implements Reportable {
    public static final String OBJCODE = "GROUP";
    private String ID;
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * Stored apart from the customer object, and neither setter updates the other, so the two can
     * disagree.
     */
    @NotGroupable
    private String customerID;
    private UserInterface defaultInterface;
    /**
     * The 512-character limit lives only in the annotation, so setDescription stores text of any
     * length.
     */
    @FieldValidators(@Validator(rule = ValidationRule.MAX_LENGTH, param = 512))
    private String description;
    /**
     * Kept separately from the enteredBy object, and no setter keeps the two in step.
     */
    @NotGroupable
    private String enteredByID;
    private AtDate entryDate;
    private String extRefID;
    /**
     * The name is declared required and at most 200 characters long. setName still accepts null or
     * longer text, and getDisplayName returns whatever is stored.
     */
    @FieldValidators({@Validator(rule = ValidationRule.REQUIRED), @Validator(rule = ValidationRule.MAX_LENGTH, param = 200)})
    private String name;

    private Customer customer;
    private User enteredBy;

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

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

    public UserInterface getDefaultInterface() {
        return defaultInterface;
    }

    public void setDefaultInterface(UserInterface defaultInterface) {
        this.defaultInterface = defaultInterface;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getExtRefID() {
        return extRefID;
    }

    public void setExtRefID(String extRefID) {
        this.extRefID = extRefID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Delegates to getName, so the display name is null until a name is set.
     */
    @ReadOnly
    @Override
    public String getDisplayName() {
        return getName();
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
