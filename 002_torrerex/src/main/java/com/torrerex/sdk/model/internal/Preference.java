package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * Plain holder for a preference record. Each accessor reads or writes one field, with no
 * validation or cross-checks.
 */
@Version(API.Version.INTERNAL)
@SuppressWarnings("UnusedDeclaration")//getters and setters may not be used at compile time
public class Preference extends AbstractAPIObject {
    public static final String OBJCODE = "PROSET";

    private String ID;

    /**
     * The read-only fields have getters but no setters in this class.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;


    @NotGroupable
    private String appGlobalID;
    @NotGroupable
    private String customerID;
    /**
     * Raw map kept by reference. The setter stores the caller's map and the getter returns that
     * same instance, so later changes on either side show through.
     */
    @NotGroupable
    private Map value;

    /**
     * These object references are separate from the matching ID fields. Setting one never updates
     * the other, so the caller must keep both in step.
     */
    private AppGlobal appGlobal;
    private Customer customer;

    /**
     * The unique id of the item
     */
    @Override
    public String getID() {
        return ID;
    }

    /**
     * The unique id of the item
     */
    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    @Override
    /**
     * The api code for this type of object
     */
    public String getObjCode() {
        return OBJCODE;
    }

    @Override
    /**
     * The set of permissions that the user making the request has for this object
     */
    public Permissions getPermissions() {
        return permissions;
    }

    /**
     * The calculated values of the formulas defined for this object
     */
    public Map<String, Object> getFormulas() {
        return formulas;
    }

    @Override
    /**
     * Metadata that is useful for interacting with the object
     */
    public ObjectMetaData getMetadata() {
        return metadata;
    }

    /**
     * Points to an AppGlobal object if this is a system level preference
     */
    public String getAppGlobalID(){
        return appGlobalID;
    }

    public void setAppGlobalID(String appGlobalID) {
        this.appGlobalID = appGlobalID;
    }

    /**
     * Points to a Customer object if this is a customer level preference
     */
    public String getCustomerID(){
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * The value of the preference
     */
    public Map getValue(){
        return value;
    }

    public void setValue(Map value) {
        this.value = value;
    }

    /**
     * The app global that this preference points to if this is a system level preference
     */
    public AppGlobal getAppGlobal(){
        return appGlobal;
    }

    public void setAppGlobal(AppGlobal appGlobal) {
        this.appGlobal = appGlobal;
    }

    /**
     * The customer that this preference points to if this is a customer level preference
     */
    public Customer getCustomer(){
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

}
