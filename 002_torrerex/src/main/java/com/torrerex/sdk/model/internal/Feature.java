/*
 * Holds an internal API object whose object code is always "FEATR". It stores a name, a JEXL
 * expression, a previous expression and an update date, plus a link to an AppGlobal held both as
 * an ID string and as an object. Fields marked ReadOnly have getters but no setters here, and the
 * display name is simply the name.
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
public class Feature extends AbstractAPIObject {
    /**
     * getObjCode returns this constant, so every instance reports the same code, whatever its
     * fields hold.
     */
    public static final String OBJCODE = "FEATR";

    private String ID;
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;
    @NotGroupable
    private String appGlobalID;
    @NotGroupable
    private String jexlExpression;
    @NotGroupable
    private AtDate jexlUpdatedDate;
    @NotGroupable
    private String name;
    /**
     * The setters never copy one expression into the other, so a caller that keeps the previous
     * expression must set this field itself before replacing jexlExpression.
     */
    @NotGroupable
    private String oldJexlExpression;

    /**
     * Stored apart from appGlobalID, and neither setter touches the other field, so the object and
     * the ID can disagree or either can be null.
     */
    private AppGlobal appGlobal;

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

    public String getJexlExpression() {
        return jexlExpression;
    }

    public void setJexlExpression(String jexlExpression) {
        this.jexlExpression = jexlExpression;
    }

    public AtDate getJexlUpdatedDate() {
        return jexlUpdatedDate;
    }

    public void setJexlUpdatedDate(AtDate jexlUpdatedDate) {
        this.jexlUpdatedDate = jexlUpdatedDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOldJexlExpression() {
        return oldJexlExpression;
    }

    public void setOldJexlExpression(String oldJexlExpression) {
        this.oldJexlExpression = oldJexlExpression;
    }

    /**
     * Delegates to getName, so it returns null until a name has been set.
     */
    @ReadOnly
    @Override
    public String getDisplayName() {
        return getName();
    }

    public AppGlobal getAppGlobal() {
        return appGlobal;
    }

    public void setAppGlobal(AppGlobal appGlobal) {
        this.appGlobal = appGlobal;
    }
}
