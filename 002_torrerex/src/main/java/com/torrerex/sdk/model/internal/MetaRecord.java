/*
 * Holds the fields of one PRSTOBJ record of the internal API as a bean of single-field getters and
 * setters, with getObjCode returning the class constant. Besides the ID and the read-only
 * permissions, formulas and metadata, it stores six ActionType arrays and five limitNonView flags.
 * It also stores a display order and strings such as classname, beanClassname, messageKey,
 * pkFieldName and pkTableName. No method derives one field from another, and no call order is
 * required.
 */
package com.torrerex.sdk.model.internal;

import com.torrerex.sdk.annotations.NotGroupable;
import com.torrerex.sdk.annotations.ReadOnly;
import com.torrerex.sdk.annotations.Version;
import com.torrerex.sdk.api.API;
import com.torrerex.sdk.enums.ActionType;
import com.torrerex.sdk.metadata.ObjectMetaData;
import com.torrerex.sdk.model.AbstractAPIObject;
import com.torrerex.sdk.security.Permissions;

import java.util.Map;

@Version(API.Version.INTERNAL)
public class MetaRecord extends AbstractAPIObject {

    /**
     * getObjCode returns this fixed code for every instance, whatever the instance's other fields
     * hold.
     */
    public static final String OBJCODE = "PRSTOBJ";

    private String ID;
    /**
     * permissions, formulas and metadata get no setter, so nothing in this class assigns them.
     */
    @ReadOnly
    private Permissions permissions;
    @ReadOnly
    private Map<String, Object> formulas;
    @ReadOnly
    private ObjectMetaData metadata;

    @NotGroupable
    private ActionType[] actions;
    @NotGroupable
    private String beanClassname;
    @NotGroupable
    private String classname;
    /**
     * An int defaulting to 0, so an unset order reads the same as an explicit 0.
     */
    @NotGroupable
    private int commonDisplayOrder;
    @NotGroupable
    private ActionType[] externalActions;
    @NotGroupable
    private boolean isASP;
    @NotGroupable
    private boolean isCommon;
    /**
     * The five limitNonView flags are independent booleans that default to false. No setter
     * touches another flag or any of the action arrays.
     */
    @NotGroupable
    private boolean limitNonViewExternal;
    @NotGroupable
    private boolean limitNonViewHD;
    @NotGroupable
    private boolean limitNonViewReview;
    @NotGroupable
    private boolean limitNonViewTS;
    @NotGroupable
    private boolean limitNonViewTeam;
    @NotGroupable
    private ActionType[] limitedActions;
    @NotGroupable
    private String messageKey;
    @NotGroupable
    private String objCode;
    @NotGroupable
    private String pkFieldName;
    @NotGroupable
    private String pkTableName;
    @NotGroupable
    private ActionType[] requestorActions;
    @NotGroupable
    private ActionType[] reviewActions;
    @NotGroupable
    private ActionType[] teamActions;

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

    public ActionType[] getActions() {
        return actions;
    }

    public void setActions(ActionType[] actions) {
        this.actions = actions;
    }

    public String getBeanClassname() {
        return beanClassname;
    }

    public void setBeanClassname(String beanClassname) {
        this.beanClassname = beanClassname;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public int getCommonDisplayOrder() {
        return commonDisplayOrder;
    }

    public void setCommonDisplayOrder(int commonDisplayOrder) {
        this.commonDisplayOrder = commonDisplayOrder;
    }

    public ActionType[] getExternalActions() {
        return externalActions;
    }

    public void setExternalActions(ActionType[] externalActions) {
        this.externalActions = externalActions;
    }

    /**
     * Boolean accessors use the get/set prefix followed by the full field name, giving getIsASP
     * rather than isASP.
     */
    public boolean getIsASP() {
        return isASP;
    }

    public void setIsASP(boolean isASP) {
        this.isASP = isASP;
    }

    public boolean getIsCommon() {
        return isCommon;
    }

    public void setIsCommon(boolean isCommon) {
        this.isCommon = isCommon;
    }

    public boolean getLimitNonViewExternal() {
        return limitNonViewExternal;
    }

    public void setLimitNonViewExternal(boolean limitNonViewExternal) {
        this.limitNonViewExternal = limitNonViewExternal;
    }

    public boolean getLimitNonViewHD() {
        return limitNonViewHD;
    }

    public void setLimitNonViewHD(boolean limitNonViewHD) {
        this.limitNonViewHD = limitNonViewHD;
    }

    public boolean getLimitNonViewReview() {
        return limitNonViewReview;
    }

    public void setLimitNonViewReview(boolean limitNonViewReview) {
        this.limitNonViewReview = limitNonViewReview;
    }

    public boolean getLimitNonViewTS() {
        return limitNonViewTS;
    }

    public void setLimitNonViewTS(boolean limitNonViewTS) {
        this.limitNonViewTS = limitNonViewTS;
    }

    public boolean getLimitNonViewTeam() {
        return limitNonViewTeam;
    }

    public void setLimitNonViewTeam(boolean limitNonViewTeam) {
        this.limitNonViewTeam = limitNonViewTeam;
    }

    /**
     * limitedActions is a separate array from actions. Setting one leaves the other as it was.
     */
    public ActionType[] getLimitedActions() {
        return limitedActions;
    }

    public void setLimitedActions(ActionType[] limitedActions) {
        this.limitedActions = limitedActions;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public void setMessageKey(String messageKey) {
        this.messageKey = messageKey;
    }

    /**
     * pkFieldName and pkTableName are stored as given. Nothing here joins them or checks them
     * against each other.
     */
    public String getPkFieldName() {
        return pkFieldName;
    }

    public void setPkFieldName(String pkFieldName) {
        this.pkFieldName = pkFieldName;
    }

    public String getPkTableName() {
        return pkTableName;
    }

    public void setPkTableName(String pkTableName) {
        this.pkTableName = pkTableName;
    }

    public ActionType[] getRequestorActions() {
        return requestorActions;
    }

    public void setRequestorActions(ActionType[] requestorActions) {
        this.requestorActions = requestorActions;
    }

    public ActionType[] getReviewActions() {
        return reviewActions;
    }

    public void setReviewActions(ActionType[] reviewActions) {
        this.reviewActions = reviewActions;
    }

    public ActionType[] getTeamActions() {
        return teamActions;
    }

    public void setTeamActions(ActionType[] teamActions) {
        this.teamActions = teamActions;
    }
}
