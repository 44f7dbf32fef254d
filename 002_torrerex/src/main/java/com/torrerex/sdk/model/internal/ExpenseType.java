/*
 * Holds one expense type as a plain data object whose methods only store or return fields, with
 * getObjCode always returning EXPTYP. Most fields are settable strings. rate is a double that
 * starts at negative infinity. appGlobal and customer sit beside their ID strings without being
 * kept in step with them. getDisplayName reuses the name, so the required name field is also what
 * a display of this type shows.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.common.validate.ValidationRule;
import com.torrerex.common.validate.Validator;
import com.torrerex.sdk.annotations.CurrencyField;
import com.torrerex.sdk.annotations.Dynamic;
import com.torrerex.sdk.annotations.FieldValidators;
import com.torrerex.sdk.annotations.LazyRead;
import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.Reportable;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class ExpenseType extends AbstractAPIObject implements Reportable {
    /**
     * Fixed code returned by getObjCode for every instance.
     */
    public static final String OBJCODE = "EXPTYP";
    
    private String ID;

    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    // Fields
    @NotGroupable
    private String appGlobalID;

    @NotGroupable
    private String customerID;

    @NotGroupable
    private String description;

    @NotGroupable
    private String descriptionKey;

    /**
     * displayPer and displayRateUnit carry the read-only, lazy and dynamic markers but still have
     * public setters that store any string.
     */
    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String displayPer;

    @ReadOnly
    @LazyRead
    @Dynamic
    @NotGroupable
    private String displayRateUnit;

    private String extRefID;

    /**
     * Declared required and at most 255 characters. setName itself stores null or a longer string
     * unchanged, and getDisplayName then returns that same value.
     */
    @FieldValidators({@Validator(rule=ValidationRule.REQUIRED),
            @Validator(rule=ValidationRule.MAX_LENGTH, param=255)})
    private String name;

    @NotGroupable
    private String nameKey;

    @NotGroupable
    private String objID;

    @NotGroupable
    private String objObjCode;

    /**
     * Starts at negative infinity so an unset rate differs from a rate of 0.0; setRate stores any
     * double.
     */
    @NotGroupable
    @CurrencyField
    @FieldValidators(@Validator(rule= ValidationRule.CURRENCY))
    private double rate = Double.NEGATIVE_INFINITY;

    /**
     * The 50-character limit is only declared here; setRateUnit does not check it.
     */
    @NotGroupable
    @FieldValidators(@Validator(rule=ValidationRule.MAX_LENGTH, param=50))
    private String rateUnit;

    private AppGlobal appGlobal;

    private Customer customer;

    public String getID() {
        return ID;
    }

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

    public String getDisplayPer() {
        return displayPer;
    }

    public void setDisplayPer(String displayPer) {
        this.displayPer = displayPer;
    }

    public String getDisplayRateUnit() {
        return displayRateUnit;
    }

    public void setDisplayRateUnit(String displayRateUnit) {
        this.displayRateUnit = displayRateUnit;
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

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public String getRateUnit() {
        return rateUnit;
    }

    public void setRateUnit(String rateUnit) {
        this.rateUnit = rateUnit;
    }

    /**
     * Delegates to getName, so it returns null until setName runs and changes whenever the name
     * does.
     */
    @ReadOnly @Override public String getDisplayName() { return getName(); }

    public AppGlobal getAppGlobal() {
        return appGlobal;
    }

    /**
     * Stores the object only; appGlobalID is left as it was.
     */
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
