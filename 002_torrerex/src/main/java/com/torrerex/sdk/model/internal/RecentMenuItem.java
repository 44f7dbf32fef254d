/*
 * Holds one RecentMenu entry: a name, the ID and object code of the record it refers to, when it
 * was added, and a stored string. Each getter and setter only reads or assigns a field.
 * getDisplayName returns name unchanged. Unlike the other model classes beside it, it implements
 * RecentMenu rather than Reportable.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.model.RecentMenu;
import com.torrerex.sdk.security.Permissions;
import com.torrerex.util.AtDate;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class RecentMenuItem extends AbstractAPIObject implements RecentMenu {

    public static final String OBJCODE = "RECENTMENUITEM";

    private String ID;

    @ReadOnly
    private Permissions permissions;

    @ReadOnly
    private Map<String, Object> formulas;

    @ReadOnly
    private ObjectMetaData metadata;

    /**
     * Stored as given with no default, so it is null until setDateAdded runs.
     */
    private AtDate dateAdded;

    private String name;

    /**
     * objID and objObjCode together identify the referenced record. They are set separately and
     * never checked against each other.
     */
    private String objID;

    private String objObjCode;

    /**
     * Kept alongside name. Nothing in this class builds it from the other fields.
     */
    private String recentItemString;

    @Override
    public String getID() {
        return this.ID;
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
        return this.permissions;
    }

    public Map<String, Object> getFormulas() {
        return this.formulas;
    }

    @Override
    public ObjectMetaData getMetadata() {
        return this.metadata;
    }

    public AtDate getDateAdded() {
        return this.dateAdded;
    }

    public void setDateAdded(AtDate dateAdded) {
        this.dateAdded = dateAdded;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getObjID() {
        return this.objID;
    }

    public void setObjID(String objID) {
        this.objID = objID;
    }

    @Override
    public String getObjObjCode() {
        return this.objObjCode;
    }

    public void setObjObjCode(String objObjCode) {
        this.objObjCode = objObjCode;
    }

    public String getRecentItemString() {
        return this.recentItemString;
    }

    public void setRecentItemString(String recentItemString) {
        this.recentItemString = recentItemString;
    }

    /**
     * Returns getName, so it is null until a name is set.
     */
    @Override
    @ReadOnly
    public String getDisplayName() {
        return this.getName();
    }
}
