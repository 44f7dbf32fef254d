package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.LagType;
import com.torrerex.sdk.enums.internal.PredecessorType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

/**
 * Title: TemplatePredecessor
 * Version: INTERNAL
 * Description: the definition for link between the template tasks/milestones. This is how one template build the initial dependency between the sequential tasks
 */
@Version(API.Version.INTERNAL)
public class TemplatePredecessor extends AbstractAPIObject {
    /**
     * getObjCode returns this constant, so it is the only place this type's code is defined and
     * the two always agree.
     */
    public static final String OBJCODE="TPRED";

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
    @NotGroupable
    private String customerID;     //The ID of the customer account this record is associated to. (String (32))
    /**
     * A fresh object reports false, the same as an explicit false. This field has no separate
     * marker for "not set".
     */
    @NotGroupable
    private boolean isEnforced;     //The flag denoted should be build link or not (boolean)
    /**
     * This field starts at negative infinity rather than 0.0, so an object whose lag was never set
     * can be told apart from one set to zero days. Check for the marker before doing arithmetic,
     * because -∞ + 2.0 is still -∞.
     */
    @NotGroupable
    private double lagDays = Double.NEGATIVE_INFINITY;     //The total length of the lag in days (double)
    @NotGroupable
    private LagType lagType;     //The lag type (LagType)
    @NotGroupable
    private String predecessorID;     //The ID of the predecessor (String (32))
    @NotGroupable
    private PredecessorType predecessorType;     //Start-to-Start, Finish-to-Start, Start-to-Finish, Finish-to-Finish (PredecessorType)
    @NotGroupable
    private String successorID;     //The ID of the successor (String (32))
    private Customer customer;     //the customer account (Customer)
    /**
     * The ID fields and these object references are stored separately, and setting one never
     * updates the other. When changing a link, set both predecessorID and predecessor, and
     * likewise successorID with successor and customerID with customer, so they stay consistent.
     */
    private TemplateTask predecessor;     //The object this task/milestone depends on (Template Task)
    private TemplateTask successor;     //The object that depends on this task/milestone (Template Task)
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

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public boolean getIsEnforced() {
        return isEnforced;
    }

    public void setIsEnforced(boolean isEnforced) {
        this.isEnforced = isEnforced;
    }

    public double getLagDays() {
        return lagDays;
    }

    public void setLagDays(double lagDays) {
        this.lagDays = lagDays;
    }

    public LagType getLagType() {
        return lagType;
    }

    public void setLagType(LagType lagType) {
        this.lagType = lagType;
    }

    public String getPredecessorID() {
        return predecessorID;
    }

    public void setPredecessorID(String predecessorID) {
        this.predecessorID = predecessorID;
    }

    public PredecessorType getPredecessorType() {
        return predecessorType;
    }

    public void setPredecessorType(PredecessorType predecessorType) {
        this.predecessorType = predecessorType;
    }

    public String getSuccessorID() {
        return successorID;
    }

    public void setSuccessorID(String successorID) {
        this.successorID = successorID;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public TemplateTask getPredecessor() {
        return predecessor;
    }

    public void setPredecessor(TemplateTask predecessor) {
        this.predecessor = predecessor;
    }

    public TemplateTask getSuccessor() {
        return successor;
    }

    public void setSuccessor(TemplateTask successor) {
        this.successor = successor;
    }
//endregion

}
