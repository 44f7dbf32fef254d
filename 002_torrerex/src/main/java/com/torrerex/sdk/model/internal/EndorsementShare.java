/*
 * Holds one share record of an endorsement as a plain data object that extends AbstractAPIObject.
 * It stores scalar IDs for the customer, endorsement, team, user and the entering and updating
 * users, beside matching object references. Each pair is assigned by separate setters, so nothing
 * keeps the two sides in step. Apart from getObjCode, every method is a bare getter or setter with
 * no checks or side effects, so calls can come in any order.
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
public class EndorsementShare extends AbstractAPIObject {

    /**
     * getObjCode returns this constant, so every instance reports the same code whatever its other
     * fields hold.
     */
    public static final String OBJCODE = "ENDSHR";

    /**
     * Starts null and holds whatever string was last passed to setID; this class does no format or
     * uniqueness check.
     */
    private String ID;
    /**
     * The permissions, formulas and metadata fields have getters but no setters in this class, so
     * they stay null unless something outside these accessors assigns them.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String,Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;
    @NotGroupable
    private String accessorObjCode;
    /**
     * accessorObjCode and accessorObjID are stored as two independent strings; nothing here checks
     * that they describe the same object or that both are set.
     */
    @NotGroupable
    private String accessorObjID;
    @NotGroupable
    private String customerID;
    @NotGroupable
    private String endorsementID;
    @NotGroupable
    private String enteredByID;
    /**
     * The AtDate fields are stored and returned as the same reference; these accessors make no
     * copy.
     */
    @NotGroupable
    private AtDate entryDate;
    @NotGroupable
    private AtDate lastUpdateDate;
    @NotGroupable
    private String lastUpdatedByID;
    @NotGroupable
    private String teamID;
    @NotGroupable
    private String userID;
    /**
     * Each object reference below mirrors an ID string above, such as customer and customerID.
     * Setting one side leaves the other unchanged, so a caller that needs both to agree must set
     * both.
     */
    private Customer customer;
    private Endorsement endorsement;
    private User enteredBy;
    private User lastUpdatedBy;
    private Team team;
    private User user;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Overrides the base-class hook with the fixed OBJCODE, whatever the object's state.
     */
    @Override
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

    public String getAccessorObjCode() {
        return accessorObjCode;
    }

    public void setAccessorObjCode(String accessorObjCode) {
        this.accessorObjCode = accessorObjCode;
    }

    public String getAccessorObjID() {
        return accessorObjID;
    }

    public void setAccessorObjID(String accessorObjID) {
        this.accessorObjID = accessorObjID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public String getEndorsementID() {
        return endorsementID;
    }

    public void setEndorsementID(String endorsementID) {
        this.endorsementID = endorsementID;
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

    public AtDate getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(AtDate lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getLastUpdatedByID() {
        return lastUpdatedByID;
    }

    public void setLastUpdatedByID(String lastUpdatedByID) {
        this.lastUpdatedByID = lastUpdatedByID;
    }

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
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

    public Endorsement getEndorsement() {
        return endorsement;
    }

    public void setEndorsement(Endorsement endorsement) {
        this.endorsement = endorsement;
    }

    public User getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(User enteredBy) {
        this.enteredBy = enteredBy;
    }

    public User getLastUpdatedBy() {
        return lastUpdatedBy;
    }

    public void setLastUpdatedBy(User lastUpdatedBy) {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
