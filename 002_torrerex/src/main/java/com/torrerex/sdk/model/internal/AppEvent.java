/*
 * Holds the fields of one application event record as a plain data object, and each field is read
 * and written only through its own getter and setter. The object code is fixed to the OBJCODE
 * constant, and the display name is taken from the name field. Two values appear twice, once as an
 * ID string and once as a linked object: appGlobalID with appGlobal, and customerID with customer.
 * Each setter changes only its own field, so a caller that sets one of a pair must set the other
 * to keep them matching.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.AppEventType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class AppEvent extends AbstractAPIObject {

    /**
     * Returned by getObjCode for every instance; it is five characters long.
     */
    public static final String OBJCODE = "APEVT";

    /**
     * Exposed through the overridden getID and setID; setID stores any value, null included,
     * without checks.
     */
    private String ID;
    /**
     * No setter for permissions, formulas or metadata is declared here, and each getter returns
     * its field as it stands, which is null until assigned.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String,Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private String appGlobalID;
    @NotGroupable
    private String customerID;
    @NotGroupable
    private String description;
    @NotGroupable
    private String descriptionKey;
    /**
     * The annotation declares a maximum length of 6 for this code, so "ABCDEF" fits and "ABCDEFG"
     * does not. The setter itself stores a value of any length.
     */
    @NotGroupable
    @FieldValidators(
        @Validator(rule= ValidationRule.MAX_LENGTH, param=6)
    )
    private String eventObjCode;
    @NotGroupable
    private AppEventType eventType;
    @NotGroupable
    private String name;
    @NotGroupable
    private String nameKey;
    @NotGroupable
    private String objID;
    @NotGroupable
    private String objObjCode;
    /**
     * The query and script expressions are kept as plain strings; nothing in this class parses or
     * checks them.
     */
    @NotGroupable
    private String queryExpression;
    @NotGroupable
    private String scriptExpression;

    /**
     * Linked object for appGlobalID. setAppGlobal does not update appGlobalID, and setAppGlobalID
     * does not clear or replace this reference.
     */
    private AppGlobal appGlobal;
    /**
     * Paired with customerID in the same way, and the two setters are just as independent.
     */
    private Customer customer;

    @Override
    public String getID() {
        return ID;
    }
    @Override
    public void setID(String ID) {
        this.ID = ID;
    }
    /**
     * Ignores instance state and returns the class constant, so any two AppEvent objects report
     * the same code.
     */
    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    @Override
    public Permissions getPermissions() {
        return permissions;
    }

    public Map<String,Object> getFormulas() {
        return formulas;
    }

    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }


    public String getAppGlobalID() {
        return appGlobalID;
    }

    public void setAppGlobalID(String appGlobalID) {
        this.appGlobalID = appGlobalID;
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

    public String getDescriptionKey() {
        return descriptionKey;
    }

    public void setDescriptionKey(String descriptionKey) {
        this.descriptionKey = descriptionKey;
    }

    public String getEventObjCode() {
        return eventObjCode;
    }

    public void setEventObjCode(String eventObjCode) {
        this.eventObjCode = eventObjCode;
    }

    public AppEventType getEventType() {
        return eventType;
    }

    public void setEventType(AppEventType eventType) {
        this.eventType = eventType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameKey() {
        return nameKey;
    }

    public void setNameKey(String nameKey) {
        this.nameKey = nameKey;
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

    public String getQueryExpression() {
        return queryExpression;
    }

    public void setQueryExpression(String queryExpression) {
        this.queryExpression = queryExpression;
    }

    public String getScriptExpression() {
        return scriptExpression;
    }

    public void setScriptExpression(String scriptExpression) {
        this.scriptExpression = scriptExpression;
    }

    /**
     * Delegates to getName, so the display name is null whenever name is unset, and nameKey plays
     * no part in it.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return getName();
    }

    public AppGlobal getAppGlobal() {
        return appGlobal;
    }

    public void setAppGlobal(AppGlobal appGlobal) {
        this.appGlobal = appGlobal;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

}
