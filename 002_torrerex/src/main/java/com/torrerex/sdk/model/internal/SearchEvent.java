/*
 * Records one search event: the customer it belongs to, when it was entered, the object code and
 * event type it concerns, and the object IDs involved. Fields are set and read through plain
 * accessors. Permissions, formulas and metadata are exposed through getters only.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.internal.SearchEventType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class SearchEvent extends AbstractAPIObject {

    /**
     * Constant code returned by getObjCode for every instance.
     */
    public static final String OBJCODE = "SRCEVT";

    @Override
    public String getObjCode() {
        return OBJCODE;
    }

    private String ID;

    @NotGroupable
    private String customerID;

    /**
     * Changes only through setEntryDate; this class does not stamp the time itself.
     */
    @NotGroupable
    private AtDate entryDate;

    @NotGroupable
    private String eventObjCode;

    /**
     * Enum field, null until setEventType is called.
     */
    @NotGroupable
    private SearchEventType eventType;

    /**
     * Held as one String; this class does not parse or split it into separate IDs.
     */
    @NotGroupable
    private String objIDs;

    @Override
    public String getID() {
        return ID;
    }

    @Override
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public AtDate getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(AtDate entryDate) {
        this.entryDate = entryDate;
    }

    public String getEventObjCode() {
        return eventObjCode;
    }

    public void setEventObjCode(String eventObjCode) {
        this.eventObjCode = eventObjCode;
    }

    public SearchEventType getEventType() {
        return eventType;
    }

    public void setEventType(SearchEventType eventType) {
        this.eventType = eventType;
    }

    public String getObjIDs() {
        return objIDs;
    }

    public void setObjIDs(String objIDs) {
        this.objIDs = objIDs;
    }

    @ReadOnly
    private Permissions permissions;

    @Override
    public Permissions getPermissions() {
        return permissions;
    }

    @ReadOnly
    private Map<String, Object> formulas;

    public Map<String, Object> getFormulas() {
        return formulas;
    }

    @ReadOnly
    private ObjectMetaData metadata;

    @Override
    public ObjectMetaData getMetadata() {
        return metadata;
    }

}
