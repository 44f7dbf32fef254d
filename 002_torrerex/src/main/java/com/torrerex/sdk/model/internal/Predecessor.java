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
 * Model of a dependency between two tasks, a predecessor and a successor. Fields are stored as
 * given, without checks.
 */
@Version(API.Version.INTERNAL)
public class Predecessor extends AbstractAPIObject {

    /**
     * The ObjectCode of the object.
     */
    public static final String OBJCODE = "PRED";

    private String ID;

    @ReadOnly private Permissions permissions;

    @ReadOnly private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable private String customerID;

    /**
     * isCP and isEnforced start false like any boolean field, so an unset flag reads the same as
     * false.
     */
    @NotGroupable private boolean isCP;

    @NotGroupable private boolean isEnforced;

    /**
     * Starts at negative infinity, not 0, so an unset lag differs from zero lag, and finite
     * negative lags stay ordinary values. Adding 2 to the unset value still gives -Infinity, so
     * check before computing dates with it.
     */
    @NotGroupable private double lagDays = Double.NEGATIVE_INFINITY;

    @NotGroupable private LagType lagType;

    /**
     * predecessorID and successorID are stored separately from the Task fields below, and setting
     * one never updates the other. Nothing here stops both IDs from naming the same task.
     */
    @NotGroupable private String predecessorID;

    @NotGroupable private PredecessorType predecessorType;

    @NotGroupable private String successorID;

    private Customer customer;

    /**
     * Both tasks are held by reference, so changes made to those Task objects elsewhere show up
     * through these getters.
     */
    private Task predecessor;

    private Task successor;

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
        // Constant for all instances, taken from OBJCODE.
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

    /**
     * The customerID of the object.
     * @return The value of customerID
     */
    public String getCustomerID() {
        return customerID;
    }

    /**
     * Setter for customerID.
     * @param customerID The new value of customerID
     */
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    /**
     * The isCP of the object.
     * @return The value of isCP
     */
    public boolean getIsCP() {
        return isCP;
    }

    /**
     * Setter for isCP.
     * @param isCP The new value of isCP
     */
    public void setIsCP(boolean isCP) {
        this.isCP = isCP;
    }

    /**
     * The isEnforced of the object.
     * @return The value of isEnforced
     */
    public boolean getIsEnforced() {
        return isEnforced;
    }

    /**
     * Setter for isEnforced.
     * @param isEnforced The new value of isEnforced
     */
    public void setIsEnforced(boolean isEnforced) {
        this.isEnforced = isEnforced;
    }

    /**
     * The lagDays of the object.
     * @return The value of lagDays
     */
    public double getLagDays() {
        return lagDays;
    }

    /**
     * Setter for lagDays.
     * @param lagDays The new value of lagDays
     */
    public void setLagDays(double lagDays) {
        this.lagDays = lagDays;
    }

    /**
     * The lagType of the object.
     * @return The value of lagType
     */
    public LagType getLagType() {
        return lagType;
    }

    /**
     * Setter for lagType.
     * @param lagType The new value of lagType
     */
    public void setLagType(LagType lagType) {
        this.lagType = lagType;
    }

    /**
     * The predecessorID of the object.
     * @return The value of predecessorID
     */
    public String getPredecessorID() {
        return predecessorID;
    }

    /**
     * Setter for predecessorID.
     * @param predecessorID The new value of predecessorID
     */
    public void setPredecessorID(String predecessorID) {
        this.predecessorID = predecessorID;
    }

    /**
     * The predecessorType of the object.
     * @return The value of predecessorType
     */
    public PredecessorType getPredecessorType() {
        return predecessorType;
    }

    /**
     * Setter for predecessorType.
     * @param predecessorType The new value of predecessorType
     */
    public void setPredecessorType(PredecessorType predecessorType) {
        this.predecessorType = predecessorType;
    }

    /**
     * The successorID of the object.
     * @return The value of successorID
     */
    public String getSuccessorID() {
        return successorID;
    }

    /**
     * Setter for successorID.
     * @param successorID The new value of successorID
     */
    public void setSuccessorID(String successorID) {
        this.successorID = successorID;
    }

    /**
     * The customer of the object.
     * @return The value of customer
     */
    public Customer getCustomer() {
        return customer;
    }

    /**
     * Setter for customer.
     * @param customer The new value of customer
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * The predecessor of the object.
     * @return The value of predecessor
     */
    public Task getPredecessor() {
        return predecessor;
    }

    /**
     * Setter for predecessor.
     * @param predecessor The new value of predecessor
     */
    public void setPredecessor(Task predecessor) {
        this.predecessor = predecessor;
    }

    /**
     * The successor of the object.
     * @return The value of successor
     */
    public Task getSuccessor() {
        return successor;
    }

    /**
     * Setter for successor.
     * @param successor The new value of successor
     */
    public void setSuccessor(Task successor) {
        this.successor = successor;
    }

}
